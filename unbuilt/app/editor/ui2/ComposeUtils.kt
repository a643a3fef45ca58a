/*
 * Collects static helpers for the editor in four groups: Compose modifier and layout plumbing,
 * editor composables, engine block edits, and Camera2 capture request building. Where an engine
 * helper calls a suspending engine function, the call is wrapped in runBlocking on the calling
 * thread and followed by Engine.checkState. Some helpers build on others: setLinearGradient relies
 * on ensureFill, and getOrCreateEffect relies on findEffectOfType. The modifier helpers work as a
 * pair: composed only records a factory, and materialize later runs those factories inside a
 * replaceable group. Camera requests go through buildCaptureRequest, which picks a template and
 * then layers the template override, frame rate, stabilization, JPEG fields and the raw
 * implementation options before it adds the targets.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.editor.ui2

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.util.Range
import android.view.Surface
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.Logger
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.StreamSpec
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsInfo
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListItemPlacementAnimator
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListSemanticState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.lazyLayoutSemantics
import androidx.compose.foundation.lazy.layout.rememberLazyNearestItemsRangeState
import androidx.compose.foundation.lazy.lazyListMeasurePolicy
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.p0_2
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.camera.compat.CaptureIntentOverride
import app.editor.appbar.TopAppBar
import app.editor.assets.AssetType
import app.editor.assets.FontCatalog
import app.editor.engine.EffectType
import app.asset.Engine
import app.editor.engine.FillType
import app.editor.engine.LinearGradientFillType
import app.editor.engine.block.BlockApi
import app.editor.engine.block.BlockQueries
import app.editor.fonts.FontDefaults
import app.editor.grid.GridState
import app.editor.model.FloatValueState
import app.editor.navigation.NavigationButton
import app.editor.panel.PanelContent
import app.editor.panel.PanelState
import app.editor.platform.ViewHolder
import app.editor.prefetch.PrefetchScheduler
import app.editor.style.topAppBarColors
import app.editor.text.FontSelection
import app.editor.theme.Dimens
import app.editor.topbar.TopBarActions
import app.editor.topbar.TopBarTitle
import app.editor.util.EnumValues
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface

abstract class ComposeUtils {

    abstract fun run()

    abstract fun accept(value: Any?)

    companion object {

        // Expands each ComposedModifier in the chain by calling its factory with this composer,
        // and keeps plain elements in their original order. When nothing in the chain is composed,
        // the same modifier comes back and no group is started.
        @JvmStatic
        fun materialize(composer: Composer, modifier: Modifier): Modifier {
            if (modifier.all { it !is ComposedModifier }) {
                return modifier
            }
            // The start and end calls must stay paired around the factory calls. The early return
            // above comes before the start call, so it never leaves a group open.
            composer.startReplaceableGroup(1219399079)
            // foldIn walks from the outermost element inward, starting from the empty Modifier.
            // For example, a.then(c).then(b), where only c is composed, becomes a.then(expanded
            // c).then(b).
            val result = modifier.foldIn<Modifier>(Modifier) { acc, element ->
                acc.then(
                    if (element is ComposedModifier) {
                        // The factory gets the bare Modifier and 0 as its flags. Its output is
                        // materialized again because it may itself contain composed elements.
                        materialize(composer, element.factory(Modifier, composer, 0))
                    } else {
                        element
                    }
                )
            }
            composer.endReplaceableGroup()
            return result
        }

        @Composable
        @JvmStatic
        fun rememberViewHolder(): ViewHolder {
            val view = LocalView.current
            // Keyed on the current host View, so a new holder is built only when that view
            // changes.
            return remember(view) { ViewHolder(view) }
        }

        @Composable
        @JvmStatic
        fun rememberGridState(): GridState {
            val initialIndex = 0
            val initialOffset = 0
            // Saved through GridState.Saver, so index and offset are restored after recreation.
            // The 0, 0 start applies only when there is nothing saved.
            return rememberSaveable(saver = GridState.Saver) {
                GridState(initialIndex, initialOffset)
            }
        }

        // Finds the position of the first effect whose type string equals type.key, ignoring case,
        // and removes the effect at that position. Only the first match is removed, and nothing
        // happens when no effect matches. The removal blocks the caller until the engine call
        // returns, and Engine.checkState runs afterwards.
        @JvmStatic
        fun removeEffectOfType(blockApi: BlockApi, block: Int, type: EffectType) {
            val index = blockApi.getEffects(block).indexOfFirst {
                blockApi.getType(it).equals(type.key, ignoreCase = true)
            }
            if (index != -1) {
                runBlocking { blockApi.removeEffectInternal(block, index) }
                Engine.checkState(blockApi.engine)
            }
        }

        // A thin factory that passes the orientation, the arrangement callback, the spacing and
        // the cross-axis alignment unchanged to RowColumnMeasurePolicy.
        @JvmStatic
        fun rowColumnMeasurePolicy(
            orientation: LayoutOrientation,
            arrangement: (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit,
            arrangementSpacing: Float,
            crossAxisAlignment: CrossAxisAlignment,
        ): RowColumnMeasurePolicy {
            return RowColumnMeasurePolicy(orientation, arrangement, arrangementSpacing, crossAxisAlignment)
        }

        /** Returns the block's fill of [fillType], replacing the current fill if it has another type. */
        @JvmStatic
        fun ensureFill(blockApi: BlockApi, block: Int, fillType: FillType): Int {
            // Stays null when the block reports no fill support or getFill returns -1. A null
            // value means there is no fill to reuse or destroy.
            var currentFill: Int? = null
            if (blockApi.supportsFill(block)) {
                blockApi.getType(block)
                val fill = blockApi.getFill(block)
                if (fill != -1) {
                    currentFill = fill
                }
            }
            val fill: Int
            // A fill is reused only if it exists and BlockQueries reports the requested type. For
            // example, a block with some other fill type that is asked for LinearGradientFillType
            // gets a new fill.
            if (currentFill != null && BlockQueries.getFillType(blockApi, block) == fillType) {
                fill = currentFill
            } else {
                // The new fill is created before the old one is destroyed, and it is attached to
                // the block last. Either way, the id returned belongs to the fill the block
                // currently holds.
                fill = blockApi.createFill(fillType)
                if (currentFill != null) {
                    blockApi.destroy(currentFill)
                }
                blockApi.setFill(block, fill)
            }
            return fill
        }

        // Makes sure the block has a linear-gradient fill, replacing a fill of any other type,
        // then writes the four point coordinates onto that fill rather than onto the block. A null
        // colorStops leaves the fill's stops as they are; a list replaces them.
        @JvmStatic
        fun setLinearGradient(
            blockApi: BlockApi,
            block: Int,
            startX: Float,
            startY: Float,
            endX: Float,
            endY: Float,
            colorStops: List<*>?,
        ) {
            val fill = ensureFill(blockApi, block, LinearGradientFillType)
            blockApi.setFloat(fill, "fill/gradient/linear/startPointX", startX)
            blockApi.setFloat(fill, "fill/gradient/linear/startPointY", startY)
            blockApi.setFloat(fill, "fill/gradient/linear/endPointX", endX)
            blockApi.setFloat(fill, "fill/gradient/linear/endPointY", endY)
            if (colorStops != null) {
                blockApi.setColorStops(fill, colorStops)
            }
        }

        @JvmStatic
        fun toggleable(
            modifier: Modifier,
            value: Boolean,
            interactionSource: MutableInteractionSource,
            indication: Indication?,
            enabled: Boolean,
            role: Role?,
            onValueChange: (Boolean) -> Unit,
        ): Modifier {
            // The click handler reports the inverted value, so the caller owns the state. With
            // value true, a click calls onValueChange(false), and the semantics node exposes On
            // from the same value until the caller recomposes with false.
            val state = if (value) ToggleableState.On else ToggleableState.Off
            return p0_2.a(
                modifier,
                p0_2.a(
                    Modifier,
                    Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            enabled = enabled,
                            role = role,
                            onClick = { onValueChange(!value) },
                        )
                        .semantics(mergeDescendants = false) { toggleableState = state },
                ),
            )
        }

        @Composable
        @JvmStatic
        fun Separator(modifier: Modifier) {
            // Draws a full-width bar of Dimens.separatorThickness. alpha comes before background
            // in the chain, so the color is drawn at half opacity.
            Box(
                modifier
                    .height(Dimens.separatorThickness)
                    .fillMaxWidth()
                    .alpha(0.5f)
                    .background(MaterialTheme.colorScheme.r(), RectangleShape)
            )
        }

        // Builds a Compose Density from the Context's display density and font scale, for code
        // that converts dp or sp outside composition.
        @JvmStatic
        fun createDensity(context: Context): Density {
            val density = context.resources.displayMetrics.density
            val fontScale = context.resources.configuration.fontScale
            return Density(density, fontScale)
        }

        @Composable
        @JvmStatic
        fun NavigationIconBar(
            navigationIcon: ImageVector,
            onEvent: (Any) -> Unit,
            sceneTitle: Int,
            canEnterEditMode: Boolean,
            showDoubleTapToEdit: Boolean,
            designMode: Boolean,
        ) {
            // The container color is the scheme color made 95% opaque. canEnterEditMode goes both
            // to the navigation button and to the actions, and every callback reports through
            // onEvent.
            val colors = topAppBarColors(
                MaterialTheme.colorScheme.w().copy(alpha = 0.95f),
                MaterialTheme.colorScheme.n(),
            )
            TopAppBar(
                title = TopBarTitle.content,
                navigationIcon = {
                    NavigationButton(canEnterEditMode, onEvent, navigationIcon)
                },
                actions = {
                    TopBarActions(sceneTitle, onEvent, showDoubleTapToEdit, designMode, canEnterEditMode)
                },
                colors = colors,
            )
        }

        @Composable
        @JvmStatic
        fun PanelOverlay(modifier: Modifier, state: PanelState?, onEvent: (Any) -> Unit) {
            // Keeps the last shown state so the exit animation can still render it.
            val lastState = remember { mutableStateOf(state) }
            // Copies only non-null states. When state turns null, the overlay fades out while it
            // still renders the last panel instead of nothing.
            LaunchedEffect(state) {
                if (state != null) {
                    lastState.value = state
                }
            }
            // Visibility follows the live state, while the content reads lastState, so showing and
            // hiding stay independent of what is drawn during the fade.
            AnimatedVisibility(
                visible = state != null,
                modifier = modifier,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                PanelContent(lastState, onEvent)
            }
        }

        @Composable
        @JvmStatic
        fun LazyLayoutPrefetcher(
            prefetchState: LazyLayoutPrefetchState,
            itemContentFactory: LazyLayoutItemContentFactory,
            subcomposeLayoutState: SubcomposeLayoutState,
        ) {
            val view = LocalView.current
            // Keeps one PrefetchScheduler for as long as the subcompose state, the prefetch state
            // and the host view stay the same. itemContentFactory is not a key, so a new factory
            // alone does not rebuild it. The remembered value is not returned.
            remember(subcomposeLayoutState, prefetchState, view) {
                PrefetchScheduler(prefetchState, subcomposeLayoutState, itemContentFactory, view)
            }
        }

        @Composable
        @JvmStatic
        fun LazyList(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            isVertical: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int = 0,
            horizontalAlignment: Alignment.Horizontal? = null,
            verticalArrangement: Arrangement.Vertical? = null,
            verticalAlignment: Alignment.Vertical? = null,
            horizontalArrangement: Arrangement.Horizontal? = null,
            content: LazyListScope.() -> Unit,
        ) {
            // Builds a lazy list from lower-level parts that all share one LazyListState: an item
            // provider, a measure policy, semantics, beyond-bounds handling, overscroll and
            // scrolling. Each remember is keyed on its own inputs. For example, changing
            // contentPadding rebuilds the measure policy but not the item provider.
            val overscrollEffect = rememberOverscrollEffect()

            // rememberUpdatedState lets the derived item list read the newest content lambda
            // without rebuilding the provider on every recomposition.
            val latestContent = rememberUpdatedState(content)
            // A lambda rather than a value, so the nearby-items range reads firstVisibleItemIndex
            // each time and follows scrolling.
            val firstVisibleItemIndex = remember(state) { { state.firstVisibleItemIndex } }
            val nearestItemsRangeState = rememberLazyNearestItemsRangeState(
                firstVisibleItemIndex,
                { LazyListState.NearestItemsSlidingWindowSize },
                { LazyListState.NearestItemsExtraItemCount },
            )
            // The item scope starts with unbounded max width and height. The derived state
            // recomputes the items whenever the content or the nearby range it reads changes.
            val itemProvider: LazyListItemProvider = remember(nearestItemsRangeState, state) {
                val itemScope = LazyItemScopeImpl()
                itemScope.maxWidthState = mutableStateOf(Int.MAX_VALUE)
                itemScope.maxHeightState = mutableStateOf(Int.MAX_VALUE)
                val itemProviderState = derivedStateOf {
                    LazyListItemProviderImpl.create(latestContent.value, nearestItemsRangeState.value, itemScope, state)
                }
                LazyListItemProviderImpl(itemProviderState)
            }

            val semanticState = remember(state, isVertical) {
                LazyListSemanticState(state, isVertical)
            }
            val beyondBoundsInfo = remember { LazyListBeyondBoundsInfo() }
            val coroutineScope = rememberCoroutineScope()
            val placementAnimator = remember(state, isVertical) {
                LazyListItemPlacementAnimator(coroutineScope, isVertical)
            }
            // Assigned on every composition, so the state always holds the animator that matches
            // the current state and orientation keys.
            state.placementAnimator = placementAnimator

            val measurePolicy = remember(
                state,
                beyondBoundsInfo,
                contentPadding,
                reverseLayout,
                isVertical,
                horizontalAlignment,
                verticalAlignment,
                horizontalArrangement,
                verticalArrangement,
                placementAnimator,
            ) {
                lazyListMeasurePolicy(
                    isVertical,
                    contentPadding,
                    reverseLayout,
                    state,
                    itemProvider,
                    verticalArrangement,
                    horizontalArrangement,
                    placementAnimator,
                    beyondBoundsInfo,
                    beyondBoundsItemCount,
                    horizontalAlignment,
                    verticalAlignment,
                )
            }

            // Runs on each recomposition to keep the scroll position tied to the first item if
            // that item moved.
            ScrollPositionUpdater(itemProvider, state)

            val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal

            val layoutDirection = LocalLayoutDirection.current
            val beyondBoundsState = remember(state) { LazyListBeyondBoundsState(state) }
            val beyondBoundsModifier = remember(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation) {
                LazyLayoutBeyondBoundsModifierLocal(beyondBoundsState, beyondBoundsInfo, reverseLayout, layoutDirection, orientation)
            }

            val scrollLayoutDirection = LocalLayoutDirection.current
            // Scroll deltas are reversed unless reverseLayout is set, except for horizontal lists
            // in right-to-left layouts, where the flag is used as is. For example, a vertical list
            // with reverseLayout false gets true, while a horizontal right-to-left list with
            // reverseLayout false gets false.
            val reverseDirection = if (scrollLayoutDirection == LayoutDirection.Rtl && orientation != Orientation.Vertical) {
                reverseLayout
            } else {
                !reverseLayout
            }

            // The modifier order matters: the remeasurement and await-layout hooks come first,
            // then semantics, clipping along the scroll axis, beyond-bounds handling and
            // overscroll drawing. The scroll gesture comes last and shares the overscroll effect
            // and the state's interaction source.
            LazyLayout(
                itemProvider = itemProvider,
                modifier = modifier
                    .then(state.remeasurementModifier)
                    .then(state.awaitLayoutModifier)
                    .lazyLayoutSemantics(itemProvider, semanticState, orientation, userScrollEnabled, reverseLayout)
                    .clipScrollableContainer(orientation)
                    .then(beyondBoundsModifier)
                    .overscroll(overscrollEffect)
                    .scrollable(
                        state = state,
                        orientation = orientation,
                        overscrollEffect = overscrollEffect,
                        enabled = userScrollEnabled,
                        reverseDirection = reverseDirection,
                        flingBehavior = flingBehavior,
                        interactionSource = state.internalInteractionSource,
                    ),
                prefetchState = state.prefetchState,
                measurePolicy = measurePolicy,
            )
        }

        @Composable
        @JvmStatic
        fun AssetSectionHeader(assetType: AssetType) {
            Column {
                // The title always uses the same string resource, whatever the asset type,
                // followed by 24 dp of space.
                AssetSectionTitle(assetType, 2131820809)
                Spacer(Modifier.height(24.dp))
            }
        }

        @Composable
        @JvmStatic
        fun ScrollPositionUpdater(itemProvider: LazyListItemProvider, state: LazyListState) {
            // Skipped for an empty list, where there is no first item to keep in place.
            if (itemProvider.itemCount > 0) {
                state.updateScrollPositionIfTheFirstItemWasMoved(itemProvider)
            }
        }

        @Composable
        @JvmStatic
        fun AssetSectionTitle(assetType: AssetType, titleRes: Int) {
            // The row height depends on the asset type's enum position. Ordinals 0, 2, 3, 8, 9 and
            // 10 give 96 dp, 1 and 6 give 216 dp, and any other gives 80 dp. The text sits at the
            // bottom start, so the extra height shows as space above it.
            val height = when (assetType.ordinal) {
                0, 2, 3, 8, 9, 10 -> 96
                1, 6 -> 216
                else -> 80
            }
            Box(Modifier.fillMaxWidth().height(height.dp)) {
                Text(
                    text = stringResource(titleRes),
                    modifier = Modifier.align(Alignment.BottomStart),
                    color = MaterialTheme.colorScheme.n(),
                    style = MaterialTheme.typography.k,
                )
            }
        }

        @JvmStatic
        fun intrinsicSize(
            children: List<IntrinsicMeasurable>,
            measureIntrinsic: (IntrinsicMeasurable, Int) -> Int,
            measureOtherAxis: (IntrinsicMeasurable, Int) -> Int,
            availableSize: Int,
            spacing: Int,
            layoutOrientation: LayoutOrientation,
            intrinsicOrientation: LayoutOrientation,
        ): Int {
            // Along the layout's own axis, children and gaps are summed. Weights come from
            // RowColumnParentData; missing parent data means 0, and negative weights are ignored
            // in both branches.
            if (layoutOrientation == intrinsicOrientation) {
                var totalWeight = 0f
                var maxWeightUnitSize = 0
                var fixedSpace = 0
                for (index in 0 until children.size) {
                    val child = children[index]
                    val weight = weight(parentData(child))
                    val size = measureIntrinsic(child, availableSize)
                    if (weight == 0f) {
                        fixedSpace += size
                    } else if (weight > 0f) {
                        totalWeight += weight
                        maxWeightUnitSize = max(maxWeightUnitSize, (size / weight).roundToInt())
                    }
                }
                // Every weighted child gets at least its intrinsic size: the largest size per unit
                // of weight times the total weight. For example, fixed children of 10 and 20, a
                // weight-1 child of 30 and a weight-2 child of 40 give a unit of max(30, 20) = 30.
                // That makes 30 × 3 + 30 = 120, and three gaps of 4 bring it to 132.
                val weightedSpace = (maxWeightUnitSize * totalWeight).roundToInt() + fixedSpace
                return (children.size - 1) * spacing + weightedSpace
            }

            // Across the axis, the gaps are reserved first, capped at availableSize. Each
            // unweighted child then takes its other-axis size, capped by the space still left, and
            // its size at that extent counts toward the maximum.
            var fixedSpace = min((children.size - 1) * spacing, availableSize)
            var totalWeight = 0f
            var result = 0
            for (index in 0 until children.size) {
                val child = children[index]
                val weight = weight(parentData(child))
                if (weight == 0f) {
                    val otherAxisSize = min(measureOtherAxis(child, Int.MAX_VALUE), availableSize - fixedSpace)
                    fixedSpace += otherAxisSize
                    result = max(result, measureIntrinsic(child, otherAxisSize))
                } else if (weight > 0f) {
                    totalWeight += weight
                }
            }
            // The space per unit of weight is 0 when no child has weight and unbounded when
            // availableSize is Int.MAX_VALUE; otherwise it is a rounded division. For example, 100
            // available, 40 fixed and a total weight of 3 give 20.
            val weightUnitSpace = if (totalWeight == 0f) {
                0
            } else if (availableSize == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                (max(availableSize - fixedSpace, 0) / totalWeight).roundToInt()
            }
            // A second pass, run once all fixed space is known. Each weighted child is measured
            // with its share, weightUnitSpace × weight (for example 20 × 2 = 40), or unbounded.
            for (index in 0 until children.size) {
                val child = children[index]
                val weight = weight(parentData(child))
                if (weight > 0f) {
                    result = max(
                        result,
                        measureIntrinsic(
                            child,
                            if (weightUnitSpace != Int.MAX_VALUE) (weightUnitSpace * weight).roundToInt() else Int.MAX_VALUE,
                        ),
                    )
                }
            }
            return result
        }

        @JvmStatic
        fun applyImplementationOptions(builder: CaptureRequest.Builder, config: Config) {
            // Copies every option in the CameraX Config into the builder as a raw CaptureRequest
            // key. A key the builder rejects with IllegalArgumentException is logged and skipped,
            // so the other keys are still applied.
            val options = CaptureRequestOptions.Builder.from(config).build()
            for (option in options.listOptions()) {
                @Suppress("UNCHECKED_CAST")
                val key = option.token as CaptureRequest.Key<Any?>
                try {
                    builder.set(key, options.retrieveOption(option))
                } catch (e: IllegalArgumentException) {
                    Logger.e("Camera2CaptureRequestBuilder", "CaptureRequest.Key is not supported: $key")
                }
            }
        }

        @JvmStatic
        fun applyTemplateOverride(
            builder: CaptureRequest.Builder,
            templateType: Int,
            captureIntentOverride: CaptureIntentOverride,
        ) {
            val params: Map<CaptureRequest.Key<*>, Any>
            // Sets CONTROL_CAPTURE_INTENT in only two cases: template 3 with forRecord sets 1, and
            // template 4 with forVideoSnapshot sets 2. Every other combination leaves the intent
            // the template chose.
            if (templateType == 3 && captureIntentOverride.forRecord) {
                val map = HashMap<CaptureRequest.Key<*>, Any>()
                map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 1
                params = Collections.unmodifiableMap(map)
            } else if (templateType == 4) {
                if (captureIntentOverride.forVideoSnapshot) {
                    val map = HashMap<CaptureRequest.Key<*>, Any>()
                    map[CaptureRequest.CONTROL_CAPTURE_INTENT] = 2
                    params = Collections.unmodifiableMap(map)
                } else {
                    params = Collections.emptyMap()
                }
            } else {
                params = Collections.emptyMap()
            }
            // The map holds zero or one entry, so this loop sets at most one key.
            for ((key, value) in params) {
                @Suppress("UNCHECKED_CAST")
                builder.set(key as CaptureRequest.Key<Any>, value)
            }
        }

        @JvmStatic
        suspend fun awaitClose(scope: ProducerScope<*>, block: () -> Unit) {
            // Must run in the producer's own coroutine, which is checked by comparing the
            // context's Job with the scope; otherwise IllegalStateException is thrown. The call
            // suspends until the channel closes, and block runs in finally, so it also runs on
            // cancellation.
            check(coroutineContext[Job] === scope) { "awaitClose() can only be invoked from the producer context" }
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    scope.invokeOnClose { continuation.resume(Unit) }
                }
            } finally {
                block()
            }
        }

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildCaptureRequest(
            captureConfig: CaptureConfig,
            device: CameraDevice?,
            configuredSurfaceMap: HashMap<DeferrableSurface, Surface>,
            isRepeatingRequest: Boolean,
            captureIntentOverride: CaptureIntentOverride,
        ): CaptureRequest? {
            // Returns null when there is no device or no target surface. Every surface in the
            // config must map to a configured Surface, or IllegalArgumentException is thrown.
            if (device == null) {
                return null
            }
            val surfaces = captureConfig.surfaces
            val targets = ArrayList<Surface>()
            for (deferrableSurface in surfaces) {
                val surface = configuredSurfaceMap[deferrableSurface]
                    ?: throw IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap")
                targets.add(surface)
            }
            if (targets.isEmpty()) {
                return null
            }
            val templateType = captureConfig.templateType
            // Template 5 with a TotalCaptureResult builds a reprocess request from that result.
            // Template 5 without one falls back to type 1 for repeating requests and type 2 for
            // single ones, and any other type is used as given.
            val cameraCaptureResult = if (templateType == 5) captureConfig.cameraCaptureResult else null
            val builder: CaptureRequest.Builder
            if (templateType == 5 && cameraCaptureResult != null && cameraCaptureResult.captureResult is TotalCaptureResult) {
                Logger.d("Camera2CaptureRequestBuilder", "createReprocessCaptureRequest")
                builder = device.createReprocessCaptureRequest(cameraCaptureResult.captureResult as TotalCaptureResult)
            } else {
                Logger.d("Camera2CaptureRequestBuilder", "createCaptureRequest")
                builder = if (templateType == 5) {
                    device.createCaptureRequest(if (isRepeatingRequest) 1 else 2)
                } else {
                    device.createCaptureRequest(templateType)
                }
            }
            // Implementation options are applied last, so one of their keys that matches a field
            // set here overwrites that field.
            applyTemplateOverride(builder, templateType, captureIntentOverride)
            val config = captureConfig.implementationOptions
            applyFrameRateRange(builder, config)
            // If either stabilization mode is 1, the control is set to 0. Otherwise preview mode 2
            // sets 2, else video mode 2 sets 1; with neither, the key keeps the template's value.
            if (captureConfig.previewStabilizationMode != 1 && captureConfig.videoStabilizationMode != 1) {
                if (captureConfig.previewStabilizationMode == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 2)
                } else if (captureConfig.videoStabilizationMode == 2) {
                    builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 1)
                }
            } else {
                builder.set(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, 0)
            }
            // Rotation and JPEG quality are copied only when present in the config, and quality is
            // narrowed to a byte, which is the type that key takes.
            if (config.containsOption(CaptureConfig.OPTION_ROTATION)) {
                builder.set(CaptureRequest.JPEG_ORIENTATION, config.retrieveOption(CaptureConfig.OPTION_ROTATION) as Int)
            }
            if (config.containsOption(CaptureConfig.OPTION_JPEG_QUALITY)) {
                builder.set(
                    CaptureRequest.JPEG_QUALITY,
                    (config.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY) as Int).toByte(),
                )
            }
            applyImplementationOptions(builder, config)
            for (surface in targets) {
                builder.addTarget(surface)
            }
            // Attaches the config's tag bundle to the request through setTag, just before the
            // request is built.
            builder.setTag(captureConfig.tagBundle)
            return builder.build()
        }

        @JvmStatic
        @Throws(CameraAccessException::class)
        fun buildSimpleCaptureRequest(
            captureConfig: CaptureConfig,
            device: CameraDevice?,
            captureIntentOverride: CaptureIntentOverride,
        ): CaptureRequest? {
            // Unlike the full builder, this variant uses the template type directly, with no
            // reprocess fallback. It adds no targets, stabilization, JPEG fields or tag.
            if (device == null) {
                return null
            }
            val templateType = captureConfig.templateType
            Logger.d("Camera2CaptureRequestBuilder", "template type = $templateType")
            val builder = device.createCaptureRequest(templateType)
            applyTemplateOverride(builder, templateType, captureIntentOverride)
            val config = captureConfig.implementationOptions
            applyFrameRateRange(builder, config)
            applyImplementationOptions(builder, config)
            return builder.build()
        }

        private fun applyFrameRateRange(builder: CaptureRequest.Builder, config: Config) {
            val unspecified = StreamSpec.FRAME_RATE_RANGE_UNSPECIFIED
            // Passing the unspecified range as the default makes a missing option read as
            // unspecified, so the AE target range is set only when a real range was resolved.
            val range = config.retrieveOption(CaptureConfig.OPTION_RESOLVED_FRAME_RATE, unspecified)
            Objects.requireNonNull(range)
            if (range != unspecified) {
                val targetRange: Range<Int>? = config.retrieveOption(CaptureConfig.OPTION_RESOLVED_FRAME_RATE, unspecified)
                Objects.requireNonNull(targetRange)
                builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, targetRange)
            }
        }

        @JvmStatic
        fun composed(
            modifier: Modifier,
            inspectorInfo: InspectorInfo.() -> Unit,
            factory: Modifier.(Composer, Int) -> Modifier,
        ): Modifier {
            // Only records the factory in a ComposedModifier. The factory runs later, when
            // materialize expands the chain with a composer.
            return modifier.then(ComposedModifier(inspectorInfo, factory))
        }

        @JvmStatic
        fun readFloatState(block: Int, engine: Engine, overrideValue: Float?): FloatValueState {
            // Builds the state from three values. The first is the second element of
            // readValuePair's result. The second is overrideValue when it is non-null, which skips
            // that engine read. The third is a mode flag. Each engine read blocks the caller and
            // is followed by Engine.checkState.
            val first = readValuePair(block, engine).second.toFloat()
            val blockApi = engine.blockApi
            val second: Float
            if (overrideValue != null) {
                second = overrideValue
            } else {
                val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloatInternal(block) }
                Engine.checkState(blockApi.engine)
                second = value.toFloat()
            }
            val modeIndex = runBlocking(EmptyCoroutineContext) { blockApi.getModeInternal(block) }
            Engine.checkState(blockApi.engine)
            // The mode index selects an entry from EnumValues.of(3), and the flag is true only
            // when that entry equals 1.
            val isFirstMode = EnumValues.of(3)[modeIndex.toInt()] == 1
            return FloatValueState(first, second, isFirstMode)
        }

        @JvmStatic
        fun fontSelection(block: Int, engine: Engine): FontSelection {
            // runCatching turns any failure, from the engine call or from checkState, into a null
            // typeface, which then yields the name Default.
            val typeface: Typeface? = runCatching {
                val blockApi = engine.blockApi
                val result = runBlocking(EmptyCoroutineContext) { blockApi.getTypefaceInternal(block) }
                Engine.checkState(blockApi.engine)
                result
            }.getOrNull()
            val catalog: FontCatalog = FontDefaults.catalog.value
            val name = typeface?.name ?: "Default"
            // The URI list is fixed and does not depend on the block. Only the name comes from the
            // block, while the catalog is the current FontDefaults value.
            val typefaceUris = listOf(
                "//ly.img.typeface/caveat",
                "//ly.img.typeface/amaticsc",
                "//ly.img.typeface/courier_prime",
                "//ly.img.typeface/archivo",
                "//ly.img.typeface/roboto",
                "//ly.img.typeface/parisienne",
            )
            return FontSelection(catalog, name, typefaceUris)
        }

        @JvmStatic
        fun findEffectOfType(blockApi: BlockApi, block: Int, type: EffectType): Int? {
            // Returns the id of the first effect whose type matches type.key, ignoring case, or
            // null. removeEffectOfType applies the same match but works with the effect's position
            // instead.
            return blockApi.getEffects(block).firstOrNull {
                blockApi.getType(it).equals(type.key, ignoreCase = true)
            }
        }

        @JvmStatic
        fun getOrCreateEffect(blockApi: BlockApi, block: Int, type: EffectType): Int {
            // When the block already has an effect of this type, that effect is returned and
            // nothing is created.
            val existing = findEffectOfType(blockApi, block, type)
            if (existing != null) {
                return existing
            }
            // Creates the effect, converts the returned id to Int and appends it to the end of the
            // block's effect list, with Engine.checkState after each engine call. The returned id
            // is attached to the block in both branches.
            val created = runBlocking(EmptyCoroutineContext) { blockApi.createEffectInternal(type) }
            val engine = blockApi.engine
            Engine.checkState(engine)
            val effect = created.toInt()
            runBlocking { blockApi.appendEffectInternal(block, effect) }
            Engine.checkState(engine)
            return effect
        }

        @JvmStatic
        fun parentData(measurable: IntrinsicMeasurable): RowColumnParentData? {
            // Parent data of any other type yields null, which weight turns into 0, so such
            // children count as fixed-size in intrinsicSize.
            return measurable.parentData as? RowColumnParentData
        }

        @JvmStatic
        fun minDimension(blockApi: BlockApi, block: Int): Float {
            // Returns the smaller of the block's width and height. For example, 300 by 120 gives
            // 120.
            val width = blockApi.getWidth(block)
            return min(blockApi.getHeight(block), width)
        }

        @JvmStatic
        fun weight(parentData: RowColumnParentData?): Float {
            return parentData?.weight ?: 0f
        }

        @JvmStatic
        fun hasGroupParent(blockApi: BlockApi, block: Int): Boolean {
            // False when the block has no parent; otherwise BlockQueries decides whether that
            // parent is a group.
            val parent = blockApi.getParent(block)
            return parent != null && BlockQueries.isGroup(blockApi, parent)
        }

        @JvmStatic
        fun listSaver(
            save: SaverScope.(Any?) -> List<Any?>,
            restore: (List<Any?>) -> Any?,
        ): Saver<Any?, Any> {
            // Wraps untyped lambdas in a Saver, running save with the SaverScope as its receiver.
            // restore is cast to take Any, so it receives whatever saved value is passed back to
            // it.
            @Suppress("UNCHECKED_CAST")
            return Saver(
                save = { value -> save(this, value) },
                restore = restore as (Any) -> Any?,
            )
        }
    }
}
