/*
 * Routes Android lifecycle events to one of three behaviours chosen by kind at construction, with
 * target and extra holding that behaviour's two inputs. Kind 0 pauses and resumes an Engine's
 * scene editor and reattaches its preview SurfaceView. Kind 1 keeps a list of navigation
 * back-stack entries, adding each on start and removing it on stop. Any other kind runs the
 * current callback held in a State when a chosen event arrives. Each branch first checks its
 * inputs with Intrinsics, which throws on null.
 */
package app.camera.preview;

import app.editor.nativecalls.EngineSceneEditor;

import android.os.Handler;
import android.view.SurfaceView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.asset.Engine;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.runtime.State;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final Object target;
    public final int kind;
    public final Object extra;

    public LifecycleEventHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Engine engine = (Engine) this.target;
                Intrinsics.checkNotNullParameter(engine, "$engine");
                SurfaceView surfaceView = (SurfaceView) this.extra;
                Intrinsics.checkNotNullParameter(surfaceView, "$previewView");
                // When the engine is not running, every event is ignored, including ON_PAUSE, so
                // the resumed flag stays as it was.
                if (engine.checkRunning()) {
                    // Lifecycle.Event ordinals follow declaration order, so 2 is ON_RESUME and 3
                    // is ON_PAUSE; every other event falls through with no effect.
                    int ordinal = event.ordinal();
                    EngineSceneEditor engineSceneEditor = engine.getEditor();
                    if (ordinal == 2) {
                        // Only a resume that follows a pause clears the flag (Engine.resumed, set on pause) and posts 1001;
                        // the first resume skips this step.
                        if (engine.getResumed()) {
                            engine.setResumed(false);
                            engine.setRenderPending(false);
                            ((Handler) engine.getMainHandler().getValue()).sendEmptyMessage(1001);
                        }
                        // A surface is attached only when the engine has no renderer, so repeated
                        // resumes reuse the existing one.
                        if (engine.getRenderer() == null) {
                            engine.attachSurfaceView(surfaceView);
                        }
                        engineSceneEditor.setAppPaused(false);
                        return;
                    }
                    if (ordinal == 3) {
                        // Setting the flag here is what lets the next resume restore rendering.
                        engineSceneEditor.setAppPaused(true);
                        engine.setResumed(true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$this_PopulateVisibleList");
                NavBackStackEntry navBackStackEntry = (NavBackStackEntry) this.extra;
                Intrinsics.checkNotNullParameter(navBackStackEntry, "$entry");
                // The contains check keeps the entry from appearing twice if ON_START arrives
                // again before ON_STOP.
                if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
                    list.add(navBackStackEntry);
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    list.remove(navBackStackEntry);
                    return;
                }
                return;
            default:
                Lifecycle.Event expected = (Lifecycle.Event) this.target;
                Intrinsics.checkNotNullParameter(expected, "$event");
                State state = (State) this.extra;
                Intrinsics.checkNotNullParameter(state, "$currentOnEvent$delegate");
                if (event == expected) {
                    ((Function0) state.getValue()).invoke();
                    return;
                }
                return;
        }
    }
}
