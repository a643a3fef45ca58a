/*
 * Sends editor events through a dispatcher and then checks the engine's block tree, fills,
 * gradient stops and effects. design() must run first in each test: it builds a scene, then a
 * page, then a graphic block with a red colour fill, selects that block and records an undo step.
 * The registration lambda gives the handlers lambdas over the engine and selected fields rather
 * than their current values, so the selection that design() sets after construction is what they
 * read. release() destroys the engine only if it runs, so a test that fails before design() does
 * not fail again in teardown.
 */
package app.effects2

import androidx.compose.ui.graphics.Color
import app.asset.AssetSourceType
import app.asset.BlockKind
import app.asset.EffectKind
import app.asset.Engine
import app.asset.FillKind
import app.canvas.toolbar.EventDispatcher
import app.canvas.toolbar.StateDelegate
import app.editor.state.DeleteAction
import app.editor.state.OnChangeFillStyle
import app.editor.state.OnChangeGradientFillColors
import app.editor.state.OnDuplicate
import app.editor.state.OnReplaceColorFilter
import app.editor.util.appContext
import app.engine.nativecalls.setFill
import app.timeline.fillType
import kotlinx.coroutines.runBlocking
import ly.img.engine.Asset
import ly.img.engine.RGBAColor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The editor's event handlers (EngineActionHandler, BlockActionLambda) registered on an
 * EventDispatcher as the view model's constructor registers them, over the engine's stand-in.
 * Each test begins behind the licence check: it sets up the engine as startEngine leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class EngineActionHandlerTest {
    /**
     * JUnit builds a fresh test instance for every test, so each test gets its own Engine and
     * fields.
     */
    private val engine = Engine(1, "test", false)
    private var page = 0
    /**
     * This is the block the selection lambda reports: 0 until design() sets it to the graphic
     * block, and unchanged afterwards.
     */
    private var selected = 0

    /**
     * The lambda receives the dispatcher untyped and registers one handler per event class, and
     * the trailing Unit fixes the lambda's result type.
     */
    private val dispatcher = EventDispatcher { it ->
        val dispatcher = it as EventDispatcher
        val engineDelegate = StateDelegate { engine }
        val blockDelegate = StateDelegate { selected }
        // All four EngineActionHandler instances share the same two delegates and differ only in
        // their integer argument.
        dispatcher.register(DeleteAction::class, EngineActionHandler(engineDelegate, blockDelegate, 4))
        dispatcher.register(OnDuplicate::class, EngineActionHandler(engineDelegate, blockDelegate, 5))
        dispatcher.register(OnChangeGradientFillColors::class, EngineActionHandler(engineDelegate, blockDelegate, 14))
        dispatcher.register(OnChangeFillStyle::class, EngineActionHandler(engineDelegate, blockDelegate, 18))
        // BlockActionLambda gets no block delegate, so the target block has to travel inside the
        // OnReplaceColorFilter event.
        dispatcher.register(OnReplaceColorFilter::class, BlockActionLambda(engineDelegate, 0))
        Unit
    }

    /** A scene whose page holds one graphic block with a red colour fill, selected. */
    private fun design() {
        appContext = RuntimeEnvironment.getApplication()
        // The id createEngine returns, with mainStatus set true, gives the engine the state it has
        // after starting.
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        page = blocks.getIntForKey(BlockKind.page)
        // setIntValue takes the parent first and the child second, so the page's children list
        // (getListValue) later holds the graphic.
        blocks.setIntValue(scene, page)
        selected = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, selected)
        val fill = blocks.getIntForType(FillKind.color)
        // setFill suspends, so runBlocking waits for the fill to be attached before the colour is
        // written to the block.
        runBlocking { blocks.setFill(blocks, selected, fill) }
        blocks.setColor(selected, RGBAColor(1f, 0f, 0f, 1f))
        // The finished setup becomes an undo step of its own, so the handlers' later changes form
        // steps after it.
        engine.editor.addUndoStep()
    }

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun duplicateAndDeleteChangeThePageAndUndoTakesTheDeleteBack() {
        design()
        // The original id is kept so the copy can be told apart from it among the page's children.
        val original = selected
        dispatcher.dispatch(OnDuplicate)
        val children = engine.block.getListValue(page)
        assertEquals(2, children.size)
        // single() also asserts that exactly one child differs from the original.
        val copy = children.single { it != original }

        // The delete removes the block the selection lambda still reports, the original, and
        // leaves only the copy. Undo then restores the original ahead of the copy.
        dispatcher.dispatch(DeleteAction.INSTANCE)
        assertEquals(listOf(copy), engine.block.getListValue(page))
        engine.editor.undo()
        assertEquals(listOf(original, copy), engine.block.getListValue(page))
    }

    @Test
    fun aSolidFillBecomesAGradientFromItsColourAndOneStopChanges() {
        design()
        // The event carries the fill type's URI, and the old solid red becomes the first gradient
        // stop.
        dispatcher.dispatch(OnChangeFillStyle(FillKind.linearGradient.uri))
        val blocks = engine.block
        assertEquals(FillKind.linearGradient, fillType(blocks, selected))
        // getInt(selected) reads the block's current fill, which after the style change is the new
        // gradient fill.
        val fill = blocks.getInt(selected)
        val stops = blocks.getGradientColors(fill)
        assertEquals(listOf(0f, 1f), stops.map { it.stop })
        assertEquals(RGBAColor(1f, 0f, 0f, 1f), stops[0].color)
        // Of the linear gradient's points only startPointX (0.5) and endPointY (1) are checked.
        assertEquals(0.5f, blocks.getFloatProperty(fill, "fill/gradient/linear/startPointX"))
        assertEquals(1f, blocks.getFloatProperty(fill, "fill/gradient/linear/endPointY"))

        // Color(0xFF0000FF) is opaque blue, and its packed Compose value is passed as a Long
        // together with stop index 1.
        dispatcher.dispatch(OnChangeGradientFillColors(Color(0xFF0000FF).value.toLong(), 1))
        val changed = blocks.getGradientColors(fill)
        // Only the indexed stop changes, and stop 0 keeps both its colour and its position.
        assertEquals(stops[0], changed[0])
        assertEquals(RGBAColor(0f, 0f, 1f, 1f), changed[1].color)
    }

    @Test
    fun aGradientColourOnASolidFillFailsAndWritesNothing() {
        design()
        // The exception escapes from dispatch. The block keeps its colour fill and red colour, so
        // nothing was written before the type check.
        val error = assertThrows(UnsupportedOperationException::class.java) {
            dispatcher.dispatch(OnChangeGradientFillColors(Color(0xFF0000FF).value.toLong(), 0))
        }
        assertEquals("Fill type is not a gradient fill", error.message)
        assertEquals(FillKind.color, fillType(engine.block, selected))
        assertEquals(RGBAColor(1f, 0f, 0f, 1f), engine.block.getRgbaColor(selected))
    }

    @Test
    fun aLutAssetSetsTheFilterAndNoneRemovesIt() {
        design()
        // The meta values are strings, and the handler turns intensity into the float 0.5 and the
        // tile count into the int 8.
        val asset = Asset(
            id = "lut",
            context = null,
            meta = mapOf("uri" to "file:///lut.png", "horizontalTileCount" to "8", "intensity" to "0.5"),
        )
        // The FILTER_LUT source type makes the handler put a LUT filter effect on the block named
        // in the event.
        dispatcher.dispatch(OnReplaceColorFilter(selected, AssetSourceType.FILTER_LUT, asset))
        val blocks = engine.block
        // getListOption reads the block's effect list, and single() asserts that it holds exactly
        // one entry.
        val lut = blocks.getListOption(selected).single()
        assertEquals(EffectKind.lutFilter.uri, blocks.getString(lut))
        assertEquals("file:///lut.png", blocks.getStringProperty(lut, "//ly.img.ubq/effect/lut_filter/lutFileURI"))
        assertEquals(0.5f, blocks.getFloatProperty(lut, "//ly.img.ubq/effect/lut_filter/intensity"))
        // A missing tile count falls back to the other one.
        assertEquals(8, blocks.getIntProperty(lut, "//ly.img.ubq/effect/lut_filter/verticalTileCount"))

        // The sheet's "none" item: no asset and no source.
        dispatcher.dispatch(OnReplaceColorFilter(selected, null, null))
        // A null source and a null asset clear the effect list instead of adding to it.
        assertTrue(blocks.getListOption(selected).isEmpty())
    }
}
