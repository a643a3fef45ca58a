/*
 * Sends a license key to the native editor for the scene's engine. The caller suspends until the
 * callback object resumes its continuation, or the coroutine is cancelled.
 */
package app.editor.nativecalls

import app.asset.Engine
import ly.img.engine.internal.api.editor.EditorNativeApi

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/** @see ly.img.engine.internal.api.editor.EditorNativeApi.unlockWithLicense */
public suspend fun BaseApi.unlockWithLicense(scene: BaseApi, key: String) {
    suspendCancellableCoroutine<Unit> { continuation ->
        checkValid()
        // checkValid has already run at this point, so the native call is only made after that
        // check passes.
        val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeApi as EditorNativeApi).unlockWithLicense(scene.engine.getEngineId(), key, impl)
        Engine.scheduleRender(engine)
        val handle = impl.handle
        val engineId = engine.getEngineId()
        // Cancelling while the unlock is pending releases the captured handle under the receiver's
        // engine id.
        continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
