/*
 * Thread factory that gives every new thread the same fixed name and daemon flag, returning each
 * thread unstarted.
 */
package threads;

import java.util.concurrent.ThreadFactory;

import kotlin.jvm.internal.Intrinsics;

public final class NamedThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final String name;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        final String name = this.name;
        // A null name fails here with a NullPointerException on the first thread request, not when
        // the factory is constructed.
        Intrinsics.checkNotNullParameter(name, "$name");
        final Thread t = new Thread(runnable, name);
        t.setDaemon(this.daemon);
        return t;
    }
}
