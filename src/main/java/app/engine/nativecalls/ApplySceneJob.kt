package app.engine.nativecalls

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import ly.img.engine.GlobalScope
import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi
import ly.img.engine.internal.model.TrackingMetadata
import app.asset.Engine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Starts the engine, applies rebindings, global scopes, tracking metadata and buffers, loads [sceneUri]
 * and hands the engine to [onInitialize]. On failure the engine is destroyed and [cont] is resumed with the error.
 */
internal suspend fun applySceneJob(
    engine: Engine,
    sceneId: String,
    rebindings: List<BlockRebinding>,
    globalScopes: List<Pair<String, GlobalScope>>,
    trackingData: TrackingMetadata?,
    serializedBuffers: List<SerializedBuffer>,
    sceneUri: String?,
    onInitialize: suspend (BlockNativeApi, Engine, BaseApi.NativeCallbackImpl<Unit, Unit>) -> Unit,
    onReconfigure: (Engine) -> Unit,
    cont: CancellableContinuation<Unit>,
) {
    // All setup steps share one handler. A failure in any of them destroys the engine and resumes
    // cont with the error, so onInitialize never runs.
    try {
        engine.startEngine(sceneId, null, null)
        engine.startOffscreen()
        engine.setupRebindings(rebindings)
        for ((path, scope) in globalScopes) {
            engine.editorModule.setGlobalScope(path, scope)
        }
        if (trackingData != null) {
            with(engine.editorModule) {
                // runBlocking holds the current thread until the metadata, and below the buffers,
                // are applied, so the steps run in order.
                runBlocking { applyTrackingMetadata(trackingData) }
                Engine.scheduleRender(this.engine)
            }
        }
        with(engine.editorModule) {
            runBlocking { restoreBuffers(buffers = serializedBuffers) }
            Engine.scheduleRender(this.engine)
        }
        engine.blockSource.load(sceneUri)
    } catch (e: Exception) {
        engine.destroyEngine()
        return cont.resumeWithException(e)
    }

    // cont resumes only when the callback's onResult fires, not when onInitialize returns.
    // onFinish then runs onReconfigure.
    try {
        onInitialize(
            BlockNativeApi,
            engine,
            BaseApi.NativeCallbackImpl(
                onResult = { cont.resume(Unit) },
                onFinish = { onReconfigure(engine) },
            ),
        )
    } catch (e: Exception) {
        engine.destroyEngine()
        return cont.resumeWithException(e)
    }
}
