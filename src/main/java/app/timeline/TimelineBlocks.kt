@file:JvmName("TimelineBlocks")

package app.timeline

import app.asset.BlockKind
import app.asset.Engine
import app.asset.FillBase
import app.asset.KindSets
import app.engine.nativecalls.BlockPropertyApi
import app.engine.nativecalls.GetKindQuery
import app.engine.nativecalls.IsValidQuery
import app.network.ConstantUnitLambda
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.EngineException
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.scene.SceneNativeApi

// Engine reads of the timeline that the block API has no member for. Not in the first commit (they
// were members of merged helper classes).

/** The current page of the engine's scene: the parent of the timeline's tracks. */
fun currentPage(engine: Engine): Int {
    val scene = requireNotNull(engine.scene.get())
    val page = runBlocking(EmptyCoroutineContext) {
        suspendCancellableCoroutine<Int> { continuation ->
            engine.scene.checkValid()
            val callback = NativeCallbackImpl<Int, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
            SceneNativeApi.getCurrentPage(engine.getEngineId(), scene, callback)
            val handle = callback.handle
            continuation.invokeOnCancellation { engine.scene.releaseCallback(engine.getEngineId(), handle) }
        }
    }
    Engine.scheduleRender(engine)
    return page
}

/** The background track (the track that is always on bottom), or null when there is none yet. */
fun backgroundTrack(blocks: BlockPropertyApi): Int? =
    blocks.getListForKey(BlockKind.track).firstOrNull { blocks.isAlwaysOnBottom(it) }

/** Whether the block is still alive in the engine. */
fun isValid(blocks: BlockPropertyApi, block: Int): Boolean =
    runBlocking(EmptyCoroutineContext) { IsValidQuery(blocks, blocks, block)() }

/** The kind of the block ("image", "sticker", ...). */
fun kindOf(blocks: BlockPropertyApi, block: Int): String =
    runBlocking(EmptyCoroutineContext) { GetKindQuery(blocks, blocks, block)() }

/** The fill constant (FillKind or VideoFillKind) of the block's fill, or null without a fill. */
fun fillType(blocks: BlockPropertyApi, block: Int): FillBase? {
    if (!blocks.getBooleanProperty(block)) return null
    val type = blocks.getString(blocks.getInt(block))
    return KindSets.fillKinds.firstOrNull { it.uri == type }
}

/** Whether the block sits in the background track. */
fun isInBackgroundTrack(blocks: BlockPropertyApi, block: Int): Boolean {
    val parent = blocks.getIntIfSet(block) ?: return false
    return blocks.getString(parent) == BlockKind.track.uri && blocks.isAlwaysOnBottom(parent)
}

/** runBlocking for Java callers, which otherwise have to handle its InterruptedException. */
fun <T> blocking(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)

/** blocking, for a call whose EngineException the Java caller catches. */
@Throws(EngineException::class)
fun <T> blockingOrEngineError(block: suspend CoroutineScope.() -> T): T = runBlocking(EmptyCoroutineContext, block)
