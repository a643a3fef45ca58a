package app.camera.preview;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.asset.Engine;

import registry.EntryRegistry;

import runtime.DisposeHandle;

import saveable.StateSaver;
import saveable.StateStore;

import snapshots.StateMap;

/**
 * A dispose action whose fields hold different types depending on kind.
 */
public final class CleanupRunnable implements DisposeHandle {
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
    public final void run() {
        switch (this.kind) {
            case 0:
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleEventObserver) this.key);
                Engine engine = (Engine) this.registry;
                if (engine.checkRunning()) {
                    engine.release();
                    return;
                }
                return;
            case 1:
                ((StateSaver) this.owner).save(((StateStore) this.key).values);
                ((StateStore) this.key).holders.remove(this.registry);
                return;
            default:
                ((StateMap) this.owner).remove(this.key);
                ((EntryRegistry) this.registry).entries.remove(this.key);
                return;
        }
    }
}
