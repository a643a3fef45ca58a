package ui

import android.view.View
import androidx.compose.ui.platform.s_2
import app.editor.ui2.EditorComposeUtils
import app.asset.Engine
import n0.O_2
import app.ui2.ViewOwner
import render.SurfaceType
import app.editor.util.StoreUtils
import app.pipeline.C_2

private suspend fun C_2.SurfaceViewSetup(
    engine: Engine,
    sourceId: String,
    sourceUrl: String,
    params: ViewOwner,
    errorHandler: (Throwable) -> Unit,
    clearColorValue: Long,
    surfaceType: SurfaceType,
    surfaceViewHolder: SurfaceViewHolder?,
    onSizeChanged: () -> Unit,
    onSetupDone: () -> Unit,
    visibleState: O_2<Boolean>,
    surfaceView: View,
): Unit {
    // A startEngine failure goes to errorHandler instead of propagating, and no further setup or
    // onSetupDone happens.
    val engineResult = runCatching { engine.startEngine(sourceId, sourceUrl, params) }
    engineResult.exceptionOrNull()?.let { errorHandler(it) }
    if (engineResult.isSuccess) {
        // The editor module starts enabled only if visibleState is already true.
        engine.editorModule.setEnabled(visibleState.value)
        val clearColor = EditorComposeUtils.fromColorLong(clearColorValue)
        engine.editorModule.setColor("clearColor", clearColor)
        if (surfaceType == SurfaceType.SURFACE_VIEW) {
            // A SURFACE_VIEW without a holder gets no size callback but is still attached below.
            surfaceViewHolder?.let { holder ->
                val callback = s_2(onSizeChanged, 1)
                holder.callback = SurfaceCallback(holder, callback)
                holder.view.holder.addCallback(holder.callback)
            }
        }
        StoreUtils.attachSurface(surfaceType, surfaceView, visibleState, engine)
        onSetupDone()
    }
}
