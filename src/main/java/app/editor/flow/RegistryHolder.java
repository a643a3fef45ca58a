/*
 * Wraps one ListenerRegistry, fixed at construction by a final field.
 */
package app.editor.flow;

public final class RegistryHolder {
    public final ListenerRegistry registry;

    public RegistryHolder(ListenerRegistry listenerRegistry) {
        this.registry = listenerRegistry;
    }
}
