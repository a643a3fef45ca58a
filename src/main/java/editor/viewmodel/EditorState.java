package editor.viewmodel;

import android.net.Uri;
import app.asset.Engine;
import app.upload.result.UploadResult;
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
