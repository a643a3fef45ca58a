package app.render

import android.view.SurfaceView
import android.view.View
import androidx.compose.runtime.MutableState
import app.asset.Engine

/**
 * The kind of view an editor engine renders into. The only kind the code names is a SurfaceView;
 * the engine binds it through Engine.attachSurfaceView (renderer, touch and text input).
 */
enum class RenderTarget {
    SURFACE_VIEW;

    /**
     * Binds view to engine when the engine has no renderer yet and the app is not paused, so a
     * repeated resume does not attach the view again and a paused app does not take the surface
     * from another engine.
     */
    fun bind(view: View, appIsPaused: MutableState<Boolean>, engine: Engine) {
        if (appIsPaused.value || engine.renderer != null) return
        when (this) {
            SURFACE_VIEW -> engine.attachSurfaceView(view as SurfaceView)
        }
    }
}
