package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Sets the content fill mode of a block. */
internal class ContentFillModeSetter(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
    private val blockId: Int,
    private val fillMode: Int,
) {
    /**
     * Suspends until the native callback resumes. The Unit result only signals that the setter
     * finished.
     */
    suspend fun fetch(): Unit = suspendCancellableCoroutine { cont ->
        host.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        // fillMode is passed to the native side as the given Int, with no conversion.
        (host.nativeApi as BlockNativeApi).setContentFillMode((scene.engine as Engine).getEngineId(), blockId, fillMode, callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        // On cancellation, the pending callback task is released by its captured handle and engine
        // id.
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
