/*
 * Hands itself to owner.observers.c in r and to observers.n in s; owner must be set before either
 * runs.
 */
package app.state;

public final class LifecycleObserver extends y0.l_2 implements LifecycleAware {
    public UiState owner;

    @Override
    public final void r() {
        this.owner.observers.c(this);
    }

    @Override
    public final void s() {
        this.owner.observers.n(this);
    }
}
