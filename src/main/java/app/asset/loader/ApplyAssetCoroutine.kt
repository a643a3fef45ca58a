/*
 * Applies a library asset to an existing block through the native asset API, then adjusts the
 * block for its role and media. The function waits for the engine to be ready and suspends until
 * the native callback resumes it. Only after that does it set crop flags for stickers, copy the
 * asset label into the block name, disable the placeholder for the Adopter role, and clamp
 * durations for video or audio blocks. Renders are scheduled after the native apply and after each
 * editor or block change.
 */
package app.asset.loader

import app.library.assets.AssetConfig
import app.asset.BlockBase
import app.asset.BlockKind as AssetBlockKind
import app.editor.nativecalls.getRole
import app.editor.ui.setActiveFlags
import app.editor.ui.waitForEngineReady
import app.editor.block.hasVideoFill
import app.engine.nativecalls.SetPlaceholderEnabledAction
import app.library.ui.AssetType as BlockKind
import app.network.ReleaseCallbackHandler
import app.asset.meta.durationOrNull
import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.asset.AssetNativeApi

suspend fun applyAssetCoroutine(
    engine: EffectChannel,
    source: AssetConfig,
    asset: Asset,
    blockId: Int,
    kind: BlockKind
) {
    val nativeEngine = engine.nativeEngine
    nativeEngine.waitForEngineReady()
    val nativeContext = nativeEngine.asset
    val sourceId = source.sourceId

    // Suspends until the native apply resumes the continuation through the callback, and
    // checkValid runs inside so the context is checked right before the call.
    suspendCancellableCoroutine<Unit> { continuation ->
        nativeContext.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        (nativeContext.nativeApi as AssetNativeApi).applyAssetSourceAssetToBlock(
            nativeContext.engine.getEngineId(),
            sourceId,
            asset,
            blockId,
            callback,
        )
        Engine.scheduleRender(nativeContext.engine)
        // If the coroutine is cancelled while waiting, the callback handle is handed to
        // ReleaseCallbackHandler together with the cancellation cause.
        continuation.invokeOnCancellation {
            ReleaseCallbackHandler(
                nativeContext,
                nativeContext.engine.getEngineId(),
                callback.handle,
                0,
            ).invoke(it)
        }
    }

    if (kind == BlockKind.Sticker) {
        setActiveFlags(nativeEngine, blockId, arrayOf("layer/crop"), { ParamFunction(nativeEngine.block, blockId, 0).invoke(it) })
    }

    asset.label?.let { label ->
        nativeEngine.block.setStringByName(blockId, "name", label)
    }

    val editorModule = nativeEngine.editor
    // runBlocking blocks the calling thread until getRole returns, even though this is a suspend
    // function.
    val role = runBlocking(
        EmptyCoroutineContext,
        { getRole(editorModule, editorModule) },
    )
    Engine.scheduleRender(editorModule.engine)
    if (role == "Adopter") {
        val blockModule = nativeEngine.block
        runBlocking(
            block = { SetPlaceholderEnabledAction(blockModule, blockModule, blockId, false)() }
        )
        Engine.scheduleRender(blockModule.engine)
    }
    val blockModule2 = nativeEngine.block
    // Duration handling runs only when the block has a video fill or its registry kind is audio.
    if (blockModule2.hasVideoFill(blockId) || BlockBase.serializer.find(blockModule2.getString(blockId)) == AssetBlockKind.audio) {
        val maxDuration = blockModule2.getDoubleOption(blockId)
        // Clamp the block's duration to the asset's own duration, if it is known
        val size = asset.durationOrNull()
        if (size != null) {
            // For example, an asset of 4 seconds with an option of 10 sets 4, and an asset of 12
            // keeps 10.
            blockModule2.setDoubleValue(min(size.toDouble(), maxDuration), blockId)
        }
        // This defaults to the block itself and is replaced by the id from getInt only when the
        // boolean property is set.
        var durationFiller = blockId
        if (blockModule2.getBooleanProperty(blockId)) {
            durationFiller = blockModule2.getInt(blockId)
        }
        engine.update(blockId, durationFiller, maxDuration, false)
    }
}
