/*
 * Sends the OnReset singleton to the captured store when its DisposableEffect is disposed, in
 * every variant. AssetEventHandler variant 0 creates it with variant 0, and OnReset is the event
 * that handler class binds to its variant 5 reset.
 */
package app.asset.loader;

import androidx.compose.runtime.DisposableEffectResult;
import app.ui.events.OnReset;

public final class StoreDisposeCallback implements DisposableEffectResult {
    // Selects which of the merged bodies runs.
    public final int variant;
    public final EffectChannel $store;

    public StoreDisposeCallback(EffectChannel store, int variant) {
        this.variant = variant;
        this.$store = store;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0:
                {
                    OnReset event = OnReset.INSTANCE;
                    this.$store.send(event);
                    return;
                }
            default:
                {
                    OnReset event = OnReset.INSTANCE;
                    this.$store.send(event);
                    return;
                }
        }
    }
}
