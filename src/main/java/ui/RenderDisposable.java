/*
 * Tears down the rendering hookup when its composition effect is disposed: it detaches the
 * lifecycle observer, unbinds the engine renderer, unregisters the surface callback and finally
 * runs the caller's cleanup.
 */
package ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.DisposableEffectResult;

import app.asset.Engine;

import kotlin.jvm.functions.Function0;

public final class RenderDisposable implements DisposableEffectResult {
    public final Engine $engine;
    public final LifecycleOwner $lifecycleOwner;
    public final Function0 $onDispose;
    public final LifecycleEventObserver $observer;
    public final SurfaceViewHolder $surfaceCallback$inlined;

    public RenderDisposable(LifecycleOwner lifecycleOwner, RenderLifecycleObserver renderLifecycleObserver, Engine engine, SurfaceViewHolder surfaceViewHolder, Function0 onDispose) {
        this.$lifecycleOwner = lifecycleOwner;
        this.$observer = renderLifecycleObserver;
        this.$engine = engine;
        this.$surfaceCallback$inlined = surfaceViewHolder;
        this.$onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        // Detaching the observer first means later lifecycle events can no longer rebind the
        // render target after the renderer is unbound below.
        this.$lifecycleOwner.getLifecycle().removeObserver(this.$observer);
        Engine engine = this.$engine;
        // Unbinding only happens while the engine is running; otherwise this step is skipped.
        if (engine.checkRunning()) {
            engine.unbindRenderer();
        }
        SurfaceViewHolder surfaceViewHolder = this.$surfaceCallback$inlined;
        if (surfaceViewHolder != null) {
            SurfaceCallback surfaceCallback = surfaceViewHolder.callback;
            if (surfaceCallback != null) {
                surfaceViewHolder.view.getHolder().removeCallback(surfaceCallback);
            }
            // Clearing the field keeps the holder from pointing at a callback that is no longer
            // registered.
            surfaceViewHolder.callback = null;
        }
        this.$onDispose.invoke();
    }
}
