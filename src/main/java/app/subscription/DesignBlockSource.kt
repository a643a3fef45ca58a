package app.subscription

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.scene.camera.getPagesCoroutine
import app.scene.camera.getZoomLevelCoroutine
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

/**
 * The engine's scene API, and the holder of its event and variable native APIs. Each call runs
 * blocking on the engine and is followed by a render request.
 */
class DesignBlockSource(engine: Engine, nativeApi: Any) : BaseApi(engine, nativeApi) {
    /** The active scene, or null when none is loaded. */
    fun get(): Int? = await { id, callback -> (nativeApi as SceneNativeApi).get(id, callback) }

    fun getSceneId(): Int? = get()

    /** Serializes scene; resources whose scheme is not in allowedResourceSchemes make it fail. */
    fun saveToString(scene: Int, allowedResourceSchemes: List<String>): String =
        await { id, callback -> (nativeApi as SceneNativeApi).saveToString(id, scene, allowedResourceSchemes, callback) }

    /** Loads a scene that saveToString wrote, makes it the active scene and returns its id. */
    fun load(scene: String): Int = await { id, callback -> (nativeApi as SceneNativeApi).load(id, scene, callback) }

    /** The pages of the active scene, in order. */
    fun getPages(): List<Int> = runBlocking { getPagesCoroutine(this@DesignBlockSource, this@DesignBlockSource) }

    /** The zoom level of the active scene's camera. */
    fun getZoomLevel(): Float =
        runBlocking { getZoomLevelCoroutine(this@DesignBlockSource, this@DesignBlockSource, requireNotNull(get())) }

    private fun <T> await(request: (Int, NativeCallbackImpl<T, Unit>) -> Unit): T {
        val value = runBlocking {
            suspendCancellableCoroutine<T> { continuation ->
                checkValid()
                val callback = NativeCallbackImpl<T, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
                request(engine.getEngineId(), callback)
                Engine.scheduleRender(engine)
                val handle = callback.handle
                val engineId = engine.getEngineId()
                continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
            }
        }
        Engine.scheduleRender(engine)
        return value
    }
}
