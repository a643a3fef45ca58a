package app.state;

import app.editor.flow.DockButton;
import app.editor.flow.DockScope;
import app.editor.handlers.FileSuccess;
import app.editor.handlers.ShareFileAction;
import app.editor.state.EditorViewModel;
import app.library.ui.SectionsDefaults;
import app.upload.result.Cancelled;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Piece: the dock button's click (kind 4); the video export dialog's cancel and close (kind 9) and
// share (kind 10); an asset row's "more" card's click (kind 14); the whole merged class is still in unbuilt/.
/**
 * Zero-argument action whose body is chosen by kind. Receiver and payload are cast to whatever
 * that kind expects, so a mismatched pair fails with ClassCastException only when invoked.
 */
public final class ActionLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public ActionLambda(Object receiver, int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                ((DockButton) this.receiver).initializer.invoke((DockScope) this.payload);
                return Unit.INSTANCE;
            case 9:
                // The flag is cleared before the cancelled event is sent.
                MutableState cancelState = (MutableState) this.payload;
                Boolean falseCancel = Boolean.FALSE;
                cancelState.setValue(falseCancel);
                Cancelled cancelledEvent = new Cancelled();
                ((EditorViewModel) this.receiver).send(cancelledEvent);
                return Unit.INSTANCE;
            case 10:
                FileSuccess result2 = (FileSuccess) this.payload;
                ShareFileAction shareAction = new ShareFileAction(result2.file, result2.mimeType);
                ((EditorViewModel) this.receiver).send(shareAction);
                return Unit.INSTANCE;
            case 14:
                // The whole casts the payload to LibraryCategory; its one caller, MenuLambda tag 1 (an
                // asset row's "more" card), hands over the section's contents, which the callback
                // drills into.
                SectionsDefaults category = (SectionsDefaults) this.payload;
                ((Function1) this.receiver).invoke(category);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ActionLambda kind " + this.kind + " is not in the build");
        }
    }
}
