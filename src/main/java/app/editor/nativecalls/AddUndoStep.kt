/*
 * Adds an undo step in the native editor for the scene's engine. The caller suspends until the
 * callback object built around the coroutine's continuation resumes it, or until the coroutine is
 * cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

public suspend fun BaseApi.addUndoStep(scene: BaseApi) {
    suspendCancellableCoroutine<Unit> { continuation ->
        this.checkValid()
        // The continuation is handed to the callback object, so the native result can later resume
        // this coroutine.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).addUndoStep(scene.engine.getEngineId(), impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        // The release id comes from the scene's engine, which is the same id the native call
        // received.
        val engineId = scene.engine.getEngineId()
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
