/*
 * Queries the native editor for whether an undo is possible on the scene's engine. The Boolean
 * result reaches the caller through the continuation wrapped in the callback object.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.canUndo */
public suspend fun BaseApi.canUndo(scene: BaseApi): Boolean {
    return suspendCancellableCoroutine<Boolean> { continuation ->
        this.checkValid()
        // The first type argument, Boolean, is the value the continuation is resumed with and so
        // becomes the return value.
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).canUndo(scene.engine.getEngineId(), impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // If the coroutine is cancelled while waiting, the handle and engine id captured just
        // above are passed to releaseCallback.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
