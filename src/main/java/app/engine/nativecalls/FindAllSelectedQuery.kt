/*
 * Asks the native block API for the handles of the selected blocks and suspends until the callback
 * delivers them as a List<Int>. No block id or filter is passed, only the engine id.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

/** Finds all currently selected block handles. */
internal class FindAllSelectedQuery(
    private val host: BaseApi,
    private val scene: BlockPropertyApi,
) {
    suspend fun fetch(): List<Int> = suspendCancellableCoroutine { cont ->
        host.checkValid()
        // The result type is List<Int>, so the list the callback delivers is what fetch returns.
        val callback = NativeCallbackImpl<List<Int>, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (host.nativeApi as BlockNativeApi).findAllSelected((scene.engine as Engine).getEngineId(), callback)
        val engine = host.engine as Engine
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineId = engine.getEngineId()
        cont.invokeOnCancellation { host.releaseCallback(engineId, handle) }
    }
}
