package app.editor.flow;

import android.net.Uri;

import app.asset.SceneMode;
import app.camera.CameraResult;
import app.library.ui2.ToolbarButtons;
import app.scene.camera.GetMode;
import app.state2.StateSource;
import app.upload.result.AssetListSource;
import app.upload.result.UriSource;

import editor.viewmodel.EditorState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * What the editor does with a system picker's or the in-app camera's result (the continuation of
 * DockButtonAction case 17's and case 11's requests; the view model runs it with the editor scope
 * once the engine is ready). REPLACE: a picked file (a Uri; null when the user cancelled, which does
 * nothing) goes to the view model for the scene's upload source, videos in video scenes, else images
 * (UriSource). NONE: the camera's recordings (a CameraResult; null when it was closed without
 * them) go to the view model for the videos' upload source (AssetListSource). The first commit
 * names it (UploadContinuation.REPLACE, NONE) and holds it nowhere: written from its callers.
 */
public final class UploadContinuation extends Lambda implements Function2 {
    public static final UploadContinuation REPLACE = new UploadContinuation(0);
    public static final UploadContinuation NONE = new UploadContinuation(1);
    public final int variant;

    private UploadContinuation(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        StateSource editorScope = (StateSource) scope;
        Intrinsics.checkNotNullParameter(editorScope, "$this$null");
        if (result != null && this.variant == 1) {
            ArrayList recordings = ((CameraResult) result).recordings;
            editorScope.getState().getViewModel().send(new AssetListSource(ToolbarButtons.userVideosSource(), recordings));
        } else if (result != null) {
            EditorState state = editorScope.getState();
            boolean isVideo = GetMode.getSceneMode(state.getEngine()) == SceneMode.VIDEO;
            state.getViewModel().send(new UriSource(isVideo ? ToolbarButtons.userVideosSource() : ToolbarButtons.userImagesSource(), (Uri) result));
        }
        return Unit.INSTANCE;
    }
}
