/*
 * Suspends the caller until the engine loads a scene from the given URI, bridging the native
 * callback API to a cancellable coroutine.
 */
package app.editor.handlers

import android.net.Uri
import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.ReleaseCallbackHandler
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

suspend fun loadScene(sceneContext: Engine, sceneUri: Uri) {
    val scene = sceneContext.scene
    // The validity check runs before suspending, so an invalid scene fails without starting a
    // native load.
    scene.checkValid()
    suspendCancellableCoroutine<Unit> { cont ->
        val v = NativeCallbackImpl<Int, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        val api = scene.nativeApi as SceneNativeApi
        val engineId = (scene.engine as Engine).getEngineId()
        val uriString = sceneUri.toString()
        val engine = scene.engine as Engine
        api.loadFromResource(engineId, uriString, v)
        // A render is scheduled right after the load is requested, before the coroutine resumes.
        Engine.scheduleRender(engine)
        val ptr = v.handle
        val sceneArg = scene
        val engineId2 = (scene.engine as Engine).getEngineId()
        val lambda = ReleaseCallbackHandler(sceneArg, engineId2, ptr, 0)
        // On cancellation, the handler gets the scene, the engine id and the callback's handle
        // taken after the load was requested.
        cont.invokeOnCancellation(lambda::invoke)
    }
}
