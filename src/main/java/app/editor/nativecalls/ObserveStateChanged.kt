package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ly.img.engine.internal.api.BaseApi

/**
 * Subscribes to the native state-changed notifications and forwards them
 * to this producer until it is closed.
 */
suspend fun ProducerScope<Unit>.observeStateChanged(
    context: BaseApi,
    request: BaseApi
) {
    context.checkValid()

    val impl = BaseApi.NativeCallbackImpl<Unit, Unit>(null, this, null, ConstantUnitLambda.ZeroMode)
    // The handle names this subscription and is the only value passed back later to release it.
    val handle = (context.nativeApi as EditorNativeApi).onStateChanged(request.engine.getEngineId(), impl)
    val engine = context.engine
    Engine.scheduleRender(engine)
    // Read once here; the close handler uses this saved id.
    val engineId = engine.getEngineId()

    // Drops the native subscription once the flow is closed.
    awaitClose {
        // Only the engine that made the subscription, while it still runs, releases it.
        if (context.engine.isRunning && context.engine.getEngineId() == engineId) {
            context.engine.coreApi.releaseSubscription(engineId, handle)
        }
    }
}
