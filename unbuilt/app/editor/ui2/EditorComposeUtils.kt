/*
 * Collects Compose and Android helpers: accessibility semantics for lazy lists, a saveable
 * remember, an animated content switcher, selection handle drawing and popups, a navigation dialog
 * host, the editor screen with its sheets and media picker, and small utilities for spans, emoji
 * fonts, camera callbacks, rotation snapping and packed constraints. The fixed*Constraints helpers
 * funnel into createConstraints, which uses sizeBitsFor to share bits between width and height.
 * EditorScreen creates shared MutableState holders and sheet states and passes them to its effect
 * and content lambdas. Handle drawing runs alignedPopup, referencePointPopup,
 * applyDirectionalInset, then createHandleImage, which keeps its bitmap, canvas and draw scope in
 * shared fields across calls.
 */
@file:JvmName("EditorComposeUtils")

package app.editor.ui2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentMeasurePolicy
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.SpacerMeasurePolicy
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.HandleHeight
import androidx.compose.foundation.text.selection.HandlePositionProvider
import androidx.compose.foundation.text.selection.HandleReferencePoint
import androidx.compose.foundation.text.selection.HandleWidth
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.LocalOwnersProvider
import components.OverlaySheetBody
import editor.ActivityLaunchEffect
import editor.EditorContent
import editor.EditorEventsEffect
import app.editor.state.EditorUiViewState
import app.editor.state.EditorViewModel
import editor.ExternalEventsEffect
import editor.LaunchStateRestore
import editor.LaunchStateSave
import editor.OverlaySheetEffect
import editor.SheetStateEffect
import editor.SyncSheetStyleEffect
import editor.UpdateSystemBarColorEffect
import editorcontext.EditorContext
import kotlinx.coroutines.launch
import launcher.ActivityLaunchState
import app.asset.Engine
import ly.img.engine.RGBAColor
import media.MediaPickerOption
import overlay.OverlaySheet
import picker.PickerLaunchAction
import render.EditorRenderTarget
import scope.EditorScope
import sheet.ModalBottomSheetLayout
import sheet.ModalBottomSheetValue
import sheet.SheetDefaults
import sheet.modalBottomSheetState
import sheet.rememberModalBottomSheetState
import systembar.SystemBarColor
import theme.canvasBackground
import theme.overlayBackground
import timeline.TimelineConfiguration
import timeline.TimelineState
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Builds accessibility semantics for a lazy layout: key-to-index lookup, a scroll axis range and,
 * when enabled, scroll-by and scroll-to-index actions; the whole modifier is rebuilt only when a
 * remember key changes.
 */
@Composable
fun Modifier.listItemModifier(
    itemProvider: LazyLayoutItemProvider,
    state: LazyLayoutSemanticState,
    orientation: Orientation,
    enabled: Boolean,
    reverse: Boolean
): Modifier {
    // Scroll actions run as coroutines here so the semantics callbacks can return at once; the
    // scope is cancelled when this call leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val semanticsModifier = remember(itemProvider, state, orientation, enabled) {
        val isVertical = orientation == Orientation.Vertical
        // Linear scan over every item key that returns the first matching index, or -1 when none
        // matches; for keys [a, b, c], needle b gives 1 and needle z gives -1.
        val indexForKeyMapping: (Any) -> Int = { needle ->
            var result = -1
            for (index in 0 until itemProvider.itemCount) {
                if (itemProvider.getKey(index) == needle) {
                    result = index
                    break
                }
            }
            result
        }
        // Both bounds are read from state each time they are queried. While the list can scroll
        // forward the maximum is itemCount + 1, above any position; once it cannot, the maximum
        // equals the current position, marking the end of the range.
        val accessibilityScrollState = ScrollAxisRange(
            value = { state.currentPosition },
            maxValue = {
                if (state.canScrollForward) itemProvider.itemCount + 1f else state.currentPosition
            },
            reverseScrolling = reverse
        )
        // Only the delta along the list axis is used: a vertical list given (5, 40) scrolls by 40.
        // The action returns true as soon as the animation is launched, not when it finishes.
        val scrollByAction: ((Float, Float) -> Boolean)? = if (enabled) {
            { x, y ->
                val delta = if (isVertical) y else x
                coroutineScope.launch { state.animateScrollBy(delta) }
                true
            }
        } else {
            // With enabled false no scroll action is installed, so accessibility services get no
            // way to scroll the list by action.
            null
        }
        // Jumps without animation through scrollToItem; the index is passed on unchecked.
        val scrollToIndexAction: ((Int) -> Boolean)? = if (enabled) {
            { index ->
                coroutineScope.launch { state.scrollToItem(index) }
                true
            }
        } else {
            null
        }
        // Read once when the remembered block runs, so it reflects the state at that time.
        val collectionInfo = state.collectionInfo()
        // mergeDescendants is false so each item keeps its own semantics node.
        Modifier.semantics(mergeDescendants = false) {
            indexForKey(indexForKeyMapping)
            // Exactly one axis range is set, matching the orientation.
            if (isVertical) {
                verticalScrollAxisRange = accessibilityScrollState
            } else {
                horizontalScrollAxisRange = accessibilityScrollState
            }
            if (scrollByAction != null) {
                scrollBy(action = scrollByAction)
            }
            if (scrollToIndexAction != null) {
                scrollToIndex(action = scrollToIndexAction)
            }
            this.collectionInfo = collectionInfo
        }
    }
    // The semantics go after any modifiers already on the receiver.
    return this.then(semanticsModifier)
}

/**
 * Linear interpolation from the receiver to stop: fraction 0 gives the receiver, 1 gives stop, and
 * values outside 0..1 extrapolate; 10f.lerp(20f, 0.25f) = 0.75 × 10 + 0.25 × 20 = 12.5.
 */
fun Float.lerp(stop: Float, fraction: Float): Float = (1f - fraction) * this + fraction * stop

/**
 * Returns a LazyListState whose first visible item index is initial and whose offset is 0, saved
 * and restored through LazyListState.Saver.
 */
@Composable
fun rememberSavedInt(initial: Int = 0): LazyListState {
    return rememberSaveableState(saver = LazyListState.Saver) {
        LazyListState(initial, 0)
    }
}

/**
 * Remembers a value that also survives state saving through LocalSaveableStateRegistry: it is
 * created once per set of inputs, pre-filled from a saved entry when one exists for this position,
 * and registered so it is written out when the registry saves.
 */
@Composable
fun <T : Any> rememberSaveableState(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    init: () -> T
): T {
    // The storage key is the composition position hash in base 36, so the key follows where this
    // call sits in the tree.
    val finalKey = currentCompositeKeyHash.toString(36)
    // The cast only widens the saved type so save and restore type-check; generics are erased, so
    // it adds no runtime check.
    @Suppress("UNCHECKED_CAST")
    saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current
    // Changing any input reruns this block; consumeRestored removes the entry it returns, so a
    // restored value is used at most once and later re-inits call init().
    val value = remember(*inputs) {
        // A null registry or no saved entry falls back to init().
        val restored = registry?.consumeRestored(finalKey)?.let { saver.restore(it) }
        restored ?: init()
    }
    // Without a registry nothing is saved and the value lives only as long as this composition.
    if (registry != null) {
        // Updated-state holders let the provider, registered once per registry and key, read the
        // latest saver and value at save time rather than those captured when it was registered.
        val saverState = rememberUpdatedState(saver)
        val valueState = rememberUpdatedState(value)
        DisposableEffect(registry, finalKey) {
            val entry = registry.registerProvider(finalKey) {
                with(saverState.value) {
                    // The SaverScope forwards canBeSaved to the registry, so the saver can check
                    // which values the registry can store.
                    SaverScope { registry.canBeSaved(it) }.save(valueState.value)
                }
            }
            // Unregistering on dispose, and before re-registering when registry or key changes,
            // leaves at most one provider from this call.
            onDispose { entry.unregister() }
        }
    }
    return value
}

/**
 * Packs the float channels into a Compose color and returns its raw ULong bits as a Long;
 * fromColorLong reads them back, so a round trip gives the same channels within the packed
 * precision.
 */
fun RGBAColor.toColorLong(): Long {
    return androidx.compose.ui.graphics.Color(r, g, b, a).value.toLong()
}

/**
 * Inverse of toColorLong: reinterprets the Long bits as the color's ULong value and reads back its
 * float channels.
 */
fun Long.fromColorLong(): RGBAColor {
    // The receiver is the raw packed value of a Compose color.
    val color = androidx.compose.ui.graphics.Color(this.toULong())
    return RGBAColor(
        r = color.red,
        g = color.green,
        b = color.blue,
        a = color.alpha
    )
}

/**
 * Drives animatedContentImpl from a Transition created here for targetState; by default old
 * content fades out while new content fades in.
 */
@Composable
fun <S> animatedContentWithDefaults(
    targetState: S,
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    },
    contentAlignment: Alignment = Alignment.TopStart,
    label: String = "AnimatedContent",
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    // updateTransition keeps one transition across recompositions and animates it toward each new
    // targetState.
    val transition = updateTransition(targetState = targetState, label = label)
    transition.animatedContentImpl(modifier, transitionSpec, contentAlignment, content = content)
}

/**
 * Keeps every state whose content is still on screen in currentlyVisible and renders each through
 * an AnimatedVisibility that stays visible only while the transition targets that state.
 * contentMap holds the composable built for each visible state, and exiting content removes its
 * state from the list once it leaves composition.
 */
@Composable
fun <S> Transition<S>.animatedContentImpl(
    modifier: Modifier = Modifier,
    transitionSpec: AnimatedContentTransitionScope<S>.() -> ContentTransform = {
        fadeIn() togetherWith fadeOut()
    },
    contentAlignment: Alignment = Alignment.TopStart,
    contentKey: (targetState: S) -> Any? = { it },
    content: @Composable AnimatedContentScope.(targetState: S) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    // Scope and bookkeeping are keyed on the transition, so a new Transition starts from scratch.
    val rootScope = remember(this) {
        AnimatedContentTransitionScopeImpl(this, contentAlignment, layoutDirection)
    }
    val currentlyVisible = remember(this) { mutableStateListOf(currentState) }
    val contentMap = remember(this) { mutableMapOf<S, @Composable () -> Unit>() }
    // If the current state is no longer listed, the list is reset to hold just it.
    if (!currentlyVisible.contains(currentState)) {
        currentlyVisible.clear()
        currentlyVisible.add(currentState)
    }
    // At rest only the current state should be listed; extra entries are dropped and a new
    // contentAlignment takes effect.
    if (currentState == targetState) {
        if (currentlyVisible.size != 1 || currentlyVisible[0] != currentState) {
            currentlyVisible.clear()
            currentlyVisible.add(currentState)
        }
        if (contentMap.size != 1 || contentMap.containsKey(currentState)) {
            contentMap.clear()
        }
        rootScope.contentAlignment = contentAlignment
    }
    // A new target either replaces the visible state with the same content key or is added.
    if (currentState != targetState && !currentlyVisible.contains(targetState)) {
        // Finds the first visible state whose content key equals the target's; reaching the end
        // becomes -1. Example: with visible [A] and A' mapping to A's key, target A' replaces A in
        // place and keeps its key() slot, while a target with a new key is appended.
        var index = 0
        for (visible in currentlyVisible) {
            if (contentKey(visible) == contentKey(targetState)) {
                break
            }
            index++
        }
        if (index == currentlyVisible.size) {
            index = -1
        }
        if (index == -1) {
            currentlyVisible.add(targetState)
        } else {
            currentlyVisible[index] = targetState
        }
    }
    // When the current or target state has no content, the map is rebuilt for all visible states;
    // each entry remembers its transitionSpec result on first composition, so an entering item
    // keeps the enter and exit it started with.
    if (!contentMap.containsKey(targetState) || !contentMap.containsKey(currentState)) {
        contentMap.clear()
        val size = currentlyVisible.size
        var index = 0
        while (index < size) {
            val stateForContent = currentlyVisible[index]
            contentMap[stateForContent] = {
                val specOnEnter = remember { rootScope.transitionSpec() }
                this@animatedContentImpl.AnimatedVisibility(
                    visible = { it == stateForContent },
                    enter = specOnEnter.targetContentEnter,
                    exit = specOnEnter.initialContentExit
                ) {
                    // When this visibility scope leaves composition after its exit, the state is
                    // removed from currentlyVisible and is no longer rendered.
                    DisposableEffect(this) {
                        onDispose { currentlyVisible.remove(stateForContent) }
                    }
                    AnimatedContentScopeImpl(this).content(stateForContent)
                }
            }
            index++
        }
    }
    // Recomputed per transition segment, so each change of states asks transitionSpec again for
    // its size transform.
    val contentTransform = remember(rootScope, segment) { rootScope.transitionSpec() }
    val isAnimating = remember(rootScope) { mutableStateOf(false) }
    val sizeTransform = rememberUpdatedState(contentTransform.sizeTransform)
    val transition = rootScope.transition
    // isAnimating turns on only while a segment runs and a size transform exists, and turns off
    // once the transition settles.
    if (transition.currentState == transition.targetState) {
        isAnimating.value = false
    } else if (sizeTransform.value != null) {
        isAnimating.value = true
    }
    var sizeModifier: Modifier = Modifier
    if (isAnimating.value) {
        // The size animation and its modifier exist only while isAnimating is true; content is
        // clipped to bounds when there is no transform or the transform asks for clipping.
        val sizeAnimation = transition.createDeferredAnimation(IntSize.VectorConverter, null)
        sizeModifier = remember(sizeAnimation) {
            val transform = sizeTransform.value
            var clipped: Modifier = Modifier
            if (transform == null || transform.clip) {
                clipped = clipped.clipToBounds()
            }
            clipped.then(rootScope.SizeModifier(sizeAnimation, sizeTransform))
        }
    }
    val measurePolicy = remember { AnimatedContentMeasurePolicy(rootScope) }
    // Children are emitted in currentlyVisible order, each under key(contentKey) so a replaced
    // state with the same key keeps its composition; a state without a map entry emits nothing.
    Layout(
        modifier = modifier.then(sizeModifier),
        content = {
            for (stateForContent in currentlyVisible) {
                key(contentKey(stateForContent)) {
                    contentMap[stateForContent]?.invoke()
                }
            }
        },
        measurePolicy = measurePolicy
    )
}

/**
 * Draws a text selection handle: an empty HandleWidth by HandleHeight box whose drawing layer
 * paints a tinted handle bitmap over its content, flipped horizontally when the direction inputs
 * call for it.
 */
@Composable
fun applyDirectionalInset(modifier: Modifier, enabled: Boolean, direction: ResolvedTextDirection, shouldMirror: Boolean) {
    EmptyLayoutBox(
        modifier.size(HandleWidth, HandleHeight)
            .composed(inspectorInfo = NoInspectorInfo) {
                // The color is read inside composed, so each use site picks up its own provided
                // selection colors.
                val handleColor = LocalTextSelectionColors.current.handleColor
                this.then(
                    Modifier.drawWithCache {
                        // drawWithCache reruns this block only when size or read state changes, so
                        // the bitmap and tint filter are not rebuilt every frame.
                        val radius = size.width / 2f
                        val handleImage = createHandleImage(radius)
                        val colorFilter = ColorFilter.tint(handleColor)
                        onDrawWithContent {
                            drawContent()
                            // enabled picks which direction counts as flipped and shouldMirror
                            // inverts that choice; enabled true, Ltr, shouldMirror false gives
                            // mirrored true, while enabled false with the same inputs gives false.
                            val mirrored = if (enabled) {
                                (direction == ResolvedTextDirection.Ltr) != shouldMirror
                            } else {
                                (direction == ResolvedTextDirection.Rtl) != shouldMirror
                            }
                            if (mirrored) {
                                // The flip scales about the draw area's center, so the mirrored
                                // image stays in the same bounds.
                                scale(scaleX = -1f, scaleY = 1f) {
                                    drawImage(image = handleImage, colorFilter = colorFilter)
                                }
                            } else {
                                drawImage(image = handleImage, colorFilter = colorFilter)
                            }
                        }
                    }
                )
            }
    )
}

/**
 * Shows each dialog back stack entry that is at least STARTED as its own Dialog, with saved state
 * per entry kept by the saveable state holder.
 */
@Composable
fun DialogHost(dialogNavigator: DialogNavigator) {
    val saveableStateHolder = rememberSaveableStateHolder()
    val dialogBackStack = dialogNavigator.backStack.collectAsState()
    val transitionsInProgress: Collection<NavBackStackEntry> = dialogBackStack.value
    // Rebuilt whenever the back stack list changes, starting from the entries already started;
    // lifecycle observers then add or remove entries as they start or stop.
    val visibleBackStack = remember(transitionsInProgress) {
        mutableStateListOf<NavBackStackEntry>().also { list ->
            list.addAll(
                transitionsInProgress.filter {
                    it.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
                }
            )
        }
    }
    // Registers the lifecycle observers that keep visibleBackStack in step with each entry's start
    // and stop events.
    visibleBackStack.dispatchTransitionSideEffects(dialogBackStack.value)
    for (backStackEntry in visibleBackStack) {
        // Throws ClassCastException if an entry's destination is not a
        // DialogNavigator.Destination.
        val destination = backStackEntry.destination as DialogNavigator.Destination
        // A back press or outside touch asks the navigator to dismiss this entry rather than
        // hiding the dialog locally.
        Dialog(
            onDismissRequest = { dialogNavigator.dismiss(backStackEntry) },
            properties = destination.dialogProperties
        ) {
            // When the dialog leaves composition the navigator is told that the entry's transition
            // is complete.
            DisposableEffect(backStackEntry) {
                onDispose { dialogNavigator.onTransitionComplete(backStackEntry) }
            }
            // Provides the entry's lifecycle, view model store and saved state owners to the
            // destination content.
            backStackEntry.LocalOwnersProvider(saveableStateHolder) {
                destination.content(backStackEntry)
            }
        }
    }
}

/**
 * Composes the editor: feeds view model flows, sheet states and launch state into a series of
 * LaunchedEffect blocks, then lays out a modal overlay sheet around the editor content, a surface
 * behind the navigation bar, an optional overlay and the media picker. State holders such as
 * showOverlay, sheetOpened, sheetStyle and systemBarColor are created here and shared with those
 * effects and lambdas, which read and write them.
 */
@Composable
fun EditorScreen(
    initialExternalState: Parcelable,
    renderTarget: EditorRenderTarget,
    uiState: EditorUiViewState,
    editorScope: EditorScope,
    editorContext: EditorContext,
    onEvent: EditorScope.(Parcelable, Any) -> Unit,
    topBar: @Composable () -> Unit,
    canvasOverlay: @Composable EditorScope.(Parcelable) -> Unit,
    sheet: @Composable EditorScope.(Parcelable, Any) -> Unit = { _, _ -> },
    canvas: @Composable EditorScope.(Parcelable) -> Unit = { },
    viewModel: EditorViewModel,
    close: (Throwable?) -> Unit
) {
    // Saved across recreation under this position's key, so initialExternalState applies only when
    // no saved value exists.
    val externalState = rememberSaveableState { mutableStateOf(initialExternalState) }
    val coroutineScope = rememberCoroutineScope()
    val bottomSheetContent = viewModel.bottomSheetContent.collectAsState()
    val contentState = viewModel.contentState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    val showOverlay = remember { mutableStateOf(true) }
    val sheetOpened = remember { mutableStateOf(false) }
    val sheetType = bottomSheetContent.value?.type
    // Reset to the new type's style whenever the sheet type changes; effects may change it between
    // resets.
    val sheetStyle = remember(sheetType) { mutableStateOf(bottomSheetContent.value?.type?.style) }
    // A new sheet state is built when the style changes. It starts Hidden for no style or
    // startsHidden true, HalfExpanded when half expanding is enabled and initially half expanded,
    // and Expanded otherwise; half expansion is skipped unless the style enables it.
    val sheetState = remember(sheetStyle.value) {
        val style = sheetStyle.value
        val expandedValue = if (style == null) {
            ModalBottomSheetValue.Hidden
        } else if (style.isHalfExpandingEnabled && style.isHalfExpandedInitially) {
            ModalBottomSheetValue.HalfExpanded
        } else {
            ModalBottomSheetValue.Expanded
        }
        val initialValue = if (sheetStyle.value?.startsHidden == true) ModalBottomSheetValue.Hidden else expandedValue
        val skipHalfExpanded = sheetStyle.value?.isHalfExpandingEnabled != true
        modalBottomSheetState(SheetDefaults.AnimationSpec, { true }, initialValue, skipHalfExpanded)
    }
    // Always enabled, so every back press reaches the view model with the current sheet state.
    BackHandler(true) { viewModel.onBackPressed(sheetState) }
    // Restarts when the sheet type changes.
    LaunchedEffect(
        bottomSheetContent.value?.type,
        block = SyncSheetStyleEffect(sheetState, bottomSheetContent, showOverlay, sheetOpened, sheetStyle)
    )
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    val overlaySheet = remember { mutableStateOf<OverlaySheet?>(null) }
    val backgroundColor = MaterialTheme.colorScheme.background
    val overlayBackground = MaterialTheme.colorScheme.overlayBackground
    val canvasBackground = MaterialTheme.colorScheme.canvasBackground
    val systemBarColor = remember { mutableStateOf(backgroundColor) }
    // Recomputes systemBarColor whenever sheet content, color mode, overlay mode or the overlay
    // sheet changes.
    LaunchedEffect(
        bottomSheetContent.value,
        uiState.colorMode,
        uiState.overlayMode,
        overlaySheet.value,
        block = UpdateSystemBarColorEffect(
            backgroundColor,
            uiState,
            canvasBackground,
            overlayBackground,
            overlaySheet,
            bottomSheetContent,
            systemBarColor
        )
    )
    val navigationBarHeightPx = remember { mutableStateOf(0f) }
    val density = LocalDensity.current
    // The inset arrives in pixels; it is kept in dp for the surface height and written back as
    // pixels on each composition into the state passed to SheetStateEffect.
    val navigationBarHeight = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    navigationBarHeightPx.value = with(density) { navigationBarHeight.toPx() }
    // Throws IllegalArgumentException with this message when the context chain holds no activity.
    val activity = requireNotNull(LocalContext.current.findActivity()) {
        "Unable to find the activity. This is an internal error. Please report this issue."
    }
    val oneDpInPx = with(density) { 1.dp.toPx() }
    // Runs on first composition to hand the activity and view model to the editor context; the
    // returned state is not used.
    remember {
        editorContext.activity = activity
        editorContext.viewModel = viewModel
        mutableStateOf(Unit)
    }
    LaunchedEffect(
        sheetState,
        block = SheetStateEffect(sheetState, bottomSheetContent, viewModel, oneDpInPx, navigationBarHeightPx, showOverlay)
    )
    val overlaySheetState = rememberModalBottomSheetState()
    // Remembered once; content is set before the show is launched, so the sheet body already sees
    // it when opening.
    val openOverlaySheet: (OverlaySheet?) -> Unit = remember {
        { content ->
            overlaySheet.value = content
            coroutineScope.launch { overlaySheetState.show() }
        }
    }
    // Keyed on Unit, so it starts once and runs for the life of this composition.
    LaunchedEffect(Unit, block = OverlaySheetEffect(overlaySheetState, overlaySheet))
    val showPicker = remember { mutableStateOf(false) }
    // Restarts whenever sheetState is rebuilt, so events act on the current sheet.
    LaunchedEffect(
        sheetState,
        block = EditorEventsEffect(
            viewModel,
            close,
            coroutineScope,
            sheetOpened,
            showOverlay,
            sheetState,
            overlaySheetState,
            snackbarHostState,
            activity
        )
    )
    // Also keyed on Unit and started once.
    LaunchedEffect(Unit, block = ExternalEventsEffect(viewModel, externalState, onEvent, editorScope))
    val pendingRequest = remember { mutableStateOf<Any?>(null) }
    // A new uiState.launchKey discards the remembered launch state and builds a fresh one; the
    // custom saver keeps it across recreation.
    val launchState = rememberSaveableState(
        uiState.launchKey,
        saver = Saver(save = LaunchStateSave, restore = LaunchStateRestore)
    ) {
        ActivityLaunchState(uiState)
    }
    val contract = launchState.contract
    // The launcher's types follow the contract chosen by launchState; the cast to Any? lets the
    // effect and picker launch it with any input.
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(contract) { result ->
        launchState.onResult(result, viewModel, editorScope)
    } as ManagedActivityResultLauncher<Any?, Any?>
    // Restarts when the contract changes.
    LaunchedEffect(contract, block = ActivityLaunchEffect(contract, activity, showPicker, launchState, launcher))
    Box(modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)) {
        // Used as the scrim's content description for accessibility.
        val sheetDescription = stringResource(2131820785)
        // Only the top corners are rounded, 28 dp each.
        val sheetShape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        ModalBottomSheetLayout(
            sheetContent = composableLambda(currentComposer, -1136695014, true, OverlaySheetBody(overlaySheet)),
            sheetState = overlaySheetState,
            sheetShape = sheetShape,
            sheetGesturesEnabled = true,
            scrimContentDescription = sheetDescription,
            content = composableLambda(
                currentComposer,
                857938305,
                true,
                EditorContent(
                    sheetState,
                    bottomSheetContent,
                    sheetStyle,
                    openOverlaySheet,
                    viewModel,
                    editorScope,
                    sheet,
                    topBar,
                    snackbarHostState,
                    pendingRequest,
                    editorContext,
                    uiState,
                    renderTarget,
                    oneDpInPx,
                    sheetOpened,
                    showOverlay,
                    canvasOverlay,
                    contentState,
                    canvas
                )
            )
        )
        SystemBarColor(systemBarColor.value)
        // Paints the area behind the navigation bar in the system bar color, sized to the bottom
        // inset and anchored to the bottom edge.
        Surface(
            modifier = Modifier.align(Alignment.BottomStart).fillMaxWidth().height(navigationBarHeight),
            color = systemBarColor.value
        ) {
        }
        // Optional overlay from the editor context, drawn above the sheet layout with the current
        // external state.
        editorContext.overlay?.invoke(editorScope, externalState.value)
        // The picker is a 264 dp wide column centered at the top, inset from the system bars, on
        // the overlay background.
        if (showPicker.value) {
            Column(
                modifier = Modifier
                    .systemBarsPadding()
                    .background(overlayBackground, RectangleShape)
                    .fillMaxSize()
                    .align(Alignment.TopCenter)
                    .requiredWidth(264.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                MediaPickerPanel(true, PickerLaunchAction(showPicker, contract, launchState, launcher))
            }
            // Composed only while the picker shows, so a back press closes the picker before the
            // editor's own handler sees it.
            BackHandler(showPicker.value) { showPicker.value = false }
        }
    }
}

/**
 * Shows content in a Popup placed by HandlePositionProvider at the given reference point; the
 * offset is rounded to whole pixels, e.g. (10.6, 3.2) becomes (11, 3).
 */
@Composable
fun referencePointPopup(offset: Offset, handleReferencePoint: HandleReferencePoint, content: @Composable () -> Unit) {
    val intOffset = IntOffset(offset.x.roundToInt(), offset.y.roundToInt())
    // Rebuilt only when the reference point or the rounded offset changes.
    val popupPositioner = remember(handleReferencePoint, intOffset) {
        HandlePositionProvider(handleReferencePoint, intOffset)
    }
    // No dismiss callback; with clipping off the popup may extend past the window edges, and its
    // area is excluded from system gestures.
    Popup(
        popupPositionProvider = popupPositioner,
        onDismissRequest = null,
        properties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false),
        content = content
    )
}

/**
 * A media list row: the title fills the remaining width on one line with ellipsis, an add button
 * appears only when the item has a media option, and an arrow calling onDrillDown appears only
 * when it has a drill-down.
 */
@Composable
fun drillDownItem(
    item: MediaListItem,
    onDrillDown: (MediaListItem) -> Unit,
    launchGetContent: (String, MediaPickerOption) -> Unit,
    launchCamera: (MediaPickerOption) -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 16.dp, end = 8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        val mediaOption = item.mediaOption
        if (mediaOption != null) {
            // The option's MIME type is passed as the label, which decides between a direct launch
            // and the menu.
            mediaItemRow(
                mediaOption,
                launchGetContent,
                launchCamera,
                mediaOption.mimeType,
                Modifier.padding(end = 8.dp)
            )
        }
        if (item.drillDown != null) {
            TextButton(onClick = { onDrillDown(item) }) {
                Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
            }
        }
    }
}

/**
 * Player bar with three overlapping regions in one Box: time text at the start, restart and play
 * toggle in the center, and an expand or collapse button at the end.
 */
@Composable
fun TimelineBar(timelineState: TimelineState, expanded: Boolean, onToggleExpand: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(TimelineConfiguration.playerBarHeight)
            .alpha(0.95f)
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 20.dp)) {
            val style = MaterialTheme.typography.labelMedium
            val player = timelineState.player
            // Shows the current time and total duration, the total dimmed to 75 percent alpha.
            Text(text = player.currentTimeText.value + " / ", style = style)
            Text(
                text = timelineState.totalDurationText.value,
                modifier = Modifier.alpha(0.75f),
                style = style
            )
        }
        Row(modifier = Modifier.align(Alignment.Center).padding(24.dp)) {
            IconButton(
                onClick = { timelineState.skipToStart() },
                colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
            ) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
            val isPlaying = timelineState.player.isPlaying.value
            // The toggle passes the new checked value to setPlaying, so tapping while playing
            // sends false.
            IconToggleButton(
                checked = isPlaying,
                onCheckedChange = { timelineState.setPlaying(it) },
                colors = IconButtonDefaults.iconToggleButtonColors(
                    contentColor = MaterialTheme.colorScheme.onSurface,
                    checkedContentColor = MaterialTheme.colorScheme.onSurface
                )
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
            }
        }
        // Expanded shows a down arrow and collapsed an up arrow; both call onToggleExpand.
        if (expanded) {
            val colors = IconButtonDefaults.iconButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
            IconButton(
                onClick = { onToggleExpand() },
                modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 4.dp),
                colors = colors
            ) {
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
            }
        } else {
            TextButton(
                onClick = { onToggleExpand() },
                modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 4.dp),
                colors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.colorScheme.onSurface)
            ) {
                Icon(imageVector = Icons.Default.KeyboardArrowUp, contentDescription = null)
            }
        }
    }
}

/**
 * Keeps the receiver list in step with entry lifecycles, adding an entry on ON_START and removing
 * it on ON_STOP. Each observer is removed when its entry leaves the list passed in or the
 * composition ends.
 */
@Composable
fun MutableList<NavBackStackEntry>.dispatchTransitionSideEffects(transitionsInProgress: Collection<NavBackStackEntry>) {
    for (entry in transitionsInProgress) {
        DisposableEffect(entry.lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START && !contains(entry)) {
                    add(entry)
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    remove(entry)
                }
            }
            entry.lifecycle.addObserver(observer)
            onDispose { entry.lifecycle.removeObserver(observer) }
        }
    }
}

/**
 * Chooses the popup's reference corner from text direction, mirroring and expanded, then shows
 * content or, when content is null, the default handle.
 */
@Composable
fun alignedPopup(
    offset: Offset,
    expanded: Boolean,
    direction: ResolvedTextDirection,
    shouldMirror: Boolean,
    modifier: Modifier,
    content: (@Composable () -> Unit)?
) {
    // Expanded anchors left unless Ltr unmirrored or Rtl mirrored; collapsed anchors left only for
    // those two cases. Example: Ltr with shouldMirror false gives TopRight when expanded and
    // TopLeft when collapsed.
    val anchorsLeft = if (expanded) {
        (direction != ResolvedTextDirection.Ltr || shouldMirror) && (direction != ResolvedTextDirection.Rtl || !shouldMirror)
    } else {
        direction == ResolvedTextDirection.Ltr && !shouldMirror || direction == ResolvedTextDirection.Rtl && shouldMirror
    }
    referencePointPopup(
        offset,
        if (anchorsLeft) HandleReferencePoint.TopLeft else HandleReferencePoint.TopRight
    ) {
        if (content == null) {
            // expanded is passed as the enabled flag, so the same inputs also decide the image
            // flip.
            applyDirectionalInset(modifier, expanded, direction, shouldMirror)
        } else {
            content()
        }
    }
}

/**
 * A Layout with no children using SpacerMeasurePolicy; its size comes only from the modifier's
 * constraints.
 */
@Composable
fun EmptyLayoutBox(modifier: Modifier) {
    Layout(measurePolicy = SpacerMeasurePolicy, modifier = modifier)
}

/**
 * Add button for a media option: a label beginning with audio, such as audio/mpeg, launches
 * content picking at once; any other label opens a two-item menu to pick content or launch the
 * camera.
 */
@Composable
fun mediaItemRow(
    item: MediaPickerOption,
    launchGetContent: (String, MediaPickerOption) -> Unit,
    launchCamera: (MediaPickerOption) -> Unit,
    label: String,
    modifier: Modifier
) {
    val isAudio = label.startsWith("audio")
    val menuExpanded = remember { mutableStateOf(false) }
    Box {
        TextButton(
            onClick = {
                if (isAudio) {
                    launchGetContent(label, item)
                } else {
                    menuExpanded.value = true
                }
            },
            modifier = modifier
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
        // The menu is composed only for non-audio labels, and each item closes it before
        // launching.
        if (!isAudio) {
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false }
            ) {
                DropdownMenuItem(
                    text = { Text(label) },
                    onClick = {
                        menuExpanded.value = false
                        launchGetContent(label, item)
                    }
                )
                DropdownMenuItem(
                    text = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
                    onClick = {
                        menuExpanded.value = false
                        launchCamera(item)
                    }
                )
            }
        }
    }
}

/**
 * Sets span on start..end with flags 33 after removing earlier spans of the same class that cover
 * exactly that range with those flags, so repeated calls leave one such span; spans with another
 * range or flags stay.
 */
fun SpannableStringBuilder.setUniqueSpan(span: Any, start: Int, end: Int) {
    // getSpans returns every span of this class touching the range; the checks below narrow it to
    // exact matches.
    val oldSpans = this.getSpans(start, end, span.javaClass)
    var i = 0
    while (i < oldSpans.size) {
        val oldSpan = oldSpans[i]
        val findStart = this.getSpanStart(oldSpan)
        if (findStart == start) {
            val findEnd = this.getSpanEnd(oldSpan)
            if (findEnd == end) {
                val flags = this.getSpanFlags(oldSpan)
                if (flags == 33) {
                    this.removeSpan(oldSpan)
                }
            }
        }
        i += 1
    }
    this.setSpan(span, start, end, 33)
}

/**
 * Picks the bits a dimension needs: below 8191 gets 13, below 32767 gets 15, below 65535 gets 16,
 * below 262143 gets 18, and larger values throw. Example: 5000 gives 13, 10000 gives 15, 300000
 * throws.
 */
fun Int.sizeBitsFor(): Int = when {
    this < 8191 -> 13
    this < 32767 -> 15
    this < 65535 -> 16
    this < 262143 -> 18
    else -> throw IllegalArgumentException("Can't represent a size of $this in Constraints")
}

/**
 * Finds a system content provider for the emoji font intent and builds a font request config for
 * it, or returns null when none is found or its package cannot be looked up.
 */
fun Context.findEmojiFontProvider(): FontRequestEmojiCompatConfig? {
    // API 28 and later use a different helper for reading signing signatures.
    val helper = if (Build.VERSION.SDK_INT >= 28) {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28()
    } else {
        DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper()
    }
    val pm = packageManager
    // Throws NullPointerException with this message if the package manager is null.
    Preconditions.checkNotNull(pm, "Package manager required to locate emoji font provider")
    val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    var providerInfo: ProviderInfo? = null
    // Entries without providerInfo are skipped, and the first qualifying provider wins.
    for (resolveInfo in pm.queryIntentContentProviders(queryIntent, 0)) {
        val info = resolveInfo.providerInfo ?: continue
        val applicationInfo = info.applicationInfo
        // Only a provider installed as a system app is trusted.
        if (applicationInfo != null && (applicationInfo.flags and 1) == 1) {
            providerInfo = info
            break
        }
    }
    val fontRequest = if (providerInfo != null) {
        try {
            val authority = providerInfo.authority
            val packageName = providerInfo.packageName
            // Each signature becomes a byte array, and the list is wrapped in a one-element outer
            // list, giving one certificate set.
            val signatures = helper.getSigningSignatures(pm, packageName)
            val signatureBytes = ArrayList<ByteArray>()
            for (signature in signatures) {
                signatureBytes.add(signature.toByteArray())
            }
            FontRequest(authority, packageName, "emojicompat-emoji-font", Collections.singletonList(signatureBytes))
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            null
        }
    } else {
        null
    }
    return if (fontRequest != null) FontRequestEmojiCompatConfig(this, fontRequest) else null
}

fun combineStateCallbacks(list: ArrayList<CameraDevice.StateCallback>): CameraDevice.StateCallback {
    if (list.isEmpty()) {
        return o.I_2()
    }
    // A one-element list returns that callback itself, unwrapped.
    if (list.size == 1) {
        return list[0]
    }
    return o.H_2(list)
}

/**
 * Packs min and max width and height into one Long. The low two bits hold focus, chosen from width
 * bits: 13 gives 3, 18 gives 1, 15 gives 2, 16 gives 0. minWidth starts at bit 2 and maxWidth + 1
 * at bit 33; minHeight and maxHeight + 1 use a shift read from an array indexed by focus.
 */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // An unbounded max is sized by its min instead.
    val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBits = heightValue.sizeBitsFor()
    val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBits = widthValue.sizeBitsFor()
    // Width and height together may use at most 31 bits. Example: width 70000 needs 18 and height
    // 20000 needs 15, and 33 > 31 throws; width 100 and height 200 use 13 each and pass with focus
    // 3.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
    }
    val focus = when (widthBits) {
        13 -> 3L
        18 -> 1L
        15 -> 2L
        16 -> 0L
        else -> throw IllegalStateException("Should only have the provided constants.")
    }
    // An unbounded max is stored as 0 and any other max as value + 1, so maxWidth 0 stores 1 and
    // stays distinct; maxWidth 100 stores 101.
    val maxWidthValue = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
    val maxHeightValue = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
    val minHeightOffset = k1.a_2.b[focus.toInt()]
    return (maxWidthValue.toLong() shl 33) or
        (focus or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl minHeightOffset) or
        (maxHeightValue.toLong() shl (minHeightOffset + 31))
}

/**
 * Draws the handle shape into a square Alpha8 bitmap with side ceil(radius) × 2, so radius 10.3
 * gives 22: the area is cleared, then the top-left radius × radius square and a circle of that
 * radius centered at (radius, radius) are filled, giving a round shape with one square corner.
 */
fun CacheDrawScope.createHandleImage(radius: Float): ImageBitmap {
    val edge = ceil(radius).toInt() * 2
    // Bitmap, canvas and draw scope live in shared fields that are written back below, so calls
    // share them.
    var imageBitmap = Y0.x_2.a
    var canvas = Y0.x_2.b
    var drawScope = Y0.x_2.c_2
    // The cached bitmap is reused until a larger one is needed.
    if (imageBitmap == null || canvas == null || edge > imageBitmap.width || edge > imageBitmap.height) {
        // Alpha8 keeps only coverage; color comes later from the tint filter in
        // applyDirectionalInset.
        imageBitmap = ImageBitmap(edge, edge, config = ImageBitmapConfig.Alpha8)
        Y0.x_2.a = imageBitmap
        canvas = Canvas(imageBitmap)
        Y0.x_2.b = canvas
    }
    if (drawScope == null) {
        drawScope = CanvasDrawScope()
        Y0.x_2.c_2 = drawScope
    }
    // Drawing spans the whole bitmap, which may be larger than edge when a bigger one is reused,
    // and the clear pass removes any earlier shape.
    drawScope.draw(this, layoutDirection, canvas, Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat())) {
        drawRect(color = androidx.compose.ui.graphics.Color.Black, size = size, blendMode = BlendMode.Clear)
        drawRect(
            color = androidx.compose.ui.graphics.Color(0xFF000000),
            topLeft = Offset.Zero,
            size = Size(radius, radius)
        )
        drawCircle(
            color = androidx.compose.ui.graphics.Color(0xFF000000),
            radius = radius,
            center = Offset(radius, radius)
        )
    }
    return imageBitmap
}

/**
 * Joins elements with commas and no spaces, writing nulls as null. Example: [1, null, a] gives
 * 1,null,a; an empty list gives an empty string.
 */
fun List<*>.joinWithComma(): String {
    val builder = StringBuilder()
    builder.append("")
    val size = this.size
    var count = 0
    for (index in 0 until size) {
        val element = this[index]
        // Counting before the check puts a comma before every element except the first.
        if (++count > 1) {
            builder.append(",")
        }
        if (element == null || element is CharSequence) {
            builder.append(element as CharSequence?)
        } else if (element is Char) {
            builder.append(element)
        } else {
            builder.append(element.toString())
        }
    }
    builder.append("")
    return builder.toString()
}

/**
 * Min equals max on both axes; a negative size throws IllegalArgumentException before packing.
 */
fun fixedConstraints(width: Int, height: Int): Long {
    require(width >= 0 && height >= 0) { "width($width) and height($height) must be >= 0" }
    return createConstraints(width, width, height, height)
}

/**
 * Height is fixed while width ranges from 0 to unbounded.
 */
fun fixedHeightConstraints(height: Int): Long {
    require(height >= 0) { "height($height) must be >= 0" }
    return createConstraints(0, Int.MAX_VALUE, height, height)
}

/**
 * Width is fixed while height ranges from 0 to unbounded.
 */
fun fixedWidthConstraints(width: Int): Long {
    require(width >= 0) { "width($width) must be >= 0" }
    return createConstraints(width, width, 0, Int.MAX_VALUE)
}

/**
 * Bold gives 1, italic 2, both 3 and neither 0, with weights from W600 up counting as bold.
 * Example: W500 italic gives 2, W700 normal gives 1.
 */
fun typefaceStyle(fontWeight: FontWeight, fontStyle: FontStyle): Int {
    val isBold = fontWeight >= FontWeight.W600
    val isItalic = fontStyle == FontStyle.Italic
    return if (isItalic && isBold) {
        3
    } else if (isBold) {
        1
    } else if (isItalic) {
        2
    } else {
        0
    }
}

/**
 * Splits the block's rotation into a multiple of 90 and the signed remainder. rotationDegrees
 * returns 0 to 360, so the quarter count is floored and a remainder above 45 rounds up. Examples:
 * 130 gives (90, 40), 135 gives (90, 45), 170 gives (180, -10) and 350 gives (360, -10).
 */
fun snappedRotation(block: Int, engine: Engine): Pair<Float, Float> {
    val rotation = rotationDegrees(engine, block, 0)
    val quarterTurns = rotation / 90
    val wholeTurns = if (quarterTurns > 0f) floor(quarterTurns) else ceil(quarterTurns)
    var snapped = 90 * wholeTurns
    var remainder = rotation - snapped
    if (remainder > 45f) {
        snapped = (wholeTurns + 1) * 90
        remainder = rotation - snapped
    }
    return Pair(snapped, remainder)
}

/**
 * Reads the block rotation, multiplies by 57.295776, the degrees in one radian, adds offsetDegrees
 * and wraps into 0 to 360. Kotlin's % keeps the dividend's sign, so -30 stays -30 and becomes 330,
 * while 450 becomes 90.
 */
fun rotationDegrees(engine: Engine, block: Int, offsetDegrees: Int): Float {
    val degrees = engine.block.getRotation(block) * 57.295776f + offsetDegrees
    val fullTurn = 360f
    val normalized = degrees % fullTurn
    return if (normalized < 0f) normalized + fullTurn else normalized
}

/**
 * Returns the 5-bit field starting at bit shiftSize, a value from 0 to 31. Example:
 * 100.extractBits(2) is 25 and 992.extractBits(5) is 31.
 */
fun Int.extractBits(shiftSize: Int): Int = (this shr shiftSize) and ((1 shl 5) - 1)
