package app.camera.ui;

/**
 * Stateless value that StateSetLambda case 24 writes into a state (compare by identity with
 * INSTANCE). The first commit names it only by its R8 name r8.ActionKind; only the member its
 * callers use.
 */
public final class ActionKind {
    public static final ActionKind INSTANCE = new ActionKind();

    private ActionKind() {
    }
}
