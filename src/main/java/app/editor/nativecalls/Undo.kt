/*
 * Reverts the last undo step in the native editor for the scene's engine. The coroutine waits for
 * the callback object to resume its continuation, or for cancellation.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.undo */
public suspend fun BaseApi.undo(scene: BaseApi) {
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // The result type is Unit, so completion only signals that the native side finished the
        // undo.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).undo(scene.engine.getEngineId(), impl)
        // Runs right after the undo request is issued, before the callback reports completion.
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
