/*
 * Runnable whose type picks one job against an ActionHandler's host. Type 0 queues a ServiceTask
 * that receives the shared AtomicReference. Types 1, 2 and 3 read a boolean, string or int flag
 * for the host's app id into that reference, and any other type reads a double flag. The reading
 * types lock the reference while setting it and notify in a finally block, so a thread waiting on
 * the same reference is woken even when the lookup throws.
 */
package app.analytics;

import android.os.Bundle;

import app.core.Lifecycle;
import app.tasks.ServiceTask;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceSetterTask implements Runnable {
    public final int type;
    public AtomicReference reference;
    public ActionHandler owner;

    public ReferenceSetterTask() {
        this.type = 0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    Lifecycle lifecycle = this.owner;
                    Bundle bundle = lifecycle.settings().savedBundle.get();
                    ServiceClient client = ((GrayObject) lifecycle.host).serviceClient();
                    // An absent saved bundle is replaced by an empty Bundle, so the queued task
                    // always gets non-null parameters.
                    Bundle params = bundle == null ? new Bundle() : bundle;
                    client.checkThread();
                    client.checkInitialized();
                    // The record is built on the calling thread after the thread and
                    // initialization checks, then passed with the reference to the queued task.
                    AppRecord record = client.createAppRecord(false);
                    client.enqueue(new ServiceTask(client, this.reference, record, params, 4));
                    return;
                }
            case 1:
                // Waiters on the reference are notified once the value is set.
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        GrayObject service = (GrayObject) this.owner.host;
                        FlagConfig config = service.config;
                        String appId = service.identity().appId();
                        // getClass() dereferences config, so a null config throws
                        // NullPointerException here, inside the try, and the finally block still
                        // notifies.
                        config.getClass();
                        atomicReference.set(config.isEnabled(appId, Flags.BOOLEAN_FLAG));
                    } finally {
                        // notify wakes only one waiter, and that waiter can proceed only once this
                        // synchronized block releases the monitor.
                        this.reference.notify();
                    }
                }
                return;
            case 2:
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        GrayObject service = (GrayObject) this.owner.host;
                        FlagConfig config = service.config;
                        String appId = service.identity().appId();
                        config.getClass();
                        atomicReference.set(config.stringValue(appId, Flags.STRING_FLAG));
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            case 3:
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        GrayObject service = (GrayObject) this.owner.host;
                        // There is no explicit config check in this case; a null config still
                        // throws inside the try, so the waiter is still notified.
                        atomicReference.set(service.config.intValue(service.identity().appId(), Flags.INT_FLAG));
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
            default:
                synchronized (this.reference) {
                    try {
                        AtomicReference atomicReference = this.reference;
                        GrayObject service = (GrayObject) this.owner.host;
                        atomicReference.set(service.config.doubleValue(service.identity().appId(), Flags.DOUBLE_FLAG));
                    } finally {
                        this.reference.notify();
                    }
                }
                return;
        }
    }

    public ReferenceSetterTask(ActionHandler owner, AtomicReference atomicReference, int type) {
        this.type = type;
        this.reference = atomicReference;
        this.owner = owner;
    }
}
