package app.editor.flow;

import j6.Function3;

import java.util.LinkedList;

/**
 * Listeners stay in insertion order, and the same listener may be added twice.
 */
public final class ListenerRegistry {
    public final j6.c host;
    public final LinkedList listeners;

    public ListenerRegistry(j6.c host) {
        this.host = host;
        this.listeners = new LinkedList<>();
    }

    public final void addListener(Function3 listener) {
        this.listeners.add(listener);
    }
}
