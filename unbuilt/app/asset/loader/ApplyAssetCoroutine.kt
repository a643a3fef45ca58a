package app.asset.loader

import app.asset.AssetConfig
import app.asset.BlockBase
import app.asset.BlockKind as AssetBlockKind
import app.editor.nativecalls.GetRole
import app.editor.ui.setActiveFlags
import app.editor.ui.waitForEngineReady
import app.editor.ui2.ComposeUiUtils
import app.engine.nativecalls.SetPlaceholderEnabledAction
import app.library.ui.BlockKind
import app.network.ReleaseCallbackHandler
import app.ui.SizeSpec
import editor.ui.ByteStreams
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.asset.AssetNativeApi

suspend fun applyAssetCoroutine(
    engine: AssetEngine,
    source: AssetConfig,
    asset: Asset,
    blockId: Int,
    kind: BlockKind
) {
    val nativeEngine = engine.nativeEngine
    waitForEngineReady(nativeEngine)
    val nativeContext = nativeEngine.resourceModule
    val sourceId = source.sourceId

    // The rest of this function runs only after the native callback resumes this continuation.
    suspendCancellableCoroutine<Unit> { continuation ->
        nativeContext.prepare()
        val callback = NativeCallbackImpl<Unit, Unit>(continuation) { }
        (nativeContext.api as AssetNativeApi).applyAssetSourceAssetToBlock(
            (nativeContext.engine as app.asset.B_2).getEngineId(),
            sourceId,
            asset,
            blockId,
            callback,
        )
        app.asset.B_2.scheduleRender(nativeContext.engine as app.asset.B_2)
        // On cancellation, the callback handle is passed to ReleaseCallbackHandler so the pending
        // native callback can be released.
        continuation.invokeOnCancellation(
            ReleaseCallbackHandler(
                nativeContext,
                (nativeContext.engine as app.asset.B_2).getEngineId(),
                callback.getHandle(),
                0,
            )
        )
    }

    if (kind == BlockKind.Sticker) {
        setActiveFlags(nativeEngine, blockId, arrayOf("layer/crop"), ParamFunction(engine, blockId, 0))
    }

    asset.label?.let { label ->
        nativeEngine.blockModule.setStringByName(blockId, "name", label)
    }

    val editorModule = nativeEngine.editorModule
    // runBlocking blocks the calling thread until GetRole returns, even though this function is
    // itself suspending.
    val role = runBlocking(
        EmptyCoroutineContext,
        GetRole(editorModule, null, editorModule) as suspend CoroutineScope.() -> String,
    )
    app.asset.B_2.scheduleRender(editorModule.engine as app.asset.B_2)
    // The placeholder is switched off only for the "Adopter" role.
    if (role == "Adopter") {
        val blockModule = nativeEngine.blockModule
        runBlocking(
            block = SetPlaceholderEnabledAction(blockModule, null, blockModule, blockId, false)
                as suspend CoroutineScope.() -> Unit
        )
        app.asset.B_2.scheduleRender(blockModule.engine as app.asset.B_2)
    }
    val blockModule2 = nativeEngine.blockModule
    // Duration handling runs only when hasErrorAt is true or the block's registry kind is audio.
    if (ComposeUiUtils.hasErrorAt(blockModule2, blockId) || ByteStreams.lookup(BlockBase.registry, blockModule2.getString(blockId)) == AssetBlockKind.audio) {
        val maxDuration = blockModule2.getDoubleOption(blockId)
        // Clamp the block's duration to the asset's own duration, if it is known
        val size = SizeSpec.durationOf(asset)
        if (size != null) {
            // Asset 12.0 with limit 30.0 gives 12.0; asset 45.0 gives 30.0.
            blockModule2.setDoubleValue(min(size.toDouble(), maxDuration), blockId)
        }
        var durationFiller = blockId
        if (blockModule2.getBooleanValue(blockId)) {
            durationFiller = blockModule2.getIntChoice(blockId)
        }
        // maxDuration is the value read before clamping. durationFiller is the block itself unless
        // its boolean flag selects the getIntChoice result.
        engine.updateBlockSize(blockId, durationFiller, maxDuration, false)
    }
}
