/*
 * Supplies Compose building blocks for a camera screen (control bar, recording controls, library
 * row, swatches, alpha slider, close button) together with geometry, colour, Android resource,
 * handler and TLS helpers. Vector icons are built on the first read of their getter and kept in
 * top-level nullable cache fields, so later reads return the same ImageVector. LibraryAssetRow
 * feeds a remembered index into centerSelectedItem, which scrolls a LazyListState, and
 * boundsInWindow relies on findRootCoordinates and offsetOf. isInstantApp uses two fields as a
 * one-entry cache keyed by the application context. The file-level suppression lets the code
 * compile against declarations that Kotlin visibility would otherwise hide, such as
 * NodeCoordinator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.ui3

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.github.ajalt.colormath.model.LABColorSpaces
import com.github.ajalt.colormath.model.RGBColorSpaces
import com.github.ajalt.colormath.model.XYZColorSpaces
import com.google.android.gms.common.util.PlatformVersion
import controls.VideoRecordingControls
import events.CameraEvent
import events.Screen3
import filters.libraryFilterOf
import icons.defaultSectionIcon
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import app.library.ui.LibraryCategory
import library.LibraryFilter
import libraryui.LibraryViewModel
import media.MediaAsset
import okhttp3.CipherSuite
import okhttp3.Handshake
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import overlay.OverlayTask
import palette.SwatchColor
import presets.defaultSectionItems
import recording.VideoRecordingManager
import recording.VideoRecordingState
import sections.LibrarySection
import sections.LibrarySectionKey
import sections.LibrarySectionSource
import sections.rememberLibrarySection
import slider.ValueSlider
import slider.ValueSliderDefaults
import state.CameraViewState
import swatch.ColorSwatch
import texture.rememberTextureBitmap
import theme.LocalCameraColors
import video.CameraConfiguration
import com.github.ajalt.colormath.Color as ColormathColor

// Application context and result of the last instant-app lookup.
@JvmField
var instantAppContext: Context? = null

/**
 * Holds the answer computed for instantAppContext. Null means nothing is cached, and isInstantApp
 * clears it before every recomputation.
 */
@JvmField
var instantAppResult: Boolean? = null

/**
 * The closeIcon getter fills this on its first read, and it stays null until then. The cache
 * fields below work the same way for their own icon getters.
 */
@JvmField
var closeIconCache: ImageVector? = null

@JvmField
var libraryElementsOutlineIconCache: ImageVector? = null

@JvmField
var selectGroupIconCache: ImageVector? = null

@JvmField
var visibilityIconCache: ImageVector? = null

/**
 * Maps a single-bit type flag to its bit position: the flag 1 shl n gives n, for n from 0 to 8.
 * For example, 16 gives 4 and 256 gives 8. Zero, combined flags such as 3, negative values and
 * anything above 256 reach the else branch and throw IllegalArgumentException, so callers must
 * pass exactly one flag.
 */
fun insetsTypeIndexOf(type: Int): Int = when (type) {
    1 -> 0
    2 -> 1
    4 -> 2
    8 -> 3
    16 -> 4
    32 -> 5
    64 -> 6
    128 -> 7
    256 -> 8
    else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
}

/**
 * Returns true only when both coordinates are ordinary numbers; a NaN or an infinity in either one
 * gives false. Offset.Unspecified holds NaN coordinates, so it is reported as not finite.
 */
fun Offset.isFinite(): Boolean {
    val x = x
    if (!x.isInfinite() && !x.isNaN()) {
        val y = y
        if (!y.isInfinite() && !y.isNaN()) {
            return true
        }
    }
    return false
}

/**
 * Compares the configuration's font scale with a fixed 1.3 threshold, inclusive: a scale of
 * exactly 1.3 counts as large, and 1.15 does not.
 */
fun isFontScaleLarge(context: Context): Boolean =
    context.resources.configuration.fontScale >= 1.3f

@Synchronized
fun isInstantApp(context: Context): Boolean {
    val applicationContext = context.applicationContext
    val lastContext = instantAppContext
    if (lastContext != null) {
        val lastResult = instantAppResult
        // The comparison is by identity: a hit needs the very same application context object, not
        // an equal one, and a non-null stored result.
        if (lastResult != null && lastContext === applicationContext) {
            return lastResult
        }
    }
    // Clearing first means that a lookup throwing anything other than ClassNotFoundException
    // leaves a null result, so the next call recomputes instead of reusing the old answer.
    instantAppResult = null
    // From Android O the package manager answers directly. Older releases instead probe whether
    // the instant-apps runtime class loads through the caller's class loader, and a load failure
    // counts as not being an instant app.
    if (PlatformVersion.isAtLeastO()) {
        instantAppResult = applicationContext.packageManager.isInstantApp
    } else {
        instantAppResult = try {
            context.classLoader.loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }
    // The context is stored only after a result exists, so the non-null assertion below always
    // holds at this point.
    instantAppContext = applicationContext
    return instantAppResult!!
}

fun Offset.isSpecified(): Boolean = this != Offset.Unspecified

/**
 * Interpolates each axis separately as start + (stop − start) × fraction. Between (0, 0) and (10,
 * 20) at 0.5 this gives (5, 10). Fractions outside 0..1 are not clamped and extrapolate along the
 * same line.
 */
fun lerp(start: Offset, stop: Offset, fraction: Float): Offset =
    offsetOf(lerp(start.x, stop.x, fraction), lerp(start.y, stop.y, fraction))

/**
 * Maps this layout's local origin into root coordinates, which gives the position of its top-left
 * corner relative to the root.
 */
fun LayoutCoordinates.positionInRoot(): Offset = localToRoot(Offset.Zero)

/**
 * Every section helper passes a fresh LibrarySectionKey, the SYSTEM source and no-op callbacks to
 * rememberLibrarySection, and only the icon, filter and items vary with the arguments. This helper
 * and rememberAlbumSection pass null in the eighth position, where the photo, video and favourite
 * helpers pass an empty lambda.
 */
@Composable
fun rememberAllMediaSection(
    icon: ImageVector = defaultSectionIcon(),
    filter: LibraryFilter = libraryFilterOf(),
    items: List<Any?> = defaultSectionItems,
): LibrarySection = rememberLibrarySection(
    LibrarySectionKey(),
    LibrarySectionSource.SYSTEM,
    icon,
    filter,
    items,
    {},
    {},
    null,
    {},
)

@Composable
fun rememberPhotoSection(
    icon: ImageVector = defaultSectionIcon(),
    filter: LibraryFilter = libraryFilterOf(),
    items: List<Any?> = defaultSectionItems,
): LibrarySection = rememberLibrarySection(
    LibrarySectionKey(),
    LibrarySectionSource.SYSTEM,
    icon,
    filter,
    items,
    {},
    {},
    {},
    {},
)

/**
 * Its call matches rememberPhotoSection and rememberFavoriteSection argument for argument; the
 * three differ only in name.
 */
@Composable
fun rememberVideoSection(
    icon: ImageVector = defaultSectionIcon(),
    filter: LibraryFilter = libraryFilterOf(),
    items: List<Any?> = defaultSectionItems,
): LibrarySection = rememberLibrarySection(
    LibrarySectionKey(),
    LibrarySectionSource.SYSTEM,
    icon,
    filter,
    items,
    {},
    {},
    {},
    {},
)

@Composable
fun rememberAlbumSection(
    icon: ImageVector = defaultSectionIcon(),
    filter: LibraryFilter = libraryFilterOf(),
    items: List<Any?> = defaultSectionItems,
): LibrarySection = rememberLibrarySection(
    LibrarySectionKey(),
    LibrarySectionSource.SYSTEM,
    icon,
    filter,
    items,
    {},
    {},
    null,
    {},
)

@Composable
fun rememberFavoriteSection(
    icon: ImageVector = defaultSectionIcon(),
    filter: LibraryFilter = libraryFilterOf(),
    items: List<Any?> = defaultSectionItems,
): LibrarySection = rememberLibrarySection(
    LibrarySectionKey(),
    LibrarySectionSource.SYSTEM,
    icon,
    filter,
    items,
    {},
    {},
    {},
    {},
)

/**
 * Converts a colormath colour to a Compose colour in the matching Compose colour space when one is
 * listed, copying its components unchanged. Matching is by equality with colormath's predefined
 * space objects.
 */
fun ColormathColor.toComposeColor(): Color {
    val colorSpace = when (space) {
        RGBColorSpaces.SRGB -> ColorSpaces.Srgb
        RGBColorSpaces.ACES -> ColorSpaces.Aces
        RGBColorSpaces.ACEScg -> ColorSpaces.Acescg
        RGBColorSpaces.AdobeRGB -> ColorSpaces.AdobeRgb
        RGBColorSpaces.BT2020 -> ColorSpaces.Bt2020
        RGBColorSpaces.BT709 -> ColorSpaces.Bt709
        LABColorSpaces.LAB50 -> ColorSpaces.CieLab
        XYZColorSpaces.XYZ50 -> ColorSpaces.CieXyz
        RGBColorSpaces.DCI_P3 -> ColorSpaces.DciP3
        RGBColorSpaces.DisplayP3 -> ColorSpaces.DisplayP3
        RGBColorSpaces.LinearSRGB -> ColorSpaces.LinearSrgb
        RGBColorSpaces.ROMM_RGB -> ColorSpaces.ProPhotoRgb
        else -> null
    }
    // A colour whose space has no listed counterpart is first converted to sRGB, so its appearance
    // is kept but its original components are not.
    return if (colorSpace == null) {
        val srgb = toSRGB()
        Color(srgb.r, srgb.g, srgb.b, srgb.alpha, ColorSpaces.Srgb)
    } else {
        // toArray is read as three components followed by alpha at index 3, which matches the
        // five-argument Compose constructor.
        val components = toArray()
        Color(components[0], components[1], components[2], components[3], colorSpace)
    }
}

// Unsigned conversion of the raw 64-bit value.
fun ulongToDouble(value: Long): Double =
    (value ushr 11).toDouble() * 2048 + (value and 2047L)

/**
 * A fixed-height bar that holds two icon buttons pushed to either edge, with toggleFlash on the
 * left and toggleCamera on the right.
 */
@Composable
fun CameraControls(
    disableControls: Boolean,
    showToolbar: Boolean,
    showGrid: Boolean,
    toggleFlash: () -> Unit,
    toggleCamera: () -> Unit,
) {
    // The bar is 84 dp tall with 8 dp top and 28 dp bottom padding, so the buttons are centred in
    // the 48 dp left between them (84 − 8 − 28).
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(84.dp)
            .background(LocalCameraColors.current.controlsBackground, RectangleShape)
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 28.dp)
    ) {
        // With disableControls set, the bar still takes its space and draws its background, but it
        // holds no buttons.
        if (!disableControls) {
            // Providing LocalContentColor here tints both icons alike without passing a tint to
            // each one.
            CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.n()) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // showToolbar enables the flash button and showGrid enables the camera button.
                    // A disabled button stays visible but ignores taps.
                    IconButton(onClick = toggleFlash, enabled = showToolbar) {
                        Icon(visibilityIcon, contentDescription = null)
                    }
                    IconButton(onClick = toggleCamera, enabled = showGrid) {
                        Icon(selectGroupIcon, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Stacks the recording cluster in one Box: a segment count above the centre, the controls in the
 * centre, and a second count at the end edge. Both counts appear only while recording is paused
 * and at least one segment is in the history.
 */
@Composable
fun RecordingControls(
    modifier: Modifier = Modifier,
    cameraState: CameraViewState,
    recordingManager: VideoRecordingManager,
    cameraConfiguration: CameraConfiguration,
) {
    Box(modifier = modifier) {
        // The state is read during composition, and each action lambda passed to
        // VideoRecordingControls hands the current Context to the manager.
        val recordingState = recordingManager.state
        val history = recordingState.history
        AnimatedVisibility(
            visible = recordingState.current is VideoRecordingState.Paused && history.isNotEmpty(),
            modifier = Modifier
                .align(Alignment.Center)
                .offset(y = (-80).dp),
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            Text(text = recordingManager.state.history.size.toString())
        }
        val current = recordingState.current
        val currentDuration = (current as? VideoRecordingState.Recording)?.elapsed
        // Durations of the finished segments, plus the running one if recording.
        val segments = remember(history.size, currentDuration) {
            // The list is keyed on the history size and the running elapsed value, so it is
            // rebuilt when a segment finishes or the elapsed time changes. A history of [3 s, 5 s]
            // while recording at 2 s gives [3 s, 5 s, 2 s].
            val recordingDuration = (current as? VideoRecordingState.Recording)?.elapsed
            val durations = history.map { it.duration }
            if (recordingDuration != null) durations + recordingDuration else durations
        }
        val context = LocalContext.current
        // The controls are enabled only once the camera is open and while no recording is active.
        VideoRecordingControls(
            modifier = Modifier.align(Alignment.Center),
            mode = cameraConfiguration.videoMode,
            quality = cameraConfiguration.videoQuality,
            isEnabled = cameraState.isCameraOpened.value && !recordingState.isActive,
            isPauseSupported = recordingManager.isPauseSupported,
            isRecording = recordingManager.state.current is VideoRecordingState.Recording,
            hasHistory = current is VideoRecordingState.Success,
            segments = segments,
            startStop = { recordingManager.startStopRecording(context) },
            pausePlay = { recordingManager.pausePlayRecording(context) },
            save = { recordingManager.saveRecording(context) },
        )
        // The initialOffsetY and targetOffsetY lambdas return the content's own height, so this
        // count slides in from one full height below its place and leaves the same way.
        AnimatedVisibility(
            visible = current is VideoRecordingState.Paused && history.isNotEmpty(),
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
        ) {
            Text(text = recordingState.history.size.toString())
        }
    }
}

/**
 * Wraps ColorSwatch and turns the Compose colour into a SwatchColor built from its packed value; a
 * null colour is passed on as null.
 */
@Composable
fun ColorSwatchItem(
    modifier: Modifier = Modifier,
    color: Color? = null,
    selected: Boolean = false,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    size: androidx.compose.ui.unit.Dp = 40.dp,
    borderWidth: androidx.compose.ui.unit.Dp = 2.dp,
) {
    // Keyed on the colour, so a new SwatchColor is made only when the colour changes, not on every
    // recomposition.
    val swatchColor = remember(color) { color?.let { SwatchColor(it.value) } }
    ColorSwatch(swatchColor, modifier, selected, enabled, onClick, size, borderWidth)
}

/**
 * Draws a painter through a layout with no children, so the painter's intrinsic size does not size
 * the node.
 */
@Composable
fun PainterImage(
    painter: Painter,
    tag: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    // Accessibility semantics are attached only when a tag is given. A null tag leaves the image
    // without a description or image role.
    val semantics = if (tag != null) {
        Modifier.semantics {
            contentDescription = tag
            role = Role.Image
        }
    } else {
        Modifier
    }
    // clipToBounds comes before paint, so a painter scaled past the node, as ContentScale.Crop can
    // do, is cut off at its edges. The measure block takes the minimum constraints, so the node is
    // only as large as the modifier or parent force it to be. With no size set and zero minimums
    // it measures 0 × 0 and shows nothing.
    Layout(
        modifier = modifier
            .then(semantics)
            .clipToBounds()
            .paint(
                painter,
                alignment = alignment,
                contentScale = contentScale,
                alpha = alpha,
                colorFilter = colorFilter,
            ),
    ) { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

/**
 * Shows a bar that slides up, with a button for the current overlay task and a close button.
 * onClick receives the task shown, and the close button calls onClose.
 */
@Composable
fun ToolbarOverlay(
    overlayDismiss: OverlayTask?,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
    onClick: (OverlayTask) -> Unit,
) {
    // Keeps the last task so the content stays visible while animating out.
    val lastTask = remember { mutableStateOf(overlayDismiss) }
    // Only non-null tasks are stored, so after overlayDismiss turns null the exit animation still
    // has a task to draw.
    LaunchedEffect(overlayDismiss) {
        if (overlayDismiss != null) {
            lastTask.value = overlayDismiss
        }
    }
    // Enters over 400 ms and exits over 150 ms, each sliding by the content's full height from or
    // to below its place.
    AnimatedVisibility(
        visible = overlayDismiss != null,
        modifier = modifier,
        enter = slideInVertically(
            animationSpec = tween(400, easing = LinearOutSlowInEasing),
            initialOffsetY = { it },
        ),
        exit = slideOutVertically(
            animationSpec = tween(150, easing = FastOutSlowInEasing),
            targetOffsetY = { it },
        ),
    ) {
        // Renders nothing while no task has been stored, for example when the first value was
        // null.
        lastTask.value?.let { task ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onClick(task) }) {
                    Text(text = task.toString())
                }
                CloseButton(onClick = onClose)
            }
        }
    }
}

/**
 * A floating button that asks, through onEvent, for the library overlay to open. The test tag lets
 * UI tests find it.
 */
@Composable
fun LibraryButton(
    modifier: Modifier,
    onEvent: (CameraEvent) -> Unit,
) {
    FloatingActionButton(
        onClick = { onEvent(CameraEvent.IntentOverlay(Screen3.Library)) },
        modifier = modifier.testTag("LibraryButton"),
    ) {
        Icon(libraryElementsOutlineIcon, contentDescription = null)
    }
}

/**
 * Packs x into the high 32 bits and y into the low 32 bits of one Long, which is the layout the
 * Offset value class reads back. The mask on y is required: for y = −1f the bit pattern has its
 * sign bit set, and toLong would sign-extend it, fill the high half and corrupt x.
 */
fun offsetOf(x: Float, y: Float): Offset {
    val packed = (y.toBits().toLong() and 0xffffffffL) or (x.toBits().toLong() shl 32)
    return Offset(packed)
}

/**
 * A slider for the alpha of color. It starts at the colour's current alpha and reports each change
 * through onValueChange.
 */
@Composable
fun ColorAlphaSlider(
    color: Color,
    modifier: Modifier = Modifier,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
) {
    // Keyed on the colour, so a new colour resets the slider to that colour's alpha. Between
    // colour changes the slider keeps its own value.
    val alpha = remember(color) { mutableStateOf(color.alpha) }
    val colors = ValueSliderDefaults.colors(Color.d)
    // The value is updated locally before it is forwarded, so the thumb moves at once even if the
    // caller does not recompose with a new colour. The track is a TexturedColorBar of the same
    // colour.
    ValueSlider(
        value = alpha.value,
        onValueChange = { value ->
            alpha.value = value
            onValueChange(value)
        },
        modifier = modifier,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        track = { TexturedColorBar(color) },
    )
}

/**
 * Shows the assets of one library category as a horizontal lazy row of icons and keeps the
 * selected one centred.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LibraryAssetRow(
    modifier: Modifier,
    selectedAsset: MediaAsset?,
    libraryCategory: LibraryCategory,
    listState: LazyListState,
    selectedIcon: (MediaAsset) -> ImageVector,
    onAssetSelected: (MediaAsset) -> Unit,
    onAssetReselected: (MediaAsset) -> Unit,
    onAssetLongClick: (MediaAsset) -> Unit,
) {
    // viewModel() scopes the view model to the current ViewModelStoreOwner, so rows under the same
    // owner share one instance.
    val viewModel: LibraryViewModel = viewModel()
    val sectionState = viewModel.sectionFor(libraryCategory).state.collectAsState()
    // Starts at 0, so before any match the row centres its first item.
    val selectedIndex = remember { mutableStateOf(0) }
    // Reruns when the selection or the asset list changes. An asset that is not in the list,
    // including null, gives −1 and leaves the previous index in place.
    LaunchedEffect(selectedAsset, sectionState.value.assets) {
        val index = sectionState.value.assets.indexOf(selectedAsset)
        if (index >= 0) {
            selectedIndex.value = index
        }
    }
    // Each index change scrolls with animation. Because the effect is keyed on the index,
    // reselecting the same item does not scroll again.
    LaunchedEffect(selectedIndex.value) {
        centerSelectedItem(listState, selectedIndex, true)
    }
    Surface(modifier = b0.d0_2.q(modifier.fillMaxWidth())) {
        LazyRow(state = listState) {
            // A tap on the asset equal to selectedAsset counts as reselection, and any other tap
            // counts as selection; long clicks are reported separately.
            items(sectionState.value.assets) { asset ->
                Icon(
                    imageVector = selectedIcon(asset),
                    contentDescription = null,
                    modifier = Modifier.combinedClickable(
                        onClick = {
                            if (asset == selectedAsset) onAssetReselected(asset) else onAssetSelected(asset)
                        },
                        onLongClick = { onAssetLongClick(asset) },
                    ),
                )
            }
        }
    }
}

// Scrolls so that the selected item sits in the middle of the viewport.
suspend fun centerSelectedItem(listState: LazyListState, selectedIndex: MutableState<Int>, animate: Boolean) {
    // Only items that are currently laid out have an offset, so this fast path works only when the
    // selected item is already visible.
    val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == selectedIndex.value }
    if (item != null) {
        // Example: a viewport end of 1000 px gives a centre of 500. An item at offset 300 with
        // size 200 has its middle at 400, so the distance is −100, and scrolling by it moves the
        // item's middle to 500. Positive distances scroll forward.
        val center = listState.layoutInfo.viewportEndOffset / 2
        val distance = (item.size / 2 + item.offset - center).toFloat()
        if (animate) {
            listState.animateScrollBy(distance)
        } else {
            listState.scrollBy(distance)
        }
        return
    }
    // scrollToItem brings the item to the start of the viewport. When the item is then laid out,
    // the recursive call centres it with an instant scroll.
    listState.scrollToItem(selectedIndex.value)
    // After the jump the item is normally laid out, so the recursive call takes the fast path and
    // returns; the recursion is therefore at most one level deep. If the item still is not
    // visible, nothing more happens.
    if (listState.layoutInfo.visibleItemsInfo.any { it.index == selectedIndex.value }) {
        centerSelectedItem(listState, selectedIndex, false)
    }
}

/**
 * Frames selected content with a border. When checkIcon is given, it also draws a scrim and a
 * centred check icon over the content.
 */
@Composable
fun SelectableTile(
    selected: Boolean,
    checkIcon: ImageVector? = null,
    checkIconTint: Color = MaterialTheme.colorScheme.m(),
    content: @Composable BoxScope.() -> Unit,
) {
    // Only selected tiles get the border, but every tile gets the same padding, so the content
    // does not shift when the selection changes.
    val borderModifier = if (selected) {
        Modifier.border(2.dp, MaterialTheme.colorScheme.s(), MaterialTheme.shapes.d)
    } else {
        Modifier
    }
    Box(
        modifier = borderModifier
            .padding(4.dp)
            .clip(MaterialTheme.shapes.c)
    ) {
        // The content is drawn first so that the scrim and icon below are painted over it.
        content()
        if (selected && checkIcon != null) {
            // matchParentSize makes the scrim as large as the tile without affecting how the Box
            // measures itself.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0x66000000), RectangleShape)
            )
            Icon(
                imageVector = checkIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .align(Alignment.Center),
                tint = checkIconTint,
            )
        }
    }
}

/**
 * A shadowed, clickable surface that shows closeIcon, using the floating action button shape
 * unless another shape is passed. The Button role lets accessibility services announce it as a
 * button.
 */
@Composable
fun CloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = FloatingActionButtonDefaults.shape,
) {
    Surface(
        onClick = onClick,
        modifier = modifier.semantics { role = Role.Button },
        shape = shape,
        color = MaterialTheme.colorScheme.v(),
        contentColor = MaterialTheme.colorScheme.l(),
        shadowElevation = 3.dp,
    ) {
        Icon(closeIcon, contentDescription = null)
    }
}

/**
 * Draws a 4 dp strip of a tiled texture overlaid with a gradient from fully transparent to fully
 * opaque color, which shows the colour at each alpha along the strip.
 */
@Composable
fun TexturedColorBar(
    color: Color,
    modifier: Modifier = Modifier,
) {
    val barHeight = 4.dp
    val texture = rememberTextureBitmap()
    // Remembered per bitmap, so the shader is built once, and the texture repeats in both
    // directions.
    val textureBrush = remember(texture) {
        ShaderBrush(ImageShader(texture, TileMode.Repeated, TileMode.Repeated))
    }
    val gradient = remember(color) {
        // linearGradient's default end points run from the top-left corner to the bottom-right
        // corner; on a 4 dp strip this is close to left to right.
        Brush.linearGradient(listOf(color.copy(alpha = 0f), color.copy(alpha = 1f)))
    }
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(barHeight)
    ) {
        // The rect height comes from barHeight, not the canvas height. If the modifier forces a
        // taller canvas, the strip stays 4 dp high at the top.
        val barSize = Size(size.width, barHeight.toPx())
        // The texture is drawn first and the gradient second, so the texture shows through where
        // the gradient is transparent; reversing the order would hide the gradient.
        drawRect(brush = textureBrush, size = barSize)
        drawRect(brush = gradient, size = barSize)
    }
}

/**
 * Returns the bounds in the parent's space, clipped to the parent. A node without a parent reports
 * its own size at the origin.
 */
fun LayoutCoordinates.boundsInParent(): Rect =
    parentLayoutCoordinates?.localBoundingBoxOf(this, true)
        ?: Rect(0f, 0f, size.width.toFloat(), size.height.toFloat())

/**
 * Clips the node's bounds to the root, then maps the clipped corners into window coordinates.
 */
fun LayoutCoordinates.boundsInWindow(): Rect {
    val root = findRootCoordinates()
    val bounds = findRootCoordinates().localBoundingBoxOf(this, true)
    val rootWidth = root.size.width.toFloat()
    val rootHeight = root.size.height.toFloat()
    // Example: with a 1080 × 1920 root, bounds from left −50 to right 200 become 0 to 200. Bounds
    // lying wholly outside clamp onto one edge, have zero width or height, and return Rect.Zero.
    val left = bounds.left.coerceIn(0f, rootWidth)
    val top = bounds.top.coerceIn(0f, rootHeight)
    val right = bounds.right.coerceIn(0f, rootWidth)
    val bottom = bounds.bottom.coerceIn(0f, rootHeight)
    if (left == right || top == bottom) {
        return Rect.Zero
    }
    // All four corners are mapped because localToWindow may rotate or scale. Their minimum and
    // maximum give the axis-aligned box that encloses the result.
    val topLeft = root.localToWindow(offsetOf(left, top))
    val topRight = root.localToWindow(offsetOf(right, top))
    val bottomRight = root.localToWindow(offsetOf(right, bottom))
    val bottomLeft = root.localToWindow(offsetOf(left, bottom))
    return Rect(
        left = minOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
        top = minOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
        right = maxOf(topLeft.x, topRight.x, bottomLeft.x, bottomRight.x),
        bottom = maxOf(topLeft.y, topRight.y, bottomLeft.y, bottomRight.y),
    )
}

/**
 * toIndex is an exclusive end, so a value equal to size is allowed: with size 5, toIndex 5 passes
 * and 6 throws. Negative values are not checked here.
 */
fun checkToIndex(toIndex: Int, size: Int) {
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}

/**
 * Returns a Handler whose messages are asynchronous, so synchronization barriers on the looper do
 * not hold them back.
 */
fun createAsyncHandler(looper: Looper): Handler {
    // API 28 and later provide a public factory. Older releases need the three-argument
    // constructor, which is reached through reflection with async set to true.
    if (Build.VERSION.SDK_INT >= 28) {
        return Handler.createAsync(looper)
    }
    try {
        return Handler::class.java
            .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // If the constructor cannot be found or called, the fallback is an ordinary Handler on the
        // same looper, whose messages are synchronous, and a warning is logged on each such call.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
        return Handler(looper)
    } catch (e: InvocationTargetException) {
        // An exception thrown by the constructor itself is unwrapped: runtime exceptions and
        // errors are rethrown as they are, and anything else is wrapped in RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) {
            throw cause
        }
        if (cause is Error) {
            throw cause
        }
        throw RuntimeException(cause)
    }
}

/**
 * Walks parentLayoutCoordinates to the top. When the top is a NodeCoordinator, it then follows
 * wrappedBy outward and returns the outermost coordinator instead of the innermost one.
 */
fun LayoutCoordinates.findRootCoordinates(): LayoutCoordinates {
    var root = this
    var parent = parentLayoutCoordinates
    while (parent != null) {
        root = parent
        parent = root.parentLayoutCoordinates
    }
    // Coordinates that are not a NodeCoordinator have no wrappedBy chain and are returned as
    // found.
    var rootCoordinator = root as? NodeCoordinator ?: return root
    var parentCoordinator = rootCoordinator.wrappedBy
    while (parentCoordinator != null) {
        rootCoordinator = parentCoordinator
        parentCoordinator = parentCoordinator.wrappedBy
    }
    return rootCoordinator
}

/**
 * Builds an OkHttp Handshake from an established TLS session after checking the negotiated cipher
 * suite and protocol.
 */
@Throws(IOException::class)
fun handshakeOf(session: SSLSession): Handshake {
    val emptyCertificates = emptyList<Certificate>()
    // checkNotNull throws IllegalStateException for a missing value. The suites named below, which
    // mean that no cipher was negotiated, are rejected with IOException instead.
    val cipherSuiteString = checkNotNull(session.cipherSuite) { "cipherSuite == null" }
    if (cipherSuiteString == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteString == "SSL_NULL_WITH_NULL_NULL") {
        throw IOException("cipherSuite == $cipherSuiteString")
    }
    // forJavaName maps the Java name to OkHttp's CipherSuite; TlsVersion.forJavaName below does
    // the same for the protocol and throws for names it does not know.
    val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)
    val tlsVersionString = checkNotNull(session.protocol) { "tlsVersion == null" }
    if ("NONE" == tlsVersionString) {
        throw IOException("tlsVersion == NONE")
    }
    val tlsVersion = TlsVersion.forJavaName(tlsVersionString)
    // An unverified peer gives an empty list instead of an error, and so does a null certificate
    // array.
    val peerCertificatesCopy = try {
        val peerCertificates = session.peerCertificates
        if (peerCertificates != null) immutableListOf(*peerCertificates) else emptyCertificates
    } catch (e: SSLPeerUnverifiedException) {
        emptyCertificates
    }
    val localCertificates = session.localCertificates
    // The peer certificates were read eagerly above, so the lambda only returns the copied list.
    return Handshake(
        tlsVersion,
        cipherSuite,
        if (localCertificates != null) immutableListOf(*localCertificates) else emptyCertificates,
    ) { peerCertificatesCopy }
}

/**
 * Builds the icon on the first read and stores it in closeIconCache; later reads return that same
 * instance. It is one closed path of straight segments in a 24-unit viewport, filled with a single
 * solid colour.
 */
val closeIcon: ImageVector
    get() {
        closeIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Close",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF1C1B1F))) {
                moveTo(19f, 6.41f)
                lineTo(17.59f, 5f)
                lineTo(12f, 10.59f)
                lineTo(6.41f, 5f)
                lineTo(5f, 6.41f)
                lineTo(10.59f, 12f)
                lineTo(5f, 17.59f)
                lineTo(6.41f, 19f)
                lineTo(12f, 13.41f)
                lineTo(17.59f, 19f)
                lineTo(19f, 17.59f)
                lineTo(13.41f, 12f)
                lineTo(19f, 6.41f)
                close()
            }
        }.build().also { closeIconCache = it }
    }

/**
 * Prefers AppCompatResources for a referenced resource, which can resolve colour state lists on
 * older platform releases. It falls back to the array's own value when the attribute is absent,
 * has no resource id (such as an inline colour literal), or AppCompat returns null.
 */
fun getTintColorStateList(context: Context, attributes: TintTypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same lookup order as getTintColorStateList, for a plain TypedArray.
 */
fun getColorStateList(context: Context, attributes: TypedArray, index: Int): ColorStateList? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getColorStateList(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getColorStateList(index)
}

/**
 * Same order for drawables: AppCompatResources first for a referenced resource, which can also
 * inflate vector drawables on older releases, and otherwise TypedArray.getDrawable.
 */
fun getDrawable(context: Context, attributes: TypedArray, index: Int): Drawable? {
    if (attributes.hasValue(index)) {
        val resourceId = attributes.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getDrawable(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return attributes.getDrawable(index)
}

/**
 * Built and cached like closeIcon. Two rectangles are followed by a third path whose second
 * contour lies inside its first; under PathFillType.EvenOdd the inner contour stays unfilled, so
 * an outline is drawn instead of a solid shape.
 */
val libraryElementsOutlineIcon: ImageVector
    get() {
        libraryElementsOutlineIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Library-elements-outline",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF46464F))) {
                moveTo(5f, 3f)
                horizontalLineTo(3f)
                verticalLineTo(21f)
                horizontalLineTo(5f)
                verticalLineTo(3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF46464F))) {
                moveTo(8f, 3f)
                horizontalLineTo(10f)
                verticalLineTo(21f)
                horizontalLineTo(8f)
                verticalLineTo(3f)
                close()
            }
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.EvenOdd) {
                moveTo(13f, 3f)
                verticalLineTo(21f)
                lineTo(21f, 17.9998f)
                verticalLineTo(5.9998f)
                lineTo(13f, 3f)
                close()
                moveTo(15f, 5.8859f)
                verticalLineTo(18.1139f)
                lineTo(19f, 16.6138f)
                verticalLineTo(7.3858f)
                lineTo(15f, 5.8859f)
                close()
            }
        }.build().also { libraryElementsOutlineIconCache = it }
    }

/**
 * Built and cached like closeIcon. Eight closed paths sit in one group that sets no transform, so
 * the group only bundles them.
 */
val selectGroupIcon: ImageVector
    get() {
        selectGroupIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Selectgroup",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            group {
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(6f, 2f)
                    horizontalLineTo(5f)
                    verticalLineTo(1f)
                    horizontalLineTo(1f)
                    verticalLineTo(5f)
                    horizontalLineTo(2f)
                    verticalLineTo(8f)
                    horizontalLineTo(4f)
                    verticalLineTo(5f)
                    horizontalLineTo(5f)
                    verticalLineTo(4f)
                    horizontalLineTo(6f)
                    verticalLineTo(2f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(4f, 10f)
                    horizontalLineTo(2f)
                    verticalLineTo(14f)
                    horizontalLineTo(4f)
                    verticalLineTo(10f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(20f, 10f)
                    horizontalLineTo(22f)
                    verticalLineTo(14f)
                    horizontalLineTo(20f)
                    verticalLineTo(10f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(22f, 8f)
                    verticalLineTo(5f)
                    horizontalLineTo(23f)
                    verticalLineTo(1f)
                    horizontalLineTo(19f)
                    verticalLineTo(2f)
                    horizontalLineTo(18f)
                    verticalLineTo(4f)
                    horizontalLineTo(19f)
                    verticalLineTo(5f)
                    horizontalLineTo(20f)
                    verticalLineTo(8f)
                    horizontalLineTo(22f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(2f, 19f)
                    verticalLineTo(16f)
                    horizontalLineTo(4f)
                    verticalLineTo(19f)
                    horizontalLineTo(5f)
                    verticalLineTo(20f)
                    horizontalLineTo(8f)
                    verticalLineTo(22f)
                    horizontalLineTo(5f)
                    verticalLineTo(23f)
                    horizontalLineTo(1f)
                    verticalLineTo(19f)
                    horizontalLineTo(2f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(10f, 22f)
                    horizontalLineTo(14f)
                    verticalLineTo(20f)
                    horizontalLineTo(10f)
                    verticalLineTo(22f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(16f, 22f)
                    verticalLineTo(20f)
                    horizontalLineTo(19f)
                    verticalLineTo(19f)
                    horizontalLineTo(20f)
                    verticalLineTo(16f)
                    horizontalLineTo(22f)
                    verticalLineTo(19f)
                    horizontalLineTo(23f)
                    verticalLineTo(23f)
                    horizontalLineTo(19f)
                    verticalLineTo(22f)
                    horizontalLineTo(16f)
                    close()
                }
                // The last path mixes straight segments with two cubic curves, unlike the seven
                // purely rectilinear paths before it.
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(12f, 0f)
                    lineTo(8f, 4f)
                    horizontalLineTo(11f)
                    curveTo(11f, 8f, 13f, 11f, 17f, 11f)
                    verticalLineTo(9f)
                    curveTo(13f, 9f, 13f, 4.95f, 13f, 4f)
                    lineTo(16f, 4f)
                    lineTo(12f, 0f)
                    close()
                }
            }
        }.build().also { selectGroupIconCache = it }
    }

/**
 * Built and cached like closeIcon. One path holds three closed contours under the default non-zero
 * fill, so whether an inner contour shows as a hole depends on its winding direction relative to
 * the contour around it.
 */
val visibilityIcon: ImageVector
    get() {
        visibilityIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Visibility",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF49454F))) {
                moveTo(12f, 16f)
                curveTo(13.25f, 16f, 14.3127f, 15.5627f, 15.188f, 14.688f)
                curveTo(16.0627f, 13.8127f, 16.5f, 12.75f, 16.5f, 11.5f)
                curveTo(16.5f, 10.25f, 16.0627f, 9.1873f, 15.188f, 8.312f)
                curveTo(14.3127f, 7.4373f, 13.25f, 7f, 12f, 7f)
                curveTo(10.75f, 7f, 9.6873f, 7.4373f, 8.812f, 8.312f)
                curveTo(7.9373f, 9.1873f, 7.5f, 10.25f, 7.5f, 11.5f)
                curveTo(7.5f, 12.75f, 7.9373f, 13.8127f, 8.812f, 14.688f)
                curveTo(9.6873f, 15.5627f, 10.75f, 16f, 12f, 16f)
                close()
                moveTo(12f, 14.2f)
                curveTo(11.25f, 14.2f, 10.6127f, 13.9373f, 10.088f, 13.412f)
                curveTo(9.5627f, 12.8873f, 9.3f, 12.25f, 9.3f, 11.5f)
                curveTo(9.3f, 10.75f, 9.5627f, 10.1123f, 10.088f, 9.587f)
                curveTo(10.6127f, 9.0623f, 11.25f, 8.8f, 12f, 8.8f)
                curveTo(12.75f, 8.8f, 13.3877f, 9.0623f, 13.913f, 9.587f)
                curveTo(14.4377f, 10.1123f, 14.7f, 10.75f, 14.7f, 11.5f)
                curveTo(14.7f, 12.25f, 14.4377f, 12.8873f, 13.913f, 13.412f)
                curveTo(13.3877f, 13.9373f, 12.75f, 14.2f, 12f, 14.2f)
                close()
                moveTo(12f, 19f)
                curveTo(9.5667f, 19f, 7.35f, 18.3207f, 5.35f, 16.962f)
                curveTo(3.35f, 15.604f, 1.9f, 13.7833f, 1f, 11.5f)
                curveTo(1.9f, 9.2167f, 3.35f, 7.3957f, 5.35f, 6.037f)
                curveTo(7.35f, 4.679f, 9.5667f, 4f, 12f, 4f)
                curveTo(14.4333f, 4f, 16.65f, 4.679f, 18.65f, 6.037f)
                curveTo(20.65f, 7.3957f, 22.1f, 9.2167f, 23f, 11.5f)
                curveTo(22.1f, 13.7833f, 20.65f, 15.604f, 18.65f, 16.962f)
                curveTo(16.65f, 18.3207f, 14.4333f, 19f, 12f, 19f)
                close()
            }
        }.build().also { visibilityIconCache = it }
    }
