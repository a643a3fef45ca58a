/*
 * Stores a host function given at construction and gathers listeners in a LinkedList; addListener
 * appends in call order, keeping duplicates and nulls.
 */
package app.editor.flow;

import kotlin.jvm.functions.Function3;

import java.util.LinkedList;

public final class ListenerRegistry {
    public final kotlin.jvm.functions.Function1 host;
    public final LinkedList listeners;

    public ListenerRegistry(kotlin.jvm.functions.Function1 host) {
        this.host = host;
        this.listeners = new LinkedList<>();
    }

    public final void addListener(Function3 listener) {
        this.listeners.add(listener);
    }
}
