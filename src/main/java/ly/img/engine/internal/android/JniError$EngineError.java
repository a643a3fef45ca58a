package ly.img.engine.internal.android;

/**
 * Checked exception caught and ignored by the error-state wrappers, which return the message
 * already recorded instead.
 */
public final class JniError$EngineError extends Exception {
    public JniError$EngineError(String msg, Throwable nested) {
        super(msg, nested);
    }
}
