/*
 * Runnable that carries one of two deferred analytics actions, chosen by the type its constructor
 * sets. Type 0 applies consent from a Bundle only when the host has no Google app id. Type 1
 * records an ApplyBlockAction on a tracker and then queues a client task. The untyped fields hold
 * different objects per type, so run casts them to match.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import app.future.ClientTask;

public final class DeferredTask implements Runnable {
    public final int type;
    public Object target;
    public long timestamp;
    public Object extra;

    public DeferredTask() {
        this.type = 0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    ActionHandler handler = (ActionHandler) this.target;
                    // TextUtils.isEmpty treats null and "" alike, so a missing id also leads to
                    // applying the stored consent bundle with the saved timestamp.
                    if (TextUtils.isEmpty(((GrayObject) handler.host).identity().googleAppId())) {
                        handler.setConsent((Bundle) this.extra, 0, this.timestamp);
                    } else {
                        handler.logger().debug.log("Using developer consent only; google app id found");
                    }
                    return;
                }
            default:
                {
                    ApplyBlockAction action = (ApplyBlockAction) this.target;
                    long timestamp = this.timestamp;
                    ActionTracker tracker = (ActionTracker) this.extra;
                    tracker.record(action, false, timestamp);
                    // The pending action is cleared only after it has been recorded and before the
                    // follow-up task is queued.
                    tracker.pendingAction = null;
                    ServiceClient client = ((GrayObject) tracker.host).serviceClient();
                    client.checkThread();
                    client.checkInitialized();
                    client.enqueue(new ClientTask(client, false, null, 15));
                    return;
                }
        }
    }

    public DeferredTask(ActionTracker tracker, ApplyBlockAction action, long timestamp) {
        this.type = 1;
        this.target = action;
        this.timestamp = timestamp;
        this.extra = tracker;
    }
}
