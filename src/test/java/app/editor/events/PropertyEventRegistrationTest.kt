package app.editor.events

import android.net.Uri
import app.asset.BlockKind
import app.asset.Engine
import app.canvas.toolbar.EventDispatcher
import app.canvas.toolbar.StateDelegate
import app.editor.state.OnChangeFont
import app.editor.state.OnChangeFontSize
import app.editor.state.OnToggleBold
import app.editor.util.appContext
import app.engine.nativecalls.TextFontWeightsFetcher
import kotlinx.coroutines.runBlocking
import ly.img.engine.Font
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.Typeface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The text sheet's handlers (PropertyEventRegistration) registered on an EventDispatcher as the
 * view model's constructor registers them, over the engine's stand-in. Begins behind the licence
 * check: the engine is set up as startEngine leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class PropertyEventRegistrationTest {
    private val engine = Engine(1, "test", false)
    private var text = 0

    private val dispatcher = EventDispatcher { it ->
        val dispatcher = it as EventDispatcher
        val engineDelegate = StateDelegate { engine }
        val blockDelegate = StateDelegate { text }
        dispatcher.register(OnChangeFont::class, PropertyEventRegistration(engineDelegate, blockDelegate, 1))
        dispatcher.register(OnChangeFontSize::class, PropertyEventRegistration(engineDelegate, blockDelegate, 2))
        dispatcher.register(OnToggleBold::class, PropertyEventRegistration(engineDelegate, blockDelegate, 10))
        Unit
    }

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    private fun weights() = runBlocking {
        TextFontWeightsFetcher(engine.block, engine.block, text, -1, -1).fetch()
    }

    @Test
    fun aTextInARegularFontIsMadeBoldAndResizedAndUndoTakesBothBackInTwoSteps() {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        val page = blocks.getIntForKey(BlockKind.page)
        text = blocks.getIntForKey(BlockKind.text)
        blocks.setIntValue(page, text)
        val regular = Font(Uri.parse("file:///Sans-Regular.ttf"), "Regular", FontWeight.NORMAL, FontStyle.NORMAL)
        val bold = Font(Uri.parse("file:///Sans-Bold.ttf"), "Bold", FontWeight.BOLD, FontStyle.NORMAL)
        dispatcher.dispatch(OnChangeFont(regular.uri, Typeface("Sans", listOf(regular, bold))))
        assertEquals(listOf(FontWeight.NORMAL.value), weights())

        dispatcher.dispatch(OnToggleBold)
        dispatcher.dispatch(OnChangeFontSize(30f))
        assertEquals(listOf(FontWeight.BOLD.value), weights())
        assertEquals(30f, blocks.getFloatProperty(text, "text/fontSize"))

        // The toggle added an undo step, the slider did not: the first undo takes back the size
        // alone, the second the bold.
        engine.editor.undo()
        assertNotEquals(30f, blocks.getFloatProperty(text, "text/fontSize"))
        assertEquals(listOf(FontWeight.BOLD.value), weights())
        engine.editor.undo()
        assertEquals(listOf(FontWeight.NORMAL.value), weights())
    }
}
