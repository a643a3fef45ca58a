/*
 * Base for service components that count themselves on the host when built and can be initialized
 * once. initialize throws on a second call. When onInitialize returns false, initialize bumps the
 * host's initialized count and sets the flag that checkInitialized requires.
 */
package app.analytics;

public abstract class InitializableComponent extends ServiceComponent {
    public boolean initialized;

    public InitializableComponent(GrayObject service) {
        super(service);
        ((GrayObject) this.host).componentCount++;
    }

    public final void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (!onInitialize()) {
            ((GrayObject) this.host).initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
