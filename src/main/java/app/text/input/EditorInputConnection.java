/*
 * Connects an input method to the host text view. Edits go into the editable field, whose
 * NativeEditable overrides pass them on to the engine, and setSelection also sends the selection
 * to the engine's text node. Nested batch edits are counted in batchDepth, and the input method is
 * told the selection once the outermost batch ends. Context menu commands become ContextMenuAction
 * values handed to the host.
 */
package app.text.input;

import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodManager;

import app.asset.Engine;
import app.ui.compose3.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class EditorInputConnection extends BaseInputConnection {
    public final TextInputView host;
    /**
     * Stays null until it is set from outside this class; while it is null, getEditable hands out
     * a new empty builder each time, so nothing written through it is kept.
     */
    public NativeEditable editable;
    // A negative depth marks a closed connection.
    public int batchDepth;

    public EditorInputConnection(TextInputView owner) {
        super(owner, true);
        Intrinsics.checkNotNullParameter(owner, "this$0");
        this.host = owner;
    }

    /**
     * Sends the current selection bounds and composing span bounds to the input method manager,
     * and does nothing while there is no editable.
     */
    public final void notifySelectionChanged() {
        NativeEditable current = this.editable;
        if (current != null) {
            TextInputView view = this.host;
            InputMethodManager inputMethodManager = view.getImm();
            inputMethodManager.updateSelection(view, Selection.getSelectionStart(current), Selection.getSelectionEnd(current), BaseInputConnection.getComposingSpanStart(current), BaseInputConnection.getComposingSpanEnd(current));
        }

    }

    @Override
    public Editable getEditable() {
        SpannableStringBuilder current = this.editable;
        return current != null ? current : new SpannableStringBuilder("");
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        ExtractedText extracted = new ExtractedText();
        Editable text = this.getEditable();
        extracted.text = text.toString();
        extracted.startOffset = 0;
        extracted.partialEndOffset = 0;
        extracted.selectionStart = Selection.getSelectionStart(text);
        extracted.selectionEnd = Selection.getSelectionEnd(text);
        return extracted;
    }

    @Override
    public boolean beginBatchEdit() {
        int depth = this.batchDepth;
        if (depth >= 0) {
            this.batchDepth = depth + 1;
            return true;
        }
        return false;
    }

    @Override
    public boolean endBatchEdit() {
        int depth = this.batchDepth;
        // Ending with no open batch, or after the connection is closed, returns false. Example:
        // two begins give depth 2; the first end leaves 1 and sends nothing, and the second
        // reaches 0 and notifies the input method once.
        if (depth > 0) {
            --this.batchDepth;
            if(this.batchDepth <= 0) {
                notifySelectionChanged();
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean performContextMenuAction(int id) {
        TextInputView it = this.host;
        // Ids other than the four platform menu ids are ignored, but true is still returned.
        switch (id) {
            case android.R.id.selectAll:
                it.performAction(ContextMenuAction.SELECT_ALL);
                break;
            case android.R.id.cut:
                it.performAction(ContextMenuAction.CUT);
                break;
            case android.R.id.copy:
                it.performAction(ContextMenuAction.COPY);
                break;
            case android.R.id.paste:
                it.performAction(ContextMenuAction.PASTE);
                break;
            default:
                break;
        }

        return true;
    }

    @Override
    public void closeConnection() {
        super.closeConnection();
        // After this, every beginBatchEdit and endBatchEdit call returns false.
        this.batchDepth = -1;
    }

    @Override
    public boolean setSelection(int start, int end) {
        // The base class applies the selection to getEditable(). The bounds are then read back
        // from the editable, converted with findGraphemeRange and sent to the engine's node,
        // followed by a render request.
        boolean result = super.setSelection(start, end);
        NativeEditable current = this.editable;
        if (current != null) {
            TextInputView view = this.host;
            Pair range = UiHelpers.findGraphemeRange(current, Selection.getSelectionStart(current), Selection.getSelectionEnd(current));
            int rangeStart = ((Number) range.component1()).intValue();
            int rangeEnd = ((Number) range.component2()).intValue();
            view.nativeApi.setTextSelection(view.nodeId, rangeStart, rangeEnd);
            Engine.scheduleRender(view.engine);
        }

        return result;
    }
}
