package app.editor.handlers;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.editor.state.EditorViewModel;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Piece: the editor dialogs' buttons (cases 0 to 2: the close confirmation's exit and cancel, the
// no-internet dialog's close), each a material3 TextButton of an EditorActionLambda and its text
// (EditorComposables); ComponentId.renderState draws them. The whole merged class is still in
// unbuilt/: its cases 3 and 4 (OnSystemCameraClick) wait on their callers (EditorLayoutLambda), its
// default (a dock item) calls IconProvider.resolve and createDefault with an index and the view
// model's dockScopeOwner, which exist nowhere.
/**
 * Two-argument callbacks. Cases 0 to 2 and the default take a composer and an int; cases 3 and 4
 * take a Boolean and an Integer that may be null.
 */
public final class EditorEventLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final EditorViewModel handler;

    public EditorEventLambda(EditorViewModel editorViewModel, int i) {
        super(2);
        this.caseIndex = i;
        this.handler = editorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Work is done unless the int & 11 equals 2 and the composer is skipping.
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                        // This button pairs action 1 (EmptyEvent, then Failed(null)) with
                        // composable7's text. Case 1 pairs action 2 with composable8, and case 2
                        // pairs action 3 (cancel export, then the no-internet failure) with
                        // composable1.
                        ButtonKt.TextButton(new EditorActionLambda(this.handler, 1), null, false, null, null, null, null, null, null, (Function3) EditorComposables.composable7, composer, 805306368, 510);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                        ButtonKt.TextButton(new EditorActionLambda(this.handler, 2), null, false, null, null, null, null, null, null, (Function3) EditorComposables.composable8, composer, 805306368, 510);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                        ButtonKt.TextButton(new EditorActionLambda(this.handler, 3), null, false, null, null, null, null, null, null, (Function3) EditorComposables.composable1, composer, 805306368, 510);
                        break;
                    } else {
                        composer.skipToGroupEnd();
                        break;
                    }
                }
            default:
                throw new IllegalStateException("EditorEventLambda case " + this.caseIndex + " is not in the build piece.");
        }
        return Unit.INSTANCE;
    }
}
