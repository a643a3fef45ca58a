package app.editor.flow;

import android.net.Uri;

import app.library.ui2.ToolbarButtons;
import app.state2.StateSource;
import app.upload.result.UriSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * What the editor does with the system camera's result (the continuation of DockButtonAction case
 * 16's request; the view model runs it with the editor scope once the engine is ready): when the
 * camera has saved its picture or video into the capture file (true), the file goes to the view
 * model for the user's images or videos upload source (UriSource); else nothing happens. The first
 * commit builds it with the video flag and the file's Uri (under another class's name, a four-float
 * value) and holds it nowhere: written from its caller.
 */
public final class CameraCaptureTarget extends Lambda implements Function2 {
    public final boolean isVideo;
    public final Uri uri;

    public CameraCaptureTarget(boolean isVideo, Uri uri) {
        super(2);
        this.isVideo = isVideo;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object scope, Object result) {
        StateSource editorScope = (StateSource) scope;
        Intrinsics.checkNotNullParameter(editorScope, "$this$null");
        if (Boolean.TRUE.equals(result)) {
            editorScope.getState().getViewModel().send(new UriSource(this.isVideo ? ToolbarButtons.userVideosSource() : ToolbarButtons.userImagesSource(), this.uri));
        }
        return Unit.INSTANCE;
    }
}
