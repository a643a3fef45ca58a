package app.editor.state;

/**
 * The design editor's page-count toggle (TopAppBarLambda, through ValueLambda kind 8): it opens the
 * pages overview when it is closed and closes it when it is open (EditorEventHandler2 case 20). Not in
 * the first commit; written from its sender, which drops the toggle's new state and sends this one
 * instance (its name is the reader's, not what it does).
 */
public final class ShutdownEvent implements EditorAction {
    public static final ShutdownEvent INSTANCE = new ShutdownEvent();
}
