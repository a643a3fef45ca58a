/*
 * Asks the native block API to set up a pixel buffer of the given width and height for one block,
 * and suspends until it returns an Int. Unlike the getters, it first requires holder's engine to
 * have a renderer and fails otherwise.
 */
package app.engine.nativecalls

import app.asset.Engine

import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

class SetNativePixelBufferAction(
    private val engine: BaseApi,
    private val holder: BaseApi,
    private val blockId: Int,
    private val width: Int,
    private val height: Int
) {
    suspend operator fun invoke() = suspendCancellableCoroutine<Int> { continuation ->
        engine.checkValid()
        val callback = BaseApi.NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val blockApi = engine.nativeApi as BlockNativeApi
        // Keeping holder's engine in a local means the renderer check and the id lookup read the
        // same object.
        val boundEngine = holder.engine as Engine
        // Throws IllegalArgumentException when renderer is null, before anything reaches the block API.
        require(boundEngine.renderer != null) { "setNativePixelBuffer should be called after one of the Engine.bind methods." }
        val engineId = boundEngine.getEngineId()
        // width and height are forwarded unchanged, and no range or sign check is made on them
        // here.
        blockApi.setNativePixelBuffer(engineId, blockId, width, height, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val nativeEngineId = nativeEngine.getEngineId()
        continuation.invokeOnCancellation {
            engine.releaseCallback(nativeEngineId, handle)
        }
    }
}
