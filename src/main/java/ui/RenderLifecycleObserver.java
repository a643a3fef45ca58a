/*
 * Mirrors the host lifecycle into the engine while it runs: on resume it clears the shared paused
 * state, rebinds the render target to the view and unpauses the editor; on pause it sets the
 * paused state, pauses the editor and marks the engine so the next resume does extra work.
 */
package ui;

import app.editor.nativecalls.EngineSceneEditor;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableState;

import app.asset.Engine;

import app.render.RenderTarget;

public final class RenderLifecycleObserver implements LifecycleEventObserver {
    public final Engine $engine;
    public final MutableState $appIsPaused$delegate;
    public final RenderTarget $renderTarget;
    public final View $renderView;

    public RenderLifecycleObserver(RenderTarget renderTarget, View view, MutableState mutableState, Engine engine) {
        this.$engine = engine;
        this.$appIsPaused$delegate = mutableState;
        this.$renderTarget = renderTarget;
        this.$renderView = view;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Engine engine;
        EngineSceneEditor engineSceneEditor;
        engine = this.$engine;
        MutableState mutableState = this.$appIsPaused$delegate;
        RenderTarget renderTarget = this.$renderTarget;
        View view = this.$renderView;
        // Events arriving while the engine is not running are ignored entirely, as are all events
        // other than resume and pause.
        if (engine.checkRunning()) {
            if (event == Lifecycle.Event.ON_RESUME) {
                mutableState.setValue(Boolean.FALSE);
                // The pause branch below sets this flag, so a resume that follows it clears the
                // flag and the pending-render mark before messaging the main handler.
                if (engine.getResumed()) {
                    engine.setResumed(false);
                    engine.setRenderPending(false);
                    Handler handler = (Handler) engine.getMainHandler().getValue();
                    handler.sendEmptyMessage(1001);
                }
                renderTarget.bind(view, mutableState, engine);
                engineSceneEditor = engine.getEditor();
                // Resume unpauses the engine and pause pauses it, so the two stay mirrored.
                engineSceneEditor.setAppPaused(false);
            } else {
                if (event != Lifecycle.Event.ON_PAUSE) {
                    return;
                }
                mutableState.setValue(Boolean.TRUE);
                engine.getEditor().setAppPaused(true);
                engine.setResumed(true);
            }
        }
    }
}
