/*
 * Starts the engine for the given source and passes any start failure to errorHandler, after which
 * nothing else runs. On success it copies the pause flag and clear color into the editor,
 * registers a size-change surface callback when the target is a SurfaceView, binds the target to
 * the view and calls onSetupDone last.
 */
package ui

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.savedstate.SavedStateRegistryOwner
import app.editor.ui2.fromColorLong
import app.asset.Engine
import app.render.RenderTarget
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SurfaceViewSetup(
    engine: Engine,
    sourceId: String,
    sourceUrl: String,
    params: SavedStateRegistryOwner,
    errorHandler: (Throwable) -> Unit,
    clearColorValue: Long,
    surfaceType: RenderTarget,
    surfaceViewHolder: SurfaceViewHolder?,
    onSizeChanged: () -> Unit,
    onSetupDone: () -> Unit,
    appIsPaused: MutableState<Boolean>,
    surfaceView: View,
): Unit {
    val engineResult = runCatching { engine.startEngine(sourceId, sourceUrl, params) }
    engineResult.exceptionOrNull()?.let { errorHandler(it) }
    if (engineResult.isSuccess) {
        // The engine starts paused only if appIsPaused is already true.
        engine.editor.setAppPaused(appIsPaused.value)
        val clearColor = clearColorValue.fromColorLong()
        engine.editor.setColor("clearColor", clearColor)
        if (surfaceType == RenderTarget.SURFACE_VIEW) {
            // With a null holder no size callback is registered, but binding and onSetupDone still
            // happen.
            surfaceViewHolder?.let { holder ->
                val callback = Runnable { onSizeChanged() }
                holder.callback = SurfaceCallback(holder, callback)
                holder.view.holder.addCallback(holder.callback)
            }
        }
        surfaceType.bind(surfaceView, appIsPaused, engine)
        onSetupDone()
    }
}
