package app.text.input

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedTextRequest
import android.view.inputmethod.InputConnection
import app.asset.BlockKind
import app.asset.Engine
import app.editor.util.appContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Typing on the canvas: an engine behind the licence check shows a page with a text block on a
 * SurfaceView bound through Engine.attachSurfaceView; the user double-taps the text (the engine's
 * "Text" edit mode) and the soft keyboard talks to the view's input connection.
 */
@RunWith(RobolectricTestRunner::class)
class TextInputTest {
    private val engine = Engine(1, "text", false)
    private var textBlock = 0

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    /** Starts the engine with a text block, attaches a SurfaceView and enters text editing. */
    private fun editText(text: String): InputConnection {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        appContext = activity.application
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        textBlock = blocks.getIntForKey(BlockKind.text)
        blocks.setIntValue(page, textBlock)
        blocks.setStringOption(textBlock, "text/text", text)
        val surfaceView = SurfaceView(activity)
        activity.setContentView(surfaceView)
        engine.attachSurfaceView(surfaceView)
        shadowOf(Looper.getMainLooper()).idle() // lays out the views
        blocks.setBooleanOption(textBlock, true)
        engine.editor.setEditMode("Text")
        return engine.textInputHandler!!.inputView.onCreateInputConnection(EditorInfo())
    }

    private fun engineText() = engine.block.getStringProperty(textBlock, "text/text")

    /** The text and selection the view shows the input method (what the engine last reported). */
    private fun InputConnection.shown(): Triple<String, Int, Int> =
        getExtractedText(ExtractedTextRequest(), 0).let { Triple(it.text.toString(), it.selectionStart, it.selectionEnd) }

    @Test
    fun typingDeletingAndSelectingReachTheEngineUntilFocusIsLost() {
        val ic = editText("Hello")
        assertEquals(Triple("Hello", 5, 5), ic.shown())
        ic.commitText(" world", 1)
        assertEquals("Hello world", engineText())
        ic.setSelection(0, 5)
        ic.commitText("Hi", 1)
        assertEquals("Hi world", engineText())
        ic.deleteSurroundingText(1, 0)
        assertEquals("H world", engineText())
        assertEquals(Triple("H world", 1, 1), ic.shown())

        assertEquals("Text", engine.editor.getEditMode())
        engine.textInputHandler!!.inputView.clearFocus()
        assertEquals("Transform", engine.editor.getEditMode())
    }

    @Test
    fun keyboardKeysEditAndMoveInTheEngine() {
        val ic = editText("Hello")
        // The window hands keys to its focused view, the one the engine's text data focused.
        val window = engine.textInputHandler!!.inputView.rootView
        fun key(code: Int) {
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            window.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        key(KeyEvent.KEYCODE_DEL)
        assertEquals(Triple("Hell", 4, 4), ic.shown())
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        key(KeyEvent.KEYCODE_FORWARD_DEL)
        key(KeyEvent.KEYCODE_ENTER)
        assertEquals("Hel\n", engineText())
        key(KeyEvent.KEYCODE_MOVE_HOME)
        assertEquals(Triple("Hel\n", 0, 0), ic.shown())
        key(KeyEvent.KEYCODE_MOVE_END)
        assertEquals(Triple("Hel\n", 4, 4), ic.shown())
    }

    @Test
    fun imeContextMenuSelectsAllCopiesAndPastes() {
        val ic = editText("Hello")
        val clipboard = appContext!!.getSystemService(ClipboardManager::class.java)!!
        ic.performContextMenuAction(android.R.id.selectAll)
        assertEquals(Triple("Hello", 0, 5), ic.shown())
        ic.performContextMenuAction(android.R.id.copy)
        assertEquals("Hello", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Copying leaves the text alone and collapses the selection to its end.
        assertEquals(Triple("Hello", 5, 5), ic.shown())
        ic.performContextMenuAction(android.R.id.paste)
        assertEquals("HelloHello", engineText())
    }

    @Test
    fun anEmojiIsOneCharacterToTheEngineAndTwoToTheKeyboard() {
        val ic = editText("a\uD83D\uDE00b")
        // The engine counts graphemes (caret 3), the keyboard UTF-16 units (4).
        assertEquals(Triple("a\uD83D\uDE00b", 4, 4), ic.shown())
        ic.setSelection(1, 3)
        assertEquals(Triple("a\uD83D\uDE00b", 1, 3), ic.shown())
        ic.commitText("c", 1)
        assertEquals("acb", engineText())
        ic.setSelection(3, 3)
        ic.commitText("\uD83D\uDE00", 1)
        assertEquals(Triple("acb\uD83D\uDE00", 5, 5), ic.shown())
        // Deleting one unit of the emoji deletes all of it in the engine, and the view follows.
        ic.deleteSurroundingText(1, 0)
        assertEquals("acb", engineText())
        assertEquals(Triple("acb", 3, 3), ic.shown())
    }

    @Test
    fun aSelectedRangeOpensTheFloatingMenuWhoseItemsReachTheEngine() {
        val ic = editText("Hello")
        val bridge = engine.textInputHandler!!
        fun offered() = bridge.actionMode!!.menu.let { menu -> (0 until menu.size()).map { ContextMenuAction.values()[menu.getItem(it).itemId] } }
        assertNull(bridge.actionMode)
        ic.setSelection(1, 4)
        // Paste needs text on the clipboard.
        assertEquals(listOf(ContextMenuAction.CUT, ContextMenuAction.COPY, ContextMenuAction.SELECT_ALL), offered())
        bridge.actionMode!!.menu.performIdentifierAction(ContextMenuAction.CUT.ordinal, 0)
        assertEquals("Ho", engineText())
        assertNull(bridge.actionMode)
        ic.setSelection(0, 2)
        // Select all is left out when all is selected.
        assertEquals(listOf(ContextMenuAction.CUT, ContextMenuAction.COPY, ContextMenuAction.PASTE), offered())
        bridge.actionMode!!.menu.performIdentifierAction(ContextMenuAction.PASTE.ordinal, 0)
        assertEquals("ell", engineText())
    }
}
