/*
 * A focusable Android view that links the soft keyboard to a native engine text node picked by
 * nodeId. setTextInputData copies text and selection from the engine into the
 * EditorInputConnection's editable, or clears focus and hides the keyboard when given null. Arrow,
 * delete and enter keys become engine text commands followed by a scheduled render. Home/end keys
 * and context menu actions change the selection or text through the connection's editable. Losing
 * focus, or the keyboard closing as seen in onGlobalLayout, exits text input mode on the engine
 * and closes the connection.
 */
package app.text.input

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Rect
import android.text.InputType
import android.text.Selection
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import app.asset.Engine
import ly.img.engine.internal.api.core.CoreNativeApi
import ly.img.engine.internal.text.TextInputData
import java.text.BreakIterator

class TextInputView @SuppressLint("ViewConstructor") constructor(
    activity: Activity,
    @JvmField val nodeId: Int,
    @JvmField val engine: Engine,
) : View(activity),
    View.OnFocusChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Read once from the engine at construction and used for every text command and exit call.
     */
    @JvmField val nativeApi: CoreNativeApi = engine.coreApi
    private val connection: EditorInputConnection
    /**
     * -1 means no input connection has been created yet; onGlobalLayout then only records keyboard
     * state.
     */
    private var lastInputTime: Long = -1

    /**
     * Keyboard state seen at the previous layout pass; compared with the current state to detect
     * the keyboard closing.
     */
    private var keyboardVisible: Boolean = false

    /**
     * Focusable in touch mode, so requestFocus in setTextInputData can succeed while the user is
     * touching the screen.
     */
    init {
        isFocusable = true
        isFocusableInTouchMode = true
        onFocusChangeListener = this
        viewTreeObserver.addOnGlobalLayoutListener(this)
        connection = EditorInputConnection(this)
    }

    /**
     * Looked up on every access; the !! throws if the service is unavailable.
     */
    private val clipboardManager: ClipboardManager
        get() = context.getSystemService(ClipboardManager::class.java)!!

    val imm: InputMethodManager
        get() = context.getSystemService(InputMethodManager::class.java)!!

    /**
     * COPY with selection 2..5 in "hello world" copies "llo" and collapses the cursor to 5. CUT
     * copies and then deletes the same range. SELECT_ALL selects 0..length.
     */
    fun performAction(action: ContextMenuAction) {
        val editable = connection.editable

        when (action) {
            ContextMenuAction.COPY -> {
                val clip = ClipData.newPlainText(
                    "text",
                    editable.subSequence(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
                        .toString(),
                )
                clipboardManager.setPrimaryClip(clip)
                connection.setSelection(
                    Selection.getSelectionEnd(editable),
                    Selection.getSelectionEnd(editable),
                )
            }

            ContextMenuAction.CUT -> {
                val clip = ClipData.newPlainText(
                    "text",
                    editable.subSequence(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
                        .toString(),
                )
                clipboardManager.setPrimaryClip(clip)
                editable.delete(Selection.getSelectionStart(editable), Selection.getSelectionEnd(editable))
            }

            ContextMenuAction.PASTE -> {
                // Only the first clip item is used; a missing or empty text leaves the editable
                // unchanged, otherwise it replaces the current selection.
                clipboardManager.primaryClip
                    ?.getItemAt(0)
                    ?.text
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        editable.replace(
                            Selection.getSelectionStart(editable),
                            Selection.getSelectionEnd(editable),
                            it.toString(),
                        )
                    }
            }

            ContextMenuAction.SELECT_ALL -> {
                connection.setSelection(0, editable.length)
            }
        }
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection {
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT
        // IME_FLAG_NO_EXTRACT_UI
        outAttrs.imeOptions = 0x10000000

        // Posted so it runs after the connection has been returned to the framework. The keyboard
        // is shown only when there is an editable to edit.
        if (connection.editable != null) {
            post {
                imm.showSoftInput(this, 0)
                connection.notifySelectionChanged()
            }
        }

        // onGlobalLayout ignores keyboard changes for 500 ms after this time, so the keyboard
        // opening is not taken for closing.
        lastInputTime = System.currentTimeMillis()
        return connection
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Arrow, delete and enter keys go to the engine as text commands and return true, so the
        // default View handling never runs for them.
        val consumeEvent = { command: String -> nativeApi.onTextCommand(nodeId, command); Engine.scheduleRender(engine) }
        return when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                consumeEvent("left")
                true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                consumeEvent("right")
                true
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                consumeEvent("down")
                true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                consumeEvent("up")
                true
            }

            // With a collapsed cursor this moves to 0..0; with selection 3..7 it selects 0..3.
            KeyEvent.KEYCODE_MOVE_HOME -> {
                val editable = connection.editable

                connection.setSelection(
                    0,
                    if (Selection.getSelectionStart(editable) == Selection.getSelectionEnd(editable)) {
                        0
                    } else {
                        Selection.getSelectionStart(editable)
                    },
                )
                true
            }

            // With a collapsed cursor in text of length 10 this moves to 10..10; with selection
            // 3..7 it selects 3..10.
            KeyEvent.KEYCODE_MOVE_END -> {
                val editable = connection.editable

                connection.setSelection(
                    if (Selection.getSelectionStart(editable) == Selection.getSelectionEnd(
                            editable
                        )
                    ) {
                        editable.length
                    } else {
                        Selection.getSelectionStart(editable)
                    },
                    editable.length,
                )
                true
            }

            KeyEvent.KEYCODE_DEL -> {
                consumeEvent("backspace")
                true
            }

            KeyEvent.KEYCODE_FORWARD_DEL -> {
                consumeEvent("delete")
                true
            }

            KeyEvent.KEYCODE_ENTER -> {
                consumeEvent("enter")
                true
            }

            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * The keyboard counts as shown when the root view's bottom lies more than 128 dp below the
     * visible frame's bottom; at density 2.75 that is more than 352 px. Only a shown-to-hidden
     * change after the 500 ms window ends text input.
     */
    override fun onGlobalLayout() {
        val rootView: View = getRootView()
        val r = Rect()
        rootView.getWindowVisibleDisplayFrame(r)
        val heightDiff: Int = rootView.bottom - r.bottom
        val isKeyboardShown: Boolean =
            heightDiff > 128 * getResources().getDisplayMetrics().density;
        if (lastInputTime == -1L || System.currentTimeMillis() - lastInputTime < 500) {
            keyboardVisible = isKeyboardShown
            return
        }

        if (keyboardVisible != isKeyboardShown && !isKeyboardShown) {
            if (keyboardVisible) {
                nativeApi.exitTextInputMode(nodeId)
                Engine.scheduleRender(engine)
                connection.closeConnection()
            }
        }
        keyboardVisible = isKeyboardShown
    }

    /**
     * Losing focus runs the same teardown as the keyboard closing.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            nativeApi.exitTextInputMode(nodeId)
            Engine.scheduleRender(engine)
            connection.closeConnection()
        }
    }

    /**
     * Null ends editing. Otherwise the incoming selection is treated as grapheme counts and turned
     * into UTF-16 offsets before it is applied to the editable.
     */
    fun setTextInputData(data: TextInputData?) {
        if (data == null) {
            clearFocus()
            imm.hideSoftInputFromWindow(windowToken, 0)
            // With no editable, onCreateInputConnection no longer shows the keyboard.
            connection.editable = null
        } else {
            requestFocus()
            val (text, selectionStart, selectionEnd) = data
            val iterator = BreakIterator.getCharacterInstance()
            iterator.setText(text.toString())
            iterator.first()

            // next(n) moves n boundaries from the current position. For "a😀b" with selection 1..2,
            // next(1) gives 1 and then next(1) gives 3, since the emoji takes two UTF-16 units.
            // The second value is therefore the end offset, not a length.
            val graphemeSelectionStart = iterator.next(selectionStart)
            val graphemeSelectionLength = iterator.next(selectionEnd - selectionStart)

            val (fixedSelectionStart, fixedSelectionEnd) = Pair(
                graphemeSelectionStart,
                graphemeSelectionLength,
            )

            imm.showSoftInput(this, 0)

            val fixedData = data.copy(
                selectionStart = fixedSelectionStart,
                selectionEnd = fixedSelectionEnd,
            )

            // A new editable is built only when the text differs, so a selection-only update keeps
            // the existing editable object.
            if (connection.editable?.toString() != fixedData.text.toString()) {
                connection.editable = NativeEditable(
                    connection.host,
                    fixedData.text,
                )
            }

            connection.editable?.let {
                Selection.setSelection(
                    it,
                    fixedData.selectionStart,
                    fixedData.selectionEnd,
                )
            }

            // The selection change is announced only when the connection's batchDepth is not
            // positive.
            if (connection.batchDepth <= 0) {
                connection.notifySelectionChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
