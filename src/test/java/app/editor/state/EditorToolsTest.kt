/*
 * Exercises the editor's tool events against the engine's state. Each test calls select, which
 * builds the engine and view model, puts one graphic with a given fill on a page, records a
 * history step and selects the graphic. The test then sends one tool family's events and reads the
 * block's properties back from the engine. Crop, fill and stroke, text colour, effect and blur,
 * group entry and exit, and a refused fill style are covered. Teardown idles the main looper
 * before destroying the engine, so posted work runs while the engine is still up.
 */
package app.editor.state

import android.net.Uri
import android.os.Looper
import androidx.compose.ui.graphics.Color
import app.asset.BlockKind
import app.asset.BlurKind
import app.asset.EffectKind
import app.asset.Engine
import app.asset.FillKind
import app.asset.loader.EffectChannel
import app.block.BlockType
import app.editor.ui.getFillStyle
import app.editor.ui2.rotationDegrees
import app.editor.util.appContext
import app.engine.nativecalls.StrokeWidthQuery
import app.engine.nativecalls.getBoolean
import app.engine.nativecalls.getCropScaleRatioCoroutine
import app.engine.nativecalls.setFill
import app.state2.StateSource
import app.timeline.fillType
import app.ui.option.OptionType
import editor.viewmodel.EditorState
import graphics.fill.SolidFill
import kotlinx.coroutines.runBlocking
import ly.img.engine.RGBAColor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The tool sheets' events sent through the editor's view model (its case-15 handlers), one test a
 * tool family, over the renderer's stand-in. Each test begins behind the licence check, as
 * EditorViewModelTest does. The adjustment sliders (OnChangeEffectSettings) are tested through
 * their sheet (EditorTest).
 */
@RunWith(RobolectricTestRunner::class)
class EditorToolsTest {
    private val engine = Engine(1, "test", false)
    /**
     * A getter, so each use reads engine.block afresh rather than capturing it when the test
     * instance is built.
     */
    private val blocks get() = engine.block

    @After
    fun release() {
        shadowOf(Looper.getMainLooper()).idle()
        if (engine.isRunning) engine.destroyEngine()
    }

    /** The view model with one graphic block on the page, filled with [fill] and selected. */
    private fun select(fill: FillKind): Pair<EditorViewModel, Int> {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val scope = object : StateSource() {
            override fun getState() = EditorState(engine, EditorState.Actions { }, Uri.parse("file:///android_asset/"))
        }
        val viewModel = EditorViewModel(scope, { _, _ -> Unit }, { _, _ -> Unit }, { _, _, _ -> Unit },
            { _, _, _ -> Unit }, EffectChannel(scope, null))
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        // The graphic goes straight onto the page; its fill comes from the fill kind's type id.
        val block = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, block)
        runBlocking { blocks.setFill(blocks, block, blocks.getIntForType(fill)) }
        // Records the set-up as a history step before any tool event is sent.
        engine.editor.addUndoStep()
        viewModel.setSelectedBlock(BlockState(block, BlockType.Image, emptyList<Any>()))
        return viewModel to block
    }

    @Test
    fun cropRotateStraightenFlipAndResetAndUndoTakesTheResetBack() {
        val (viewModel, image) = select(FillKind.image)
        // Reads crop/flipHorizontal anew on each call, so it can be checked both before and after
        // undo.
        val flipped = { runBlocking { getBoolean(blocks, blocks, image, "crop/flipHorizontal") } }

        // Rotating turns a 0° block to 270° and stores 1.2 as the crop scale ratio.
        viewModel.send(OnCropRotate(1.2f))
        assertEquals(270f, rotationDegrees(engine, image, 0), 0.01f)
        assertEquals(1.2f, runBlocking { getCropScaleRatioCoroutine(blocks, blocks, image) })
        // Straightening adds its angle to the rotation snapped to a quarter turn.
        viewModel.send(OnCropStraighten(10f, 1.2f))
        // 270° plus the 10° straightening angle gives 280°.
        assertEquals(280f, rotationDegrees(engine, image, 0), 0.01f)
        viewModel.send(OnFlipCrop)
        assertTrue(flipped())

        // Reset zeroes the rotation and clears the flip.
        viewModel.send(OnResetCrop)
        assertEquals(0f, rotationDegrees(engine, image, 0))
        assertFalse(flipped())
        // A single undo restores both the 280° rotation and the flip, so the reset is one history
        // step.
        engine.editor.undo()
        assertEquals(280f, rotationDegrees(engine, image, 0), 0.01f)
        assertTrue(flipped())
    }

    @Test
    fun aShapesFillColourAndItsStrokeEnableWidthAndColourChange() {
        val (viewModel, shape) = select(FillKind.color)
        // The Compose colour's packed value as a Long, which the engine reports back as opaque
        // green.
        viewModel.send(OnChangeFillColor(Color(0xFF00FF00).value.toLong()))
        assertEquals(RGBAColor(0f, 1f, 0f, 1f), blocks.getRgbaColor(shape))

        // A stroke colour switches the stroke on; the width slider's value is a natural log.
        assertFalse(blocks.isVisible(shape))
        viewModel.send(OnChangeStrokeColor(Color(0xFF0000FF).value.toLong()))
        // Sending a stroke colour turns the stroke on without a separate enable event.
        assertTrue(blocks.isVisible(shape))
        assertEquals(RGBAColor(0f, 0f, 1f, 1f), blocks.getColor(shape, "stroke/color"))
        viewModel.send(StrokeWidthChange(1f))
        // A slider value of 1 gives a width of e¹, about 2.718.
        assertEquals(Math.E.toFloat(), runBlocking { StrokeWidthQuery(blocks, blocks, shape) }, 0.0001f)
        viewModel.send(OnDisableStroke)
        assertFalse(blocks.isVisible(shape))
    }

    /** A text's fill colour goes to its text colour, and the fill option's swatch shows it. */
    @Test
    fun aTextsFillColourIsShownAsItsFill() {
        val (viewModel, graphic) = select(FillKind.color)
        val text = blocks.getIntForKey(BlockKind.text)
        // The text is attached to the graphic's container as getIntIfSet reports it, which must be
        // set.
        blocks.setIntValue(requireNotNull(blocks.getIntIfSet(graphic)), text)
        viewModel.setSelectedBlock(BlockState(text, BlockType.Text, emptyList<Any>()))
        viewModel.send(OnChangeFillColor(Color(0xFF00FF00).value.toLong()))
        // The colour read back through getFillStyle is the same packed value that was sent.
        assertEquals(Color(0xFF00FF00).value.toLong(), (getFillStyle(text, engine) as SolidFill).color)
    }

    @Test
    fun anEffectAndABlurAreAppliedToTheBlock() {
        val (viewModel, image) = select(FillKind.image)
        viewModel.send(OnReplaceFxEffect(image, EffectKind.pixelize))
        // Exactly one effect is attached, and its block's string is the pixelize uri.
        assertEquals(listOf(EffectKind.pixelize.uri), blocks.getListOption(image).map { blocks.getString(it) })

        viewModel.send(ReplaceBlurEffectAction(image, BlurKind.uniform))
        assertEquals(BlurKind.uniform.uri, blocks.getString(blocks.getIntOption(image)))
        // Replacing the blur attaches the uniform blur and enables it.
        assertTrue(runBlocking { getBoolean(blocks, blocks, image, "blur/enabled") })
        // No blur only switches it off; the blur block stays attached.
        viewModel.send(ReplaceBlurEffectAction(image, null))
        assertFalse(runBlocking { getBoolean(blocks, blocks, image, "blur/enabled") })
        assertEquals(BlurKind.uniform.uri, blocks.getString(blocks.getIntOption(image)))
    }

    /** The option menu's group entries: enter selects the group's child, select group goes back to the group. */
    @Test
    fun enterGroupSelectsItsChildAndSelectGroupExitsToTheGroup() {
        val (viewModel, child) = select(FillKind.color)
        val group = blocks.getIntForKey(BlockKind.group)
        // Builds a group in the child's container, moves the child into it and marks the group
        // selected with its boolean option.
        blocks.setIntValue(requireNotNull(blocks.getIntIfSet(child)), group)
        blocks.setIntValue(group, child)
        blocks.setBooleanOption(group, true)
        viewModel.setSelectedBlock(BlockState(group, BlockType.Group, emptyList<Any>()))
        viewModel.send(OptionClickEvent(OptionType.ENTER_GROUP))
        // The engine's getAllKeys now lists only the child.
        assertEquals(listOf(child), blocks.getAllKeys())

        // The view model's selected block is switched to the child by hand before the select-group
        // option is sent.
        viewModel.setSelectedBlock(BlockState(child, BlockType.Shape, emptyList<Any>()))
        viewModel.send(OptionClickEvent(OptionType.SELECT_GROUP))
        assertEquals(listOf(group), blocks.getAllKeys())
    }

    @Test
    fun aFillStyleThatIsNoColourOrGradientIsRefusedAndTheFillStays() {
        val (viewModel, shape) = select(FillKind.color)
        // The refusal is thrown out of send itself, so assertThrows catches it directly.
        val error = assertThrows(UnsupportedOperationException::class.java) {
            viewModel.send(OnChangeFillStyle(FillKind.image.uri))
        }
        assertEquals("Fill type not supported", error.message)
        // The colour fill is still in place after the refusal.
        assertEquals(FillKind.color, fillType(blocks, shape))
    }
}
