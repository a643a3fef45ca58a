/*
 * Handler callback that claims message codes 0 and 1 after requiring a non-null msg.obj, and
 * returns false for every other code so the Handler's own handleMessage still runs.
 */
package app.messaging;


import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(final Message msg) {
        return switch (msg.what) {
            case 0 -> {
                java.util.Objects.requireNonNull(msg.obj);
                throw null;
            }
            case 1 -> {
                java.util.Objects.requireNonNull(msg.obj);
                throw null;
            }
            default -> false;
        };
    }
}
