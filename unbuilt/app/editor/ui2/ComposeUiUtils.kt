/*
 * Gathers Compose helpers shared by the editor, the camera and the timeline. It holds converters
 * from Compose text units and colours to Android spans, small coroutine-context and channel
 * builders, and hooks that register an animation with a transition and remove it when the caller
 * leaves composition. Its composables keep state in remembered MutableStates and either pass them
 * down to children or flip them from callbacks, as EffectOptions does when it moves between its
 * Default, Adjustments and ColorPicker screens. Several layout choices are keyed on an asset
 * type's ordinal. Two lookups sit outside the UI: findDecoder picks a video decoder from a cached
 * codec list, and fontFamilyOf turns a font uri into a single-font FontFamily.
 */
package app.editor.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaCodecInfo
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import coil.compose.AsyncImage
import coil.memory.MemoryCache
import coil.request.ImageRequest
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.roundToInt
import ly.img.editor.base.dock.options.effect.ScreenState
import ly.img.editor.base.engine.AdjustmentState
import ly.img.engine.VideoThumbnailResult

/**
 * Abstract base declaring update, which takes two ints, and invalidate for subclasses to
 * implement, plus one shared icon slot.
 */
abstract class ComposeUtils {

    abstract fun update(first: Int, second: Int)

    abstract fun invalidate()

    companion object {
        // @JvmStatic lets Java reach cachedIcon as a static accessor on ComposeUtils itself, not
        // only through Companion; the slot is shared by every user in the process.
        @JvmStatic
        var cachedIcon: ImageVector? = null
    }
}

/**
 * Chains an OffsetPxElement after the existing modifiers, passing it the lambda and a true flag;
 * the lambda has a Density receiver, so it can convert dp to pixels itself.
 */
fun Modifier.offsetPx(offset: Density.() -> IntOffset): Modifier =
    this.then(OffsetPxElement(offset, true))

/**
 * Shifts horizontally only: OffsetElement gets x and a zero second value.
 */
fun Modifier.offsetX(x: Dp): Modifier =
    this.then(OffsetElement(x, 0))

/**
 * Delegates to combineContexts with the element first and the context second.
 */
fun plusElement(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    combineContexts(element, context)

/**
 * Converts a TextUnit to pixels against a base font size. An sp value goes through the density,
 * including its font scale. An em value is a multiple of fontSizePx, so 1.5.em with fontSizePx 32
 * gives 48. Any other type, such as Unspecified, yields NaN, so callers must test for NaN before
 * using the result.
 */
fun textUnitToPx(size: TextUnit, fontSizePx: Float, density: Density): Float {
    val type = size.type
    return if (type == TextUnitType.Sp) {
        with(density) { size.toPx() }
    } else if (type == TextUnitType.Em) {
        size.value * fontSizePx
    } else {
        Float.NaN
    }
}

fun Spannable.setColorSpan(color: Color, start: Int, end: Int) {
    // Color.Unspecified adds no span, so the text keeps its own colour; any other colour is packed
    // to ARGB for ForegroundColorSpan.
    if (color != Color.Unspecified) {
        applySpan(ForegroundColorSpan(color.toArgb()), start, end)
    }
}

/**
 * An sp size becomes an AbsoluteSizeSpan in whole pixels, and the false flag marks that size as px
 * rather than dip: 14.sp at density 2 and font scale 1 gives 28. An em size becomes a
 * RelativeSizeSpan that scales the surrounding text by fontSize.value. Any other type adds
 * nothing.
 */
fun Spannable.setFontSizeSpan(fontSize: TextUnit, density: Density, start: Int, end: Int) {
    val type = fontSize.type
    if (type == TextUnitType.Sp) {
        applySpan(AbsoluteSizeSpan(with(density) { fontSize.toPx() }.roundToInt(), false), start, end)
    } else if (type == TextUnitType.Em) {
        applySpan(RelativeSizeSpan(fontSize.value), start, end)
    }
}

/**
 * Both setters above route through here with the same exclusive flags, so text typed exactly at
 * start or end falls outside the span.
 */
fun Spannable.applySpan(span: Any, start: Int, end: Int) {
    // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    setSpan(span, start, end, 33)
}

/**
 * Creates the TransitionState once per call site, seeded with the first target. Each recomposition
 * then asks it to animate toward the current targetState. The DisposableEffect reports disposal to
 * the transition when the caller leaves composition.
 */
@Composable
fun <T> rememberTransitionState(targetState: T, label: String?): TransitionState<T> {
    val transition = remember { TransitionState(Holder(targetState), label) }
    transition.animateTo(targetState)
    DisposableEffect(transition) {
        onDispose { transition.onDisposed() }
    }
    return transition
}

/**
 * Picks a channel class from capacity and overflow. Capacity -1, which the require message calls
 * CONFLATED, accepts only overflow 1 and always yields ConflatedBufferedChannel(1, 2). For -2, 0
 * and ordinary sizes, overflow 1 gives a BufferedChannel, and any other overflow gives a
 * ConflatedBufferedChannel carrying that overflow. For example, createChannel(5, 2) gives
 * ConflatedBufferedChannel(5, 2, null).
 */
fun createChannel(capacity: Int = 0, overflow: Int = 1): BufferedChannel {
    return if (capacity != -2) {
        if (capacity != -1) {
            if (capacity != 0) {
                // Int.MAX_VALUE ignores overflow entirely and returns
                // BufferedChannel(Int.MAX_VALUE). Capacity 0 with a non-default overflow is raised
                // to a capacity of 1.
                if (capacity != Int.MAX_VALUE) {
                    if (overflow == 1) BufferedChannel(capacity, null) else ConflatedBufferedChannel(capacity, overflow, null)
                } else {
                    BufferedChannel(Int.MAX_VALUE, null)
                }
            } else {
                if (overflow == 1) BufferedChannel(0, null) else ConflatedBufferedChannel(1, overflow, null)
            }
        } else {
            require(overflow == 1) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
            ConflatedBufferedChannel(1, 2, null)
        }
    } else if (overflow == 1) {
        BufferedChannel(ChannelCapacity.DEFAULT, null)
    } else {
        ConflatedBufferedChannel(1, overflow, null)
    }
}

@Composable
fun TimelineClipView(
    modifier: Modifier = Modifier,
    clip: Clip,
    timelineState: TimelineState,
    onEvent: (TimelineEvent) -> Unit,
) {
    val clipId = clip.id
    // Visibility is a derived state, so only changes to what isClipVisible reads cause an update.
    // It is keyed by clipId, so a clip with a new id gets a fresh derived state.
    val isVisible = remember(clipId) {
        derivedStateOf { timelineState.isClipVisible(clip) }
    }
    // Alpha 0 hides an invisible clip while it is still measured and placed, so the layout around
    // it does not shift.
    Box(modifier = modifier.alpha(if (isVisible.value) 1f else 0f)) {
        val zoomState = timelineState.zoomState
        // Pixel positions are held in MutableStates that ClipContent receives and can write. When
        // any key changes (time offset, zoom level or duration), remember drops the old holder and
        // starts again from the value converted from the clip.
        val startOffset = remember(clip.timeOffset, zoomState.zoomLevel, clip.duration) {
            mutableStateOf(zoomState.toPx(clip.timeOffset))
        }
        val clipWidth = remember(clip.duration, zoomState.zoomLevel) {
            mutableStateOf(zoomState.toPx(clip.duration))
        }
        // The trim marker's x is the whole timeline duration converted to pixels at the current
        // zoom.
        val markerOffset = remember(timelineState.totalDuration, zoomState.zoomLevel) {
            mutableStateOf(zoomState.toPx(timelineState.totalDuration))
        }
        val clipHeight = TimelineConfig.clipHeight
        // The offset lambda rounds the start to whole pixels, so 120.6 becomes 121. The 1.dp right
        // padding leaves a gap between neighbouring clips. pointerInput restarts its detector
        // whenever the id or the selected flag changes, so detectClipGestures sees the clip's
        // current selection.
        val clipModifier = Modifier
            .offsetPx { IntOffset(startOffset.value.roundToInt(), 0) }
            .height(clipHeight)
            .width(clipWidth.value.toDP())
            .alpha(if (isVisible.value) 1f else 0f)
            .absolutePadding(right = 1.dp)
            .pointerInput(clipId, clip.selected) { detectClipGestures(clip, onEvent) }
        ClipContainer(modifier = clipModifier) {
            ClipContent(clip, zoomState, timelineState, isVisible, clipWidth, startOffset, markerOffset, onEvent)
        }
        // Background clips get no trim marker.
        if (!clip.isBackground) {
            TrimMarker(
                Modifier
                    .offsetX(markerOffset.value.toDP())
                    .height(clipHeight)
                    .fillMaxWidth()
                    .align(Alignment.TopEnd)
            )
        }
    }
}

@Composable
fun AnimatedSheetHost(modifier: Modifier, sheet: SheetType?, onEvent: (SheetEvent) -> Unit) {
    // Keeps the last shown sheet so it stays drawn while the exit animation runs.
    val lastSheet = remember { mutableStateOf(sheet) }
    // Only non-null sheets are recorded. When sheet turns null, the exit slide therefore still
    // draws the previous sheet instead of empty content.
    LaunchedEffect(sheet) {
        if (sheet != null) {
            lastSheet.value = sheet
        }
    }
    // Entering takes 400 ms and leaving takes 150 ms. Both slides move by the content's full
    // height, so the sheet rises from and drops below the bottom edge.
    val enterSpec = tween<IntOffset>(400, easing = SheetEasing.enter)
    val exitSpec = tween<IntOffset>(150, easing = SheetEasing.exit)
    AnimatedVisibility(
        visible = sheet != null,
        modifier = modifier,
        enter = slideInVertically(animationSpec = enterSpec, initialOffsetY = { it }),
        exit = slideOutVertically(animationSpec = exitSpec, targetOffsetY = { it }),
    ) {
        SheetContent(lastSheet, onEvent)
    }
}

/**
 * Runs a three-screen flow held in screenState. Default shows the item grid, and its options
 * action opens Adjustments. Picking a colour adjustment reports true to onColorPickerActiveChanged
 * and opens ColorPicker for that type. ColorPicker's back action reports false and returns to
 * Adjustments. screenState is plain remembered state, so it starts at Default again whenever this
 * composable re-enters composition.
 */
@Composable
fun EffectOptions(
    uiState: EffectUiState,
    onColorPickerActiveChanged: (Boolean) -> Unit,
    onEvent: (EffectEvent) -> Unit,
) {
    val listState = rememberLazyListState()
    var screenState by remember { mutableStateOf<ScreenState>(ScreenState.Default) }
    val items = remember { mutableStateOf(emptyList<EffectItem>()) }
    val selectedItem = remember { mutableStateOf<EffectItem?>(null) }
    // Remembered on items so the loader gets the same callback across recompositions; the callback
    // only replaces the list.
    val onItemsLoaded: (List<EffectItem>) -> Unit = remember(items) { { items.value = it } }
    EffectItemsLoader(uiState.libraryCategory, null, onItemsLoaded)
    // Re-runs whenever the loaded list or the selected key changes, so the highlight catches up
    // once loading finishes or the selection moves elsewhere.
    LaunchedEffect(items.value, uiState.selectedKey) {
        selectedItem.value = uiState.findSelected(items.value)
    }
    Column(Modifier) {
        val screen = screenState
        val titleRes = uiState.titleRes
        if (screen == ScreenState.Default) {
            val title = stringResource(titleRes)
            val onClose = remember(onEvent) { { onEvent(EffectEvent.OnClose) } }
            SheetHeader(title, onClose, null, null)
            EffectItemsGrid(
                modifier = Modifier.fillMaxWidth(),
                selectedItem = selectedItem.value,
                libraryCategory = uiState.libraryCategory,
                listState = listState,
                isSelected = { item -> uiState.isSelected(item) },
                onSelect = { item -> onEvent(EffectEvent.Select(uiState, item)) },
                onOptionsClick = { screenState = ScreenState.Adjustments },
                itemKey = { item -> item.key },
            )
        } else if (screen is ScreenState.Adjustments) {
            // The Adjustments title falls back to the sheet title when no item is selected or the
            // item's asset has no label.
            val label = selectedItem.value?.asset?.label ?: stringResource(titleRes)
            // Keyed on screenState, so these back and colour-picker lambdas are rebuilt on each
            // screen change.
            val onBack = remember(screenState) { { screenState = ScreenState.Default } }
            val onColorPickerClick: (Adjustment) -> Unit = remember(onColorPickerActiveChanged, screenState) {
                { type ->
                    onColorPickerActiveChanged(true)
                    screenState = ScreenState.ColorPicker(type)
                }
            }
            AdjustmentsSheet(onBack, onEvent, onColorPickerClick, label, uiState.adjustments)
        } else if (screen is ScreenState.ColorPicker) {
            val colorPicker = screenState as ScreenState.ColorPicker
            // If no adjustment has the chosen type, the ColorPicker screen draws nothing.
            val adjustment = uiState.adjustments.firstOrNull { it.type == colorPicker.type }
            if (adjustment != null) {
                // This cast assumes an adjustment opened in the picker holds an
                // AdjustmentState.Value.Color; any other value type throws ClassCastException
                // here.
                val value = adjustment.value as AdjustmentState.Value.Color
                val title = stringResource(colorPicker.type.titleRes)
                val onBack = remember(onColorPickerActiveChanged, screenState) {
                    {
                        onColorPickerActiveChanged(false)
                        screenState = ScreenState.Adjustments
                    }
                }
                // Each picked colour is sent as SetColor with the adjustment type captured when
                // this screen opened.
                val onColorChange: (Color) -> Unit = remember(onEvent, colorPicker) {
                    { color -> onEvent(EffectEvent.SetColor(colorPicker.type, color)) }
                }
                ColorPickerSheet(value.color, title, false, onBack, onColorChange, onEvent)
            }
        }
    }
}

@Composable
fun LazyItemsLayout(
    itemProvider: LazyItemProvider,
    modifier: Modifier = Modifier,
    prefetchState: PrefetchState? = null,
    measurePolicy: LazyMeasureScope.(Constraints) -> MeasureResult,
) {
    // The content gets one State whose value is set to the newest itemProvider on every
    // recomposition, so later reads see the current provider.
    val currentItemProvider = rememberUpdatedState(itemProvider)
    SaveableStateHolderProvider { stateHolder ->
        LazyItemsLayoutContent(stateHolder, measurePolicy, prefetchState, modifier, currentItemProvider)
    }
}

@Composable
fun VerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: FlingBehavior = rememberSplineBasedDecay<Float>().let { decay ->
        remember(decay) { DecayFlingBehavior(decay) }
    },
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    // The slot calculation is remembered as a lambda over density and constraints. It is rebuilt
    // only when columns, horizontal arrangement or padding change, and it runs when LazyGrid calls
    // it with the current measure inputs.
    val slotSizes = remember(columns, horizontalArrangement, contentPadding) {
        { density: Density, constraints: Constraints ->
            calculateGridSlots(density, constraints, contentPadding, columns, horizontalArrangement)
        }
    }
    LazyGrid(
        modifier,
        state,
        slotSizes,
        contentPadding,
        reverseLayout,
        true,
        flingBehavior,
        userScrollEnabled,
        verticalArrangement,
        horizontalArrangement,
        content,
    )
}

@Composable
fun AssetSectionItem(
    sectionItem: SectionItem,
    onAssetClick: (WrappedAsset) -> Unit,
    onAssetLongClick: (WrappedAsset) -> Unit,
    onSeeAllClick: (SectionItem) -> Unit,
) {
    val assetType = sectionItem.assetType
    val ordinal = assetType.ordinal
    // Ordinals 1 and 6 go to AssetSection, which gets no title and no see-all action, and which
    // receives the long-click callback before the click one. Every other type gets the titled row
    // with see-all.
    if (ordinal != 1 && ordinal != 6) {
        AssetRowSection(sectionItem.assets, sectionItem.title, onAssetClick, onAssetLongClick, onSeeAllClick, assetType)
    } else {
        AssetSection(sectionItem.assets, assetType, onAssetLongClick, onAssetClick)
    }
}

@Composable
fun PermissionButton(
    onClick: () -> Unit,
    icon: ImageVector,
    textRes: Int,
    isGranted: Boolean,
    containerColor: Color = LocalCameraColors.current.colors.container.copy(alpha = 0.5f),
    contentColor: Color = LocalCameraColors.current.colors.content.copy(alpha = 0.5f),
) {
    // The button is disabled once the permission is granted, so a granted permission cannot be
    // requested again from it. By default both colours are the camera colours at half alpha.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        enabled = !isGranted,
        colors = ButtonDefaults.buttonColors(containerColor, contentColor),
    ) {
        PermissionButtonContent(isGranted, icon, contentColor, textRes)
    }
}

@Composable
fun PermissionsView(
    cameraOnly: Boolean = false,
    onAllPermissionsGranted: () -> Unit,
) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
        PermissionsHeader(cameraOnly)
    }
    Spacer(Modifier.height(56.dp))
    val context = LocalContext.current
    val permissionSettings = remember { PermissionSettings(context) }
    val scope = rememberCoroutineScope()
    // Both flags are read synchronously on first composition, so an already granted permission
    // shows as granted at once.
    val cameraGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        )
    }
    val audioGranted = remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        )
    }
    // Results are picked up again in ON_RESUME, so the callback has nothing to do.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
    // Each resume re-reads both permissions, which also covers returning from the system dialog or
    // from settings. onAllPermissionsGranted fires on every resume where the camera is granted
    // and, unless cameraOnly, audio is granted too, so it can fire more than once.
    OnLifecycleEvent(Lifecycle.Event.ON_RESUME) {
        cameraGranted.value =
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        audioGranted.value =
            ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if (cameraGranted.value && (cameraOnly || audioGranted.value)) {
            onAllPermissionsGranted()
        }
    }
    // requestPermission gets the coroutine scope, the settings helper and the shared launcher, so
    // both buttons request through one launcher.
    val onCameraClick = { requestPermission(scope, permissionSettings, launcher, Manifest.permission.CAMERA) }
    // The vector is built from its path commands only while PhotoCameraIcon.cached is null. The
    // built icon is then stored there, so later compositions reuse it.
    val cameraIcon = PhotoCameraIcon.cached ?: run {
        val builder = ImageVector.Builder(
            name = "Photocameraoutline",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        val fill = SolidColor(Color(0xFF46464F))
        val path = PathBuilder().apply {
            moveTo(12f, 17.5f)
            curveTo(13.25f, 17.5f, 14.3127f, 17.0627f, 15.188f, 16.188f)
            curveTo(16.0627f, 15.3127f, 16.5f, 14.25f, 16.5f, 13.0f)
            curveTo(16.5f, 11.75f, 16.0627f, 10.6873f, 15.188f, 9.812f)
            curveTo(14.3127f, 8.9373f, 13.25f, 8.5f, 12.0f, 8.5f)
            curveTo(10.75f, 8.5f, 9.6873f, 8.9373f, 8.812f, 9.812f)
            curveTo(7.9373f, 10.6873f, 7.5f, 11.75f, 7.5f, 13.0f)
            curveTo(7.5f, 14.25f, 7.9373f, 15.3127f, 8.812f, 16.188f)
            curveTo(9.6873f, 17.0627f, 10.75f, 17.5f, 12.0f, 17.5f)
            close()
            moveTo(12f, 15.5f)
            curveTo(11.3f, 15.5f, 10.7083f, 15.2583f, 10.225f, 14.775f)
            curveTo(9.7417f, 14.2917f, 9.5f, 13.7f, 9.5f, 13.0f)
            curveTo(9.5f, 12.3f, 9.7417f, 11.7083f, 10.225f, 11.225f)
            curveTo(10.7083f, 10.7417f, 11.3f, 10.5f, 12.0f, 10.5f)
            curveTo(12.7f, 10.5f, 13.2917f, 10.7417f, 13.775f, 11.225f)
            curveTo(14.2583f, 11.7083f, 14.5f, 12.3f, 14.5f, 13.0f)
            curveTo(14.5f, 13.7f, 14.2583f, 14.2917f, 13.775f, 14.775f)
            curveTo(13.2917f, 15.2583f, 12.7f, 15.5f, 12.0f, 15.5f)
            close()
            moveTo(4f, 21f)
            curveTo(3.45f, 21.0f, 2.9793f, 20.8043f, 2.588f, 20.413f)
            curveTo(2.196f, 20.021f, 2.0f, 19.55f, 2.0f, 19.0f)
            verticalLineTo(7f)
            curveTo(2.0f, 6.45f, 2.196f, 5.9793f, 2.588f, 5.588f)
            curveTo(2.9793f, 5.196f, 3.45f, 5.0f, 4.0f, 5.0f)
            horizontalLineTo(7.15f)
            lineTo(9f, 3f)
            horizontalLineTo(15f)
            lineTo(16.85f, 5f)
            horizontalLineTo(20f)
            curveTo(20.55f, 5.0f, 21.021f, 5.196f, 21.413f, 5.588f)
            curveTo(21.8043f, 5.9793f, 22.0f, 6.45f, 22.0f, 7.0f)
            verticalLineTo(19f)
            curveTo(22.0f, 19.55f, 21.8043f, 20.021f, 21.413f, 20.413f)
            curveTo(21.021f, 20.8043f, 20.55f, 21.0f, 20.0f, 21.0f)
            horizontalLineTo(4f)
            close()
            moveTo(20f, 19f)
            verticalLineTo(7f)
            horizontalLineTo(15.95f)
            lineTo(14.125f, 5f)
            horizontalLineTo(9.875f)
            lineTo(8.05f, 7f)
            horizontalLineTo(4f)
            verticalLineTo(19f)
            horizontalLineTo(20f)
            close()
        }
        builder.addPath(
            pathData = path.nodes,
            pathFillType = PathFillType.NonZero,
            fill = fill,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineMiter = 4f,
        )
        builder.build().also { PhotoCameraIcon.cached = it }
    }
    PermissionButton(onCameraClick, cameraIcon, 2131820719, cameraGranted.value)
    // The microphone button appears only when audio is needed too.
    if (!cameraOnly) {
        Spacer(Modifier.height(16.dp))
        val onMicClick = { requestPermission(scope, permissionSettings, launcher, Manifest.permission.RECORD_AUDIO) }
        // Same build-once pattern as the camera icon, stored in MicIcon.cached.
        val micIcon = MicIcon.cached ?: run {
            val builder = ImageVector.Builder(
                name = "Mic",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24f,
                viewportHeight = 24f,
            )
            val fill = SolidColor(Color(0xFF46464F))
            val path = PathBuilder().apply {
                moveTo(12f, 14f)
                curveTo(11.1667f, 14.0f, 10.4583f, 13.7083f, 9.875f, 13.125f)
                curveTo(9.2917f, 12.5417f, 9.0f, 11.8333f, 9.0f, 11.0f)
                verticalLineTo(5f)
                curveTo(9.0f, 4.1667f, 9.2917f, 3.4583f, 9.875f, 2.875f)
                curveTo(10.4583f, 2.2917f, 11.1667f, 2.0f, 12.0f, 2.0f)
                curveTo(12.8333f, 2.0f, 13.5417f, 2.2917f, 14.125f, 2.875f)
                curveTo(14.7083f, 3.4583f, 15.0f, 4.1667f, 15.0f, 5.0f)
                verticalLineTo(11f)
                curveTo(15.0f, 11.8333f, 14.7083f, 12.5417f, 14.125f, 13.125f)
                curveTo(13.5417f, 13.7083f, 12.8333f, 14.0f, 12.0f, 14.0f)
                close()
                moveTo(11f, 21f)
                verticalLineTo(17.925f)
                curveTo(9.2667f, 17.6917f, 7.8333f, 16.9167f, 6.7f, 15.6f)
                curveTo(5.5667f, 14.2833f, 5.0f, 12.75f, 5.0f, 11.0f)
                horizontalLineTo(7f)
                curveTo(7.0f, 12.3833f, 7.4877f, 13.5627f, 8.463f, 14.538f)
                curveTo(9.4383f, 15.5133f, 10.6173f, 16.0007f, 12.0f, 16.0f)
                curveTo(13.3827f, 15.9993f, 14.562f, 15.5117f, 15.538f, 14.537f)
                curveTo(16.514f, 13.5623f, 17.0013f, 12.3833f, 17.0f, 11.0f)
                horizontalLineTo(19f)
                curveTo(19.0f, 12.75f, 18.4333f, 14.2833f, 17.3f, 15.6f)
                curveTo(16.1667f, 16.9167f, 14.7333f, 17.6917f, 13.0f, 17.925f)
                verticalLineTo(21f)
                horizontalLineTo(11f)
                close()
            }
            builder.addPath(
                pathData = path.nodes,
                pathFillType = PathFillType.NonZero,
                fill = fill,
                strokeLineWidth = 0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineMiter = 4f,
            )
            builder.build().also { MicIcon.cached = it }
        }
        PermissionButton(onMicClick, micIcon, 2131820721, audioGranted.value)
    }
}

@Composable
fun VideoThumbnails(thumbnails: List<VideoThumbnailResult>) {
    Row(modifier = Modifier.fillMaxSize()) {
        for (result in thumbnails) {
            // The memory-cache key joins width, height and imageData.hashCode(). Results that
            // agree on all three share one cached image.
            val cacheKey = "VideoThumbnailResult(width=" + result.width + ", height=" + result.height +
                ", imageData=" + result.imageData.hashCode() + ")"
            // The custom fetcher factory lets Coil load a VideoThumbnailResult as its data.
            // FillHeight then scales each image to the row's height, and the images are laid out
            // from left to right.
            val request = ImageRequest.Builder(LocalContext.current)
                .fetcherFactory<VideoThumbnailResult>(VideoThumbnailFetcherFactory(0))
                .memoryCacheKey(MemoryCache.Key(cacheKey))
                .data(result)
                .build()
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

@Composable
fun VersionInfo(
    modifier: Modifier = Modifier,
    versionInfo: String,
    branchName: String,
    commitId: String,
) {
    // Intentionally renders nothing.
}

@Composable
fun State<Boolean>.observeView(controller: TimelineController) {
    val view = LocalView.current
    // Keyed on Unit, the observer starts once when the caller enters composition and is cancelled
    // when it leaves; a later controller or view does not restart it. The receiver State is handed
    // over so observeTimeline can read its current value.
    LaunchedEffect(Unit) {
        observeTimeline(this@observeView, controller, view)
    }
}

/**
 * The target is the overshoot's magnitude divided by 2.45, so an overshoot of -49 gives 20. With
 * animate set, the value springs there at damping 0.35, which bounces; otherwise snap(0) jumps at
 * once.
 */
@Composable
fun animatedTrimHandleOvershoot(overshoot: MutableState<Float>, animate: Boolean): State<Float> =
    animateFloatAsState(
        targetValue = abs(overshoot.value) / 2.45f,
        animationSpec = if (animate) spring(dampingRatio = 0.35f, stiffness = 800f) else snap(0),
        label = "animatedTrimHandleOvershoot",
    )

fun horizontalArrangementFor(assetType: AssetType): Arrangement.Horizontal {
    val ordinal = assetType.ordinal
    // Ordinals 1 and 6 pack items with no gap; every other type has 4.dp between items.
    return if (ordinal != 1 && ordinal != 6) {
        Arrangement.spacedBy(4.dp)
    } else {
        Arrangement.Start
    }
}

fun verticalArrangementFor(assetType: AssetType): Arrangement.Vertical {
    val ordinal = assetType.ordinal
    // Same ordinal split as the horizontal arrangement: ordinals 1 and 6 stack from the top with
    // no gap.
    return if (ordinal != 1 && ordinal != 6) {
        Arrangement.spacedBy(4.dp)
    } else {
        Arrangement.Top
    }
}

fun contentScaleFor(assetType: AssetType): ContentScale {
    // Ordinals 0, 2, 3, 8, 9 and 10 fill their cell and crop the overflow; every other type is
    // fitted whole inside the cell.
    return when (assetType.ordinal) {
        0, 2, 3, 8, 9, 10 -> ContentScale.Crop
        else -> ContentScale.Fit
    }
}

@Composable
fun <T> rememberDeferredAnimation(
    transition: TransitionState<T>,
    typeConverter: Holder<(Any?) -> AnimationVector>,
    label: String = "DeferredAnimation",
): DeferredAnimation {
    // One DeferredAnimation per transition. Disposal removes it from the transition so that no
    // stale animation stays registered.
    val deferredAnimation = remember(transition) { DeferredAnimation(transition, typeConverter, label) }
    DisposableEffect(deferredAnimation) {
        onDispose { transition.removeDeferredAnimation(deferredAnimation) }
    }
    // While the transition is seeking, each recomposition recomputes the start and end values from
    // the current segment's states and its transitionSpec. The animation thus follows the seek
    // position. Nothing is updated until data is set.
    if (transition.isSeeking) {
        val data = deferredAnimation.data.value
        if (data != null) {
            val animationTransition = deferredAnimation.transition
            val initialValue = data.targetValueByState(animationTransition.segment.initialState)
            val targetValue = data.targetValueByState(animationTransition.segment.targetState)
            val animationSpec = data.transitionSpec(animationTransition.segment)
            data.animation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
        }
    }
    return deferredAnimation
}

@Composable
fun <T> rememberTransitionAnimation(
    transition: TransitionState<T>,
    initialValue: Any?,
    targetValue: Any?,
    animationSpec: FiniteAnimationSpec,
    typeConverter: Holder<(Any?) -> AnimationVector>,
    label: String,
): TransitionAnimationState {
    // Created once per transition, from the first initial value and the target converted through
    // typeConverter.
    val transitionAnimation = remember(transition) {
        TransitionAnimationState(
            transition,
            initialValue,
            copyVector(typeConverter.value(targetValue)),
            typeConverter,
            label,
        )
    }
    // While seeking, both ends are reset, so scrubbing can place the value anywhere between them.
    // Otherwise only the target and the spec are updated.
    if (transition.isSeeking) {
        transitionAnimation.updateInitialAndTargetValue(initialValue, targetValue, animationSpec)
    } else {
        transitionAnimation.updateTargetValue(targetValue, animationSpec)
    }
    // Removes the animation from the transition when the caller leaves composition.
    DisposableEffect(transitionAnimation) {
        onDispose { transition.removeAnimation(transitionAnimation) }
    }
    return transitionAnimation
}

fun findDecoder(
    mimeType: String,
    width: Int,
    height: Int,
    frameRate: Double,
    excludedCodecs: ArrayList<String>?,
): String? {
    val codecCount = MediaCodecs.codecCount.value
    var fallback: String? = null
    for (index in 0 until codecCount) {
        val codecInfo: MediaCodecInfo = MediaCodecs.mediaCodecCache.value[index]
        // Encoders are skipped, and so are names listed in excludedCodecs; a null list excludes
        // nothing.
        if (!codecInfo.isEncoder && (excludedCodecs == null || !excludedCodecs.contains(codecInfo.name))) {
            for (type in codecInfo.supportedTypes) {
                if (type.equals(mimeType, ignoreCase = true)) {
                    val videoCapabilities = codecInfo.getCapabilitiesForType(mimeType).videoCapabilities
                    // Size and rate are also tried with width and height swapped, so a 1080x1920
                    // stream is accepted by a codec that declares 1920x1080. The first codec
                    // passing either check is returned at once.
                    if (videoCapabilities.areSizeAndRateSupported(width, height, frameRate) ||
                        videoCapabilities.areSizeAndRateSupported(height, width, frameRate)
                    ) {
                        return codecInfo.name
                    }
                    // Keep the first codec that is large enough as a fallback.
                    if (fallback == null &&
                        videoCapabilities.supportedWidths.upper >= width &&
                        videoCapabilities.supportedHeights.upper >= height
                    ) {
                        // The fallback check ignores frame rate and does not try the swapped size.
                        fallback = codecInfo.name
                    }
                }
            }
        }
    }
    // Null means no decoder type matched mimeType with upper width and height bounds large enough.
    return fallback
}

/**
 * Returns the element itself when its key matches, otherwise null.
 */
fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? =
    if (element.key != key) null else element

@Composable
fun fontFamilyOf(font: EditorFont): FontFamily {
    val uri = font.uri
    val uriString = uri.toString()
    val assetPath = if (uriString.startsWith("file:///android_asset/")) {
        uriString.removePrefix("file:///android_asset/")
    } else {
        null
    }
    val weight = font.weight
    var resolvedFont: Font? = if (assetPath == null) {
        null
    } else {
        val assets = LocalContext.current.assets
        // The style is always Normal. The weight is passed both as the Font weight and as
        // variation settings.
        Font(assets, assetPath, weight, FontStyle.Normal, FontVariation.Settings(weight, FontStyle.Normal))
    }
    if (resolvedFont == null) {
        // Any other file uri becomes a File font. The require calls throw IllegalArgumentException
        // when the scheme is not exactly "file" or the path is null.
        val file: File? = if (uri.toString().startsWith("file://")) {
            require(uri.scheme == "file") { "Uri lacks 'file' scheme: $uri" }
            val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
            File(path)
        } else {
            null
        }
        val fileFont = file?.let {
            Font(it, weight, FontStyle.Normal, FontVariation.Settings(weight, FontStyle.Normal))
        }
        // Uris of any other scheme fall back to UriFont with the same weight, so resolvedFont is
        // never null past this point.
        resolvedFont = fileFont ?: UriFont(uri, weight)
    }
    return FontFamily(listOf(resolvedFont))
}

/**
 * An index outside the table gives false without a lookup. Otherwise the node's kindOf result goes
 * through kindOrDefault with NodeKind.default, and only a NodeKind.Hidden result counts as hidden.
 */
fun NodeTable.isHiddenNode(index: Int): Boolean {
    val nodeId = if (contains(index)) idAt(index) else null
    return nodeId != null && kindOrDefault(NodeKind.default, kindOf(nodeId)) is NodeKind.Hidden
}

/**
 * When the element's key matches, nothing is left and EmptyCoroutineContext is returned; otherwise
 * the element comes back unchanged.
 */
fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element
