package app.editor.ui2

import app.asset.EffectBase
import app.asset.Engine
import app.asset.FillBase
import app.asset.FillKind
import app.engine.nativecalls.AppendEffectCall
import app.engine.nativecalls.BlockPropertyApi
import app.engine.nativecalls.RemoveEffectCall
import app.engine.nativecalls.createEffectJob
import app.engine.nativecalls.setFill
import app.timeline.fillType as fillTypeOf
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.runBlocking
import ly.img.engine.GradientColorStop
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.editor.topbar.EditorTopAppBar
import app.editor.ui3.TopAppBarLambda

// The part of ComposeUtils that the build uses (the engine helpers of the editor's event
// handlers); the whole class, with these functions, is still in unbuilt/. showNavigationIconBar,
// which the first commit calls here but does not hold, is written from its caller.
abstract class ComposeUtils {

    companion object {

        @JvmStatic
        fun removeEffectOfType(blockApi: BlockPropertyApi, block: Int, type: EffectBase) {
            // Types are matched without regard to case, and only the first matching effect is
            // removed.
            val index = blockApi.getListOption(block).indexOfFirst {
                blockApi.getString(it).equals(type.uri, ignoreCase = true)
            }
            if (index != -1) {
                runBlocking { RemoveEffectCall(blockApi, blockApi, block, index) }
                // Checked after each blocking engine call, so a failed call is surfaced here and
                // not at a later call.
                Engine.scheduleRender(blockApi.engine)
            }
        }

        /** Returns the block's fill of [fillType], replacing the current fill if it has another type. */
        @JvmStatic
        fun ensureFill(blockApi: BlockPropertyApi, block: Int, fillType: FillBase): Int {
            var currentFill: Int? = null
            // A fill id of -1 is treated as no fill.
            if (blockApi.getBooleanProperty(block)) {
                blockApi.getString(block)
                val fill = blockApi.getInt(block)
                if (fill != -1) {
                    currentFill = fill
                }
            }
            val fill: Int
            // The existing fill is reused only when its type matches. Otherwise a new fill is
            // created, and the old one is destroyed before the new one is attached.
            if (currentFill != null && fillTypeOf(blockApi, block) == fillType) {
                fill = currentFill
            } else {
                fill = blockApi.getIntForType(fillType)
                if (currentFill != null) {
                    blockApi.destroy(currentFill)
                }
                runBlocking { blockApi.setFill(blockApi, block, fill) }
                Engine.scheduleRender(blockApi.engine)
            }
            return fill
        }

        @JvmStatic
        fun setLinearGradient(
            blockApi: BlockPropertyApi,
            block: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            colorStops: List<*>?,
        ) {
            // Replaces any fill of another type with a linear gradient before its points are set.
            // A null colorStops list leaves the existing stops untouched.
            val fill = ensureFill(blockApi, block, FillKind.linearGradient)
            blockApi.setFloatProperty(fill, "fill/gradient/linear/startPointX", startX)
            blockApi.setFloatProperty(fill, "fill/gradient/linear/startPointY", startY)
            blockApi.setFloatProperty(fill, "fill/gradient/linear/endPointX", endX)
            blockApi.setFloatProperty(fill, "fill/gradient/linear/endPointY", endY)
            if (colorStops != null) {
                @Suppress("UNCHECKED_CAST")
                blockApi.setGradientColors(fill, colorStops as List<GradientColorStop>)
            }
        }

        @JvmStatic
        fun findEffectOfType(blockApi: BlockPropertyApi, block: Int, type: EffectBase): Int? {
            return blockApi.getListOption(block).firstOrNull {
                blockApi.getString(it).equals(type.uri, ignoreCase = true)
            }
        }

        @JvmStatic
        fun getOrCreateEffect(blockApi: BlockPropertyApi, block: Int, type: EffectBase): Int {
            // Returns the first effect of this type if there is one. A new effect is created and
            // appended only when none exists.
            val existing = findEffectOfType(blockApi, block, type)
            if (existing != null) {
                return existing
            }
            val created = runBlocking(EmptyCoroutineContext) { createEffectJob(blockApi, blockApi, type) }
            val engine = blockApi.engine
            Engine.scheduleRender(engine)
            val effect = created.toInt()
            runBlocking { AppendEffectCall(blockApi, blockApi, block, effect) }
            Engine.scheduleRender(engine)
            return effect
        }

        @JvmStatic
        fun minDimension(blockApi: BlockPropertyApi, block: Int): Float {
            val width = blockApi.getFloatRatio(block)
            return min(blockApi.getFloatOption(block), width)
        }
    
        /**
         * The design editor's top bar (the first commit's PanelLambda case 4 calls it with its view
         * model's state; the first commit's caller passes a modifier where the build's bars take the
         * navigation icon): the navigation icon and TopAppBarLambda's actions, undo and redo (enabled
         * by [canUndo] and [canRedo]), the page toggle (the book icon with [pageCount]; checked while
         * [pagesOpen], the pages overview, shows) and export.
         */
        @JvmStatic
        @Composable
        fun showNavigationIconBar(navigationIcon: ImageVector, onEvent: (Any?) -> Unit, pageCount: Int, pagesOpen: Boolean, canUndo: Boolean, canRedo: Boolean) =
            EditorTopAppBar(navigationIcon, onEvent, TopAppBarLambda(0, pageCount, onEvent, canUndo, canRedo, pagesOpen))
    }
}
