package editor.viewmodel;

import android.net.Uri;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.asset.Engine;
import app.editor.state.EditorViewModel;
import app.library.ui.AssetLibrary;
import app.upload.result.UploadResult;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * The state every StateSource hands out (g8.b_2 in the first commit, declared nowhere there):
 * the editor's engine and the sink its events are emitted to. Written new, with only the members
 * the callers use.
 */
public final class EditorState {
    public final Engine engine;
    public final Actions actions;
    /** The base of the scene's relative resource paths (the engine configuration's baseUri). */
    public final Uri baseUri;

    public EditorState(Engine engine, Actions actions) {
        this(engine, actions, null);
    }

    public EditorState(Engine engine, Actions actions, Uri baseUri) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(actions, "actions");
        this.engine = engine;
        this.actions = actions;
        this.baseUri = baseUri;
    }

    /**
     * The editor context an editor's scope holds (ExportContext): the licence, user and base Uri of
     * its engine configuration, the parts of its editor configuration the editor reads, and the
     * editor's engine (EditorProvider's, "ly.img.editor"). Its events go to [setEventSink]'s sink,
     * which the editor sets once its screen is up; events emitted before that are dropped.
     */
    public EditorState(String license, String userId, Uri baseUri, ImageVector navigationIcon, List colorPalette,
            AssetLibrary assetLibrary, Function4 overlay, Function3 dock) {
        this((Engine) EditorProvider.EDITOR_PROVIDER.invoke(), new Forward(), baseUri);
        this.license = license;
        this.userId = userId;
        this.navigationIcon = navigationIcon;
        this.colorPalette = colorPalette;
        this.assetLibrary = assetLibrary;
        this.overlay = overlay;
        this.dock = dock;
    }

    public String license;
    public String userId;
    public ImageVector navigationIcon;
    public List colorPalette;
    public AssetLibrary assetLibrary;
    public Function4 overlay;
    public Function3 dock;
    /** The editor's view model, once the editor's screen has made it (drawEditorScreen). */
    public EditorViewModel viewModel;

    public final EditorViewModel getViewModel() {
        return this.viewModel;
    }

    /** Where [actions] forwards the editor's events (set by the editor's screen). */
    public final void setEventSink(Actions sink) {
        ((Forward) this.actions).target = sink;
    }

    private static final class Forward implements Actions {
        Actions target;

        @Override
        public void emit(UploadResult event) {
            if (target != null) target.emit(event);
        }
    }

    public final Engine getEngine() {
        return this.engine;
    }

    public final Actions getActions() {
        return this.actions;
    }

    /** Receives the editor's events (e.g. an EventDispatcher's dispatch). */
    public interface Actions {
        void emit(UploadResult event);
    }
}
