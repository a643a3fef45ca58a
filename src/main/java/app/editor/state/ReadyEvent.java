package app.editor.state;

/**
 * Event without fields (EditorActionLambda case 20 sends it; EditorEventHandler2 case 15, in the
 * whole class, handles it: a video's track editor resets its gesture state). The single INSTANCE
 * stands for every occurrence. Not in the first commit (written from its callers).
 */
public final class ReadyEvent implements EditorEvent {

    public static final ReadyEvent INSTANCE = new ReadyEvent();
}
