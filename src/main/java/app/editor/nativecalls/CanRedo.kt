/*
 * Asks the native editor whether a redo is possible for the scene's engine. The coroutine suspends
 * until the continuation inside the callback object is resumed with a Boolean, or until it is
 * cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.canRedo */
public suspend fun BaseApi.canRedo(scene: BaseApi): Boolean {
    return suspendCancellableCoroutine<Boolean> { continuation ->
        this.checkValid()
        // checkValid runs before this object exists, so a failing check leaves no handle behind to
        // release.
        val impl = BaseApi.NativeCallbackImpl<Boolean, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).canRedo(scene.engine.getEngineId(), impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        // The native call used the scene's engine id, but on cancellation the handle is released
        // under the receiver's engine id, captured here.
        val engineId = engine.getEngineId()
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
