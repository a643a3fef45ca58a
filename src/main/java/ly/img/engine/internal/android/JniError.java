package ly.img.engine.internal.android;

/**
 * Errors raised on the way back to a native caller.
 */
public final class JniError {
/**
 * Checked exception caught and ignored by the error-state wrappers, which return the message
 * already recorded instead.
 */
public static final class EngineError extends Exception {
    public EngineError(String msg, Throwable nested) {
        super(msg, nested);
    }
}
}
