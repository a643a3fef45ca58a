/*
 * Handler callback bound to a SourceHolder: it returns false for any message code other than 0,
 * and for code 0 passes msg.obj to ComposeCompat.y before entering a block synchronized on the
 * owner's X field.
 */
package app.messaging;

import J1.SourceHolder;

import W.ComposeCompat;

import android.os.Handler;
import android.os.Message;

public final class LockedMessageHandler implements Handler.Callback {
    public final SourceHolder owner;

    public LockedMessageHandler(final SourceHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        if (msg.what != 0) return false;
        SourceHolder holder = this.owner;
        ComposeCompat.y(msg.obj);
        synchronized (holder.X) {
            throw null;
        }
    }
}
