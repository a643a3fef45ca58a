package app.editor.screen;

import android.os.Parcelable;
import androidx.compose.runtime.Composer;
import app.editor.util2.EditorUiKt;
import app.render.RenderTarget;
import app.state2.StateSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Bridge: the editor composables that EditorEventHandler calls are written, as it calls them, in
 * the compiled form that takes the composer and the change flags as arguments; Kotlin source can
 * only call a composable inside a composable, so they call drawEditorScreen through this. Not in
 * the first commit.
 */
public final class EditorCalls {
    private EditorCalls() {
    }

    public static void drawEditorScreen(Parcelable initialExternalState, RenderTarget renderTarget, StateSource editorScope,
            Function2 onCreate, Function2 onExport, Function4 onUpload, Function3 onClose, Function3 onError,
            Function3 onEvent, Function1 close, int kind, Composer composer, int changed) {
        EditorUiKt.drawEditorScreen(initialExternalState, renderTarget, editorScope, onCreate, onExport, onUpload, onClose,
                onError, onEvent, close, kind, composer, changed, 0);
    }
}
