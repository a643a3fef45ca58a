package app.editor.flow;

import android.net.Uri;

import app.asset.SceneMode;
import app.library.ui2.ToolbarButtons;
import app.scene.camera.GetMode;
import app.state2.StateSource;
import app.upload.result.UriSource;

import editor.viewmodel.EditorState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * What the editor does with a system picker's result (the continuation of DockButtonAction case
 * 17's request; the view model runs it with the editor scope once the engine is ready): a picked
 * file (a Uri; null when the user cancelled, which does nothing) goes to the view model for the
 * scene's upload source, videos in video scenes, else images (UriSource). The first commit names it
 * (UploadContinuation.REPLACE; NONE, the in-app camera's, waits on that camera) and holds it
 * nowhere: written from its callers.
 */
public final class UploadContinuation extends Lambda implements Function2 {
    public static final UploadContinuation REPLACE = new UploadContinuation();

    private UploadContinuation() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        StateSource editorScope = (StateSource) scope;
        Intrinsics.checkNotNullParameter(editorScope, "$this$null");
        if (result != null) {
            EditorState state = editorScope.getState();
            boolean isVideo = GetMode.getSceneMode(state.getEngine()) == SceneMode.VIDEO;
            state.getViewModel().send(new UriSource(isVideo ? ToolbarButtons.userVideosSource() : ToolbarButtons.userImagesSource(), (Uri) result));
        }
        return Unit.INSTANCE;
    }
}
