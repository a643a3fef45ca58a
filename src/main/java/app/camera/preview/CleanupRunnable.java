package app.camera.preview;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.asset.Engine;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A dispose action whose fields hold different types depending on kind.
 */
public final class CleanupRunnable implements DisposableEffectResult {
    public final Object key;
    public final int kind;
    public final Object owner;
    public final Object registry;

    public CleanupRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.key = obj2;
        this.registry = obj3;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleEventObserver) this.key);
                Engine engine = (Engine) this.registry;
                if (engine.checkRunning()) {
                    engine.destroyEngine();
                    return;
                }
                return;
            default:
                // Kinds 1 and 2 disposed copies of Compose's saveable-state internals (a state
                // holder's registry, a registry entry); no caller builds them, so they are left out.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
