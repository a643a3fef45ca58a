/*
 * Applies an asset through the native asset API and, when the scene is a video scene, sets up the
 * resulting block's name, duration, start offset and placement. The native apply call is wrapped
 * in a cancellable suspension, and its callback resumes the call with the new block id. A null id
 * ends the function early. The replace and append branches choose a duration and start time
 * differently. Both then reach a shared step that picks a placement target for `update`.
 */
package app.asset.loader

import app.asset.BlockBase
import app.asset.BlockKind
import app.asset.Engine
import app.engine.nativecalls.PlaybackTimeCall
import app.engine.nativecalls.SetAlwaysOnTopAction
import app.engine.nativecalls.getTrimOffsetContinuation
import app.engine.nativecalls.setLoopingCoroutine
import app.engine.nativecalls.setTrimOffset
import app.network.ConstantUnitLambda
import app.asset.meta.durationOrNull
import app.library.assets.AssetConfig
import app.editor.block.supportsFill
import app.editor.ui.findFirstVisibleBlock
import app.editor.ui.getSelectedIndex
import app.editor.ui.isVideoBlock
import app.editor.ui.waitForEngineReady
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Asset
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.asset.AssetNativeApi

internal suspend fun EffectChannel.AssetSourceCoroutine(
    assetConfig: AssetConfig,
    asset: Asset,
    replaceSelection: Boolean,
) {
    // Suspends until the engine reports ready, so every engine call below runs only after that
    // point.
    engine.waitForEngineReady()

    val resources = engine.asset
    val uri = assetConfig.sourceId
    // The callback resumes this continuation with the created block id; a null id returns
    // immediately through `?: return`, so nothing below runs.
    val newBlockId = suspendCancellableCoroutine<Int?> { continuation ->
        resources.checkValid()
        val callback = NativeCallbackImpl<Int?, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
        val api = resources.nativeApi as AssetNativeApi
        val engine = resources.engine
        api.applyAssetSourceAsset(engine.getEngineId(), uri, asset, callback)
        Engine.scheduleRender(engine)
        val handle = callback.handle
        val engineHandle = engine.getEngineId()
        // On cancellation, the callback registered with the native API is released, using the
        // engine id and handle captured above.
        continuation.invokeOnCancellation {
            resources.releaseCallback(engineHandle, handle)
        }
    } ?: return

    if (isVideoBlock(engine)) {
        asset.label?.let { name ->
            engine.block.setStringOption(newBlockId, "name", name)
        }
        // The 5.0 default applies when the asset has no duration. The replace branch keeps this
        // value, while the append branch recomputes it.
        var duration = asset.durationOrNull()?.toDouble() ?: 5.0
        val page = getSelectedIndex(engine)
        val api = engine.block
        if (replaceSelection) {
            // Replacing requires a visible block; if there is none, checkNotNull throws
            // IllegalStateException.
            val visibleBlock = checkNotNull(findFirstVisibleBlock(api))
            api.setIntValue(visibleBlock, newBlockId)
            api.setBooleanOption(newBlockId, true)
            val visibleBlockDuration = api.getDoubleOption(visibleBlock)
            api.setDoubleValue(visibleBlockDuration, page)
            val sourceTrim = getTrimOffsetContinuation(api, api, newBlockId)
            setTrimOffset(api, api, page, sourceTrim)
        } else {
            api.setIntValue(page, newBlockId)
            // runBlocking blocks the current thread inside this suspend function until the
            // playback time is read.
            val currentPlaybackTime = runBlocking { PlaybackTimeCall(api, api, page) }
            Engine.scheduleRender(api.engine)
            val pageDuration = api.getDoubleOption(page)
            // Audio blocks start at the beginning instead of the current playback time.
            val offset = if (BlockBase.serializer.find(api.getString(newBlockId)) == BlockKind.audio) {
                0.0
            } else {
                // Keeps the start inside the page. For example, a 10.0 page with playback time
                // 12.0 gives an offset of 9.0, and a 0.5 page gives an upper bound of max(0, -0.5)
                // = 0, so the offset is 0.
                currentPlaybackTime.coerceIn(
                    0.0,
                    maxOf(0.0, pageDuration - 1.0)
                )
            }

            val candidateDuration = pageDuration - offset
            // With a 10.0 page, offset 9.0 and no asset duration, the candidate is 1.0. The
            // duration becomes max(5.0, 1.0) = 5.0 and is then clamped to 1.0 below.
            duration = asset.durationOrNull() ?: maxOf(5.0, candidateDuration)
            // A zero page duration skips the clamp, so the block keeps its own duration or the 5.0
            // minimum.
            if (pageDuration != 0.0) {
                duration = minOf(duration, candidateDuration)
            }

            api.setDoubleOption(offset, newBlockId)
            releaseBlock(newBlockId)
        }
        api.setDoubleValue(duration, newBlockId)

        val isAudio = BlockBase.serializer.find(api.getString(newBlockId)) == BlockKind.audio
        val blockEngine = api.engine
        // Audio blocks are their own target after being set on top; blocks that support fill use
        // the id from getInt; any other block gets null, which skips looping and update.
        val placementTarget = if (isAudio) {
            runBlocking { with(SetAlwaysOnTopAction(api, api, newBlockId, true)) { invoke() } }
            Engine.scheduleRender(blockEngine)
            newBlockId
        } else if (api.supportsFill(newBlockId)) {
            api.getInt(newBlockId)
        } else {
            null
        }

        placementTarget?.also { videoAudioBlockId ->
            runBlocking { setLoopingCoroutine(api, api, videoAudioBlockId, false) }
            Engine.scheduleRender(blockEngine)
            update(newBlockId, videoAudioBlockId, duration, replaceSelection)
        }
    } else {
        // Outside a video scene, the new block is only passed to releaseBlock.
        releaseBlock(newBlockId)
    }
}
