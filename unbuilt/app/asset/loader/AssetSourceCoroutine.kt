package app.asset.loader

import app.asset.BlockKind
import app.asset.meta.durationOrNull
import app.asset.source.AssetConfig
import app.editor.block.supportsFill
import app.editor.ui.findFirstVisibleBlock
import app.editor.ui.getSelectedIndex
import app.editor.ui.isVideoBlock
import app.editor.ui.waitForEngineReady
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

internal suspend fun AssetEngine.AssetSourceCoroutine(
    assetConfig: AssetConfig,
    asset: Asset,
    replaceSelection: Boolean,
) {
    // Block until the engine is ready, since everything below makes native calls on it.
    engine.waitForEngineReady()

    val resources = engine.resourceModule
    val uri = assetConfig.sourceId
    // The native apply reports the new block id, or null when no block was created. On null the
    // function returns and does nothing else.
    val newBlockId = suspendCancellableCoroutine<Int?> { continuation ->
        resources.checkValid()
        val callback = NativeCallbackImpl<Int?, Unit>(continuation, mapper = { it })
        val api = resources.nativeApi
        val engine = resources.engine
        api.applyAssetSourceAsset(engine.nativeHandle(), uri, asset, callback)
        engine.onNativeCall()
        val handle = callback.handle
        val engineHandle = engine.nativeHandle()
        // If the coroutine is cancelled before the native callback fires, release the callback
        // handle so it stays registered no longer.
        continuation.invokeOnCancellation {
            resources.releaseCallback(engineHandle, handle)
        }
    } ?: return

    if (engine.isVideoBlock()) {
        asset.label?.let { name ->
            engine.block.setString(newBlockId, "name", name)
        }
        // Falls back to 5 seconds when the asset carries no duration.
        var duration = asset.durationOrNull()?.toDouble() ?: 5.0
        val page = engine.getSelectedIndex()
        val api = engine.block
        if (replaceSelection) {
            // Replacing requires a visible block; checkNotNull throws IllegalStateException if
            // none is found.
            val visibleBlock = checkNotNull(api.findFirstVisibleBlock())
            api.appendChild(visibleBlock, newBlockId)
            api.select(newBlockId)
            val visibleBlockDuration = api.getDuration(visibleBlock)
            api.setDuration(visibleBlockDuration, page)
            val sourceTrim = api.getTrimOffset(newBlockId)
            api.setTrimOffset(sourceTrim, page)
        } else {
            api.appendChild(page, newBlockId)
            val currentPlaybackTime = runBlocking { api.playbackTime(page) }
            api.engine.onNativeCall()
            val pageDuration = api.getDuration(page)
            // Audio blocks start at the beginning instead of the current playback time.
            val offset = if (BlockKind.byKey.getValue(api.getType(newBlockId)) == BlockKind.Audio) {
                0.0
            } else {
                // Clamp to [0, pageDuration - 1]. For example, playback 12 on a 10-second page
                // gives offset 9. Pages shorter than 1 second give 0.
                currentPlaybackTime.coerceIn(
                    0.0,
                    maxOf(0.0, pageDuration - 1.0)
                )
            }

            val candidateDuration = pageDuration - offset
            // Example: page 10, offset 9 gives candidate 1. Without an asset duration this is
            // max(5, 1) = 5, then capped to 1 below. An empty page (0) skips the cap.
            duration = asset.durationOrNull() ?: maxOf(5.0, candidateDuration)
            if (pageDuration != 0.0) {
                duration = minOf(duration, candidateDuration)
            }

            api.setTimeOffset(offset, newBlockId)
            releaseBlock(newBlockId)
        }
        api.setDuration(duration, newBlockId)

        val isAudio = BlockKind.byKey.getValue(api.getType(newBlockId)) == BlockKind.Audio
        val blockEngine = api.engine
        // Audio blocks are their own target and pinned on top. Other blocks use their fill, and
        // those without fill support get no looping or duration change.
        val placementTarget = if (isAudio) {
            runBlocking { api.setAlwaysOnTop(newBlockId, true) }
            blockEngine.onNativeCall()
            newBlockId
        } else if (api.supportsFill(newBlockId)) {
            api.getFill(newBlockId)
        } else {
            null
        }

        placementTarget?.also { videoAudioBlockId ->
            runBlocking { api.setLooping(videoAudioBlockId, false) }
            blockEngine.onNativeCall()
            applyDuration(newBlockId, videoAudioBlockId, duration, replaceSelection)
        }
    } else {
        releaseBlock(newBlockId)
    }
}
