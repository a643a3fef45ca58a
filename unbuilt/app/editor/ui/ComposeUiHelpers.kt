/*
 * Top-level helpers for the editor: insertion-ordered map builders, Compose modifiers, the media
 * library grid screen, a record button indicator, dialogs and labels, cached vector icons, bitmap
 * and typeface utilities, a coroutine bridge for Play services tasks, a media-type parser, and a
 * class loader obtained from a dedicated thread. The map builders size each LinkedHashMap with
 * mapCapacity and fill it with putPairs or putListPairs. Each icon getter builds its vector once
 * and stores it in its own top-level cache field. getDynamiteClassLoader keeps its thread and its
 * result in two top-level fields, and it is synchronized so that callers run the lookup one at a
 * time.
 */
package app.editor.ui

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.ModifierLocalBeyondBoundsLayout
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dynamite.DynamiteThread
import app.engine.PropertyOption
import app.engine.nativecalls.BlockPropertyApi
import app.icons.SearchIcon
import app.library.FolderPickerButton
import app.library.LibraryEvent
import app.library.LibraryScrollConnection
import app.library.LibraryUiState
import app.library.MediaAsset
import app.library.gridHorizontalArrangement
import app.library.gridVerticalArrangement
import app.library.mediaGridItems
import app.media.ThumbnailLoader
import app.media.TreeFolder
import app.recording.RecordButtonState
import app.recording.RecordingStatus
import app.scrollbar.ScrollbarAlphaState
import app.scrollbar.ScrollbarSettings
import app.theme.LocalExtendedColors
import app.theme.recordIdleColor
import app.ui.common.CategoryLoadingPlaceholder
import app.ui.common.EmptyState
import app.ui.common.RetryMessage
import app.ui.common.folderIconCache
import app.ui.common.noRippleClickable
import app.editor.handlers.ThemeMode
import com.google.android.gms.tasks.Task
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the result of getDynamiteClassLoader. Once it is non-null, later calls return it without
 * touching any thread.
 */
@JvmField
var cachedClassLoader: ClassLoader? = null

/**
 * The thread whose context class loader getDynamiteClassLoader reads. It is set once that thread
 * has been found or created.
 */
@JvmField
var loaderThread: Thread? = null

@JvmField
var vectorCache: ImageVector? = null

/**
 * Holds the vector for MusicIcon; it stays null until the first read builds it.
 */
@JvmField
var musicIconCache: ImageVector? = null

@JvmField
var appContext: Context? = null

@JvmField
var arrowRightIconCache: ImageVector? = null

@JvmField
var duplicateIconCache: ImageVector? = null

@JvmField
var iconVectorCache: ImageVector? = null

@JvmField
var imageVectorCache: ImageVector? = null

@JvmField
var sendToBackIconCache: ImageVector? = null

@JvmField
var cachedImageVector: ImageVector? = null

@JvmField
var volumeHighIconCache: ImageVector? = null

/**
 * Zero pairs return the shared empty map and allocate nothing. Otherwise entries keep the order
 * given, and a repeated key keeps its first position but takes the last value: (a to 1, b to 2, a
 * to 3) gives {a=3, b=2}.
 */
fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> =
    if (pairs.size > 0) {
        val map = LinkedHashMap<K, V>(mapCapacity(pairs.size))
        putPairs(map, pairs)
        map
    } else {
        emptyMap()
    }

// Applies the system font weight adjustment (API 31+); null when nothing changes.
fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
    // The SDK check comes first, so fontWeightAdjustment, which was added in API 31, is read only
    // where it exists. Int.MAX_VALUE is FONT_WEIGHT_ADJUSTMENT_UNDEFINED and 0 means no change, so
    // both of those return null. Example: weight 400 with adjustment 300 gives 700, while weight
    // 900 with adjustment 300 gives 1200, which is clamped to 1000.
    if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE &&
        configuration.fontWeightAdjustment != 0 && typeface != null
    ) {
        val weight = typeface.weight
        return Typeface.create(
            typeface,
            (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
            typeface.isItalic,
        )
    }
    return null
}

/**
 * The fill is the same as in mapOfPairs, but this always allocates a new map, even for zero pairs,
 * and returns it as a mutable LinkedHashMap.
 */
fun <K, V> mutableMapOfPairs(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> {
    val map = LinkedHashMap<K, V>(mapCapacity(pairs.size))
    putPairs(map, pairs)
    return map
}

/**
 * The modifier returned by Q0.H_2 for the callback is appended with then, so it comes after every
 * modifier already in this chain.
 */
fun Modifier.onGloballyPositioned(onGloballyPositioned: (LayoutCoordinates) -> Unit): Modifier =
    this.then(Q0.H_2(onGloballyPositioned))

/**
 * Only IllegalArgumentException becomes null here; the require checks in parseMediaType throw it
 * for malformed text. Any other exception still propagates to the caller.
 */
fun String.parseMediaTypeOrNull(): L8.y? =
    try {
        parseMediaType()
    } catch (e: IllegalArgumentException) {
        null
    }

fun Modifier.progressSemantics(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int,
): Modifier = semantics(mergeDescendants = true) {
    // The value is clamped into valueRange before it is reported, so 1.5 in 0f..1f is announced as
    // 1.0; the range and steps pass through unchanged. mergeDescendants folds the children's
    // semantics into this single node.
    progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(valueRange), valueRange, steps)
}

/**
 * The in-projected map type lets callers pass a map whose key and value types are supertypes of K
 * and V. When a key is already present, the later pair overwrites its value.
 */
fun <K, V> putPairs(map: HashMap<in K, in V>, pairs: Array<out Pair<K, V>>) {
    for ((key, value) in pairs) {
        map.put(key, value)
    }
}

/**
 * Produces an alpha that rises to 1 while scrolling and falls to 0 afterwards, reading settings
 * through updated state so each recomposition's tween uses the newest values. Example: with
 * durationAnimationMillis 250 and hideDelayMillis 1000, the scrollbar stays fully visible for one
 * second after scrolling stops and then fades out over 250 ms. Showing it again starts
 * immediately.
 */
@Composable
fun rememberScrollbarAlpha(isScrollInProgress: Boolean, settings: ScrollbarSettings): ScrollbarAlphaState {
    val currentSettings = rememberUpdatedState(settings)
    val isActive = rememberUpdatedState(isScrollInProgress)
    // Readers of this derived state are invalidated only when the duration number changes, not
    // every time the settings object is replaced.
    val durationMillis = remember {
        derivedStateOf { currentSettings.value.durationAnimationMillis }
    }
    val alpha = animateFloatAsState(
        targetValue = if (isActive.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = durationMillis.value,
            delayMillis = if (isActive.value) 0 else currentSettings.value.hideDelayMillis,
            easing = currentSettings.value.hideEasing,
        ),
        label = "scrollbar alpha value",
    )
    // This is remembered without keys, so the same wrapper, holding the alpha State from the first
    // composition, is returned on every recomposition.
    return remember { ScrollbarAlphaState(alpha) }
}

/**
 * Returns null without calling block when no BeyondBoundsLayout is provided through the modifier
 * local. Otherwise the focus direction is mapped to a layout direction, and the value returned by
 * layout is returned unchanged.
 */
fun <T> ModifierLocalReadScope.searchBeyondBounds(
    direction: FocusDirection,
    block: BeyondBoundsLayout.BeyondBoundsScope.() -> T?,
): T? {
    val beyondBoundsLayout = ModifierLocalBeyondBoundsLayout.current ?: return null
    // Only the six directions listed are mapped. Any other FocusDirection, such as Enter or Exit,
    // throws IllegalStateException from error.
    val layoutDirection = when (direction) {
        FocusDirection.Up -> BeyondBoundsLayout.LayoutDirection.Above
        FocusDirection.Down -> BeyondBoundsLayout.LayoutDirection.Below
        FocusDirection.Left -> BeyondBoundsLayout.LayoutDirection.Left
        FocusDirection.Right -> BeyondBoundsLayout.LayoutDirection.Right
        FocusDirection.Next -> BeyondBoundsLayout.LayoutDirection.After
        FocusDirection.Previous -> BeyondBoundsLayout.LayoutDirection.Before
        else -> error("Unsupported direction for beyond bounds layout")
    }
    return beyondBoundsLayout.layout(layoutDirection, block)
}

/**
 * The result type depends on the size of the list: the empty map for 0, an immutable singleton for
 * 1, and a LinkedHashMap for more. Callers cannot count on being able to change the result.
 */
fun <K, V> pairListToMap(list: ArrayList<Pair<K, V>>): Map<K, V> {
    var map: Map<K, V> = emptyMap()
    when (list.size) {
        0 -> {}
        1 -> map = singletonMapOf(list[0])
        else -> {
            val linkedMap = LinkedHashMap<K, V>(mapCapacity(list.size))
            map = linkedMap
            putListPairs(list, linkedMap)
        }
    }
    return map
}

/**
 * Always builds a separate map, so later changes to the receiver do not show through. With 2 or
 * more entries, the copy is a LinkedHashMap in the receiver's iteration order.
 */
fun <K, V> Map<out K, V>.toReadOnlyMap(): Map<K, V> =
    when (size) {
        0 -> emptyMap()
        1 -> toSingletonMap()
        else -> toMutableLinkedMap()
    }

/**
 * Adds the pairs in list order, so for a repeated key the last pair's value wins.
 */
fun <K, V> putListPairs(list: ArrayList<Pair<K, V>>, map: LinkedHashMap<in K, in V>) {
    for ((key, value) in list) {
        map.put(key, value)
    }
}

/**
 * The copy takes the entries in this map's iteration order.
 */
fun <K, V> Map<out K, V>.toMutableLinkedMap(): LinkedHashMap<K, V> = LinkedHashMap(this)

/**
 * There must be at least one entry; on an empty map, next() throws NoSuchElementException. If
 * there is more than one entry, only the first in iteration order is kept. toReadOnlyMap calls
 * this only when the size is 1.
 */
fun <K, V> Map<out K, V>.toSingletonMap(): Map<K, V> {
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (cachedClassLoader == null) {
        var thread = loaderThread
        var loader: ClassLoader? = null
        if (thread == null) {
            // The search starts from the thread group of the main looper's thread. If that group
            // is null, no thread is found and loaderThread stays null, so the next call searches
            // again.
            val threadGroup = Looper.getMainLooper().thread.threadGroup
            thread = if (threadGroup == null) {
                null
            } else {
                // Enumeration happens under a lock on Void's class object. That monitor is
                // process-wide, so any other code that locks the same object waits here as well.
                synchronized(Void::class.java) {
                    try {
                        // activeGroupCount only estimates how many groups there are and is used to
                        // size the array. enumerate copies subgroups into the array, including
                        // nested ones, and the loop takes the first group named dynamiteLoader.
                        val activeGroupCount = threadGroup.activeGroupCount()
                        val threadGroupArr = arrayOfNulls<ThreadGroup>(activeGroupCount)
                        threadGroup.enumerate(threadGroupArr)
                        var loaderGroup: ThreadGroup? = null
                        for (i in 0 until activeGroupCount) {
                            if ("dynamiteLoader" == threadGroupArr[i]!!.name) {
                                loaderGroup = threadGroupArr[i]
                                break
                            }
                        }
                        // Might be null if dynamiteLoader is not in the current list, create it
                        val group = loaderGroup ?: ThreadGroup(threadGroup, "dynamiteLoader")
                        // The same lookup runs one level down: the first thread named GmsDynamite
                        // inside the group is reused as it is.
                        val activeCount = group.activeCount()
                        val threadArr = arrayOfNulls<Thread>(activeCount)
                        group.enumerate(threadArr)
                        var existing: Thread? = null
                        for (i in 0 until activeCount) {
                            if ("GmsDynamite" == threadArr[i]!!.name) {
                                existing = threadArr[i]
                                break
                            }
                        }
                        // Only when no such thread exists is a new DynamiteThread created in the
                        // group, given a null context class loader and started. If that throws
                        // SecurityException, the warning is logged, but the created thread is
                        // still returned and cached.
                        existing ?: DynamiteThread(group, "GmsDynamite").also { created ->
                            try {
                                created.contextClassLoader = null
                                created.start()
                            } catch (e: SecurityException) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                            }
                        }
                    } catch (e: SecurityException) {
                        // A SecurityException during enumeration produces null, so loaderThread
                        // stays null and the next call starts the search over.
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        null
                    }
                }
            }
            loaderThread = thread
        }
        if (thread != null) {
            // The read holds the thread's own monitor. It goes through loaderThread, which at this
            // point refers to the same thread.
            synchronized(thread) {
                try {
                    loader = loaderThread?.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        cachedClassLoader = loader
    }
    return cachedClassLoader
}

/**
 * The 0.01f visibility threshold lets an animation count as finished once it is within 0.01 of its
 * target, instead of running down to exact equality.
 */
fun floatAnimatable(initialValue: Float): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, Float.VectorConverter, 0.01f)

/**
 * The screen is chosen by the ordinal of content.status: 1 shows a loading placeholder for the
 * category, 3 shows a retry message that sends Reload, 4 shows an empty state, and every other
 * status shows the media grid. Paging is driven from here: when the last visible item is the
 * grid's last item and more content can load, LoadMore is sent for the current library.
 */
@Composable
fun MediaLibraryContent(
    uiState: LibraryUiState,
    onAssetClick: (MediaAsset) -> Unit,
    onUriPick: (TreeFolder, Uri) -> Unit,
    onLibraryEvent: (LibraryEvent) -> Unit,
) {
    val gridState = rememberLazyGridState()
    val content = uiState.content
    val canLoadMore = content.canLoadMore
    // Keyed on canLoadMore, so the derived state is rebuilt when that flag changes. Example: with
    // 30 items and last visible index 29, 29 >= 29 is true. An empty grid has no visible items, so
    // lastVisible falls back to 0, and 0 >= -1 is also true.
    val shouldLoadMore = remember(canLoadMore) {
        derivedStateOf {
            val lastVisible = gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            uiState.content.canLoadMore && lastVisible >= gridState.layoutInfo.totalItemsCount - 1
        }
    }
    val library = uiState.library
    // The connection is rebuilt only when library changes, so it always sends events for the
    // library currently shown.
    val nestedScrollConnection = remember(library) { LibraryScrollConnection(library, onLibraryEvent) }
    val loadMore = shouldLoadMore.value
    val status = content.status
    // The effect is keyed on status as well as loadMore. After a page finishes loading and the
    // status changes while the user is still at the end, another LoadMore is sent. shouldLoadMore
    // is read again inside the effect because it may have changed before the effect ran.
    LaunchedEffect(loadMore, status) {
        if (shouldLoadMore.value) onLibraryEvent(LibraryEvent.LoadMore(library))
    }
    val category = content.category

    when (status.ordinal) {
        // checkNotNull throws IllegalStateException if the loading status arrives without a
        // category.
        1 -> CategoryLoadingPlaceholder(checkNotNull(category))
        3 -> RetryMessage(onRetry = { onLibraryEvent(LibraryEvent.Reload(library)) })
        4 -> {
            val folder = content.folder
            // A non-empty query means the search found nothing, so the search icon is shown with
            // no action. Without a query, the folder icon is used, and a picker button is attached
            // only when the folder is a TreeFolder.
            if (uiState.query.length > 0) {
                EmptyState(icon = SearchIcon, message = stringResource(2131820935))
            } else {
                // The folder vector is built only while folderIconCache is null, and it is stored
                // back there, so later compositions reuse it.
                val folderIcon = folderIconCache ?: ImageVector.Builder(
                    name = "Folder",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).apply {
                    path(fill = SolidColor(Color(0xFF1C1B1F)), pathFillType = PathFillType.NonZero) {
                        moveTo(9.17f, 6f)
                        lineTo(11.17f, 8f)
                        horizontalLineTo(20f)
                        verticalLineTo(18f)
                        horizontalLineTo(4f)
                        verticalLineTo(6f)
                        horizontalLineTo(9.17f)
                        close()
                        moveTo(10f, 4f)
                        horizontalLineTo(4f)
                        curveTo(2.9f, 4f, 2.01f, 4.9f, 2.01f, 6f)
                        lineTo(2f, 18f)
                        curveTo(2f, 19.1f, 2.9f, 20f, 4f, 20f)
                        horizontalLineTo(20f)
                        curveTo(21.1f, 20f, 22f, 19.1f, 22f, 18f)
                        verticalLineTo(8f)
                        curveTo(22f, 6.9f, 21.1f, 6f, 20f, 6f)
                        horizontalLineTo(12f)
                        lineTo(10f, 4f)
                        close()
                    }
                }.build().also { folderIconCache = it }
                // This is the same string resource as in the search case above.
                val message = stringResource(2131820935)
                val action: (@Composable () -> Unit)? = if (folder is TreeFolder) {
                    { FolderPickerButton(folder = folder, onUriPick = onUriPick) }
                } else {
                    null
                }
                EmptyState(icon = folderIcon, message = message, action = action)
            }
        }
        else -> {
            val folder = content.folder
            // If this status arrives with a null category or a null folder, nothing is drawn.
            if (category != null && folder != null) {
                // The selection lives only while this branch is composed; moving to another status
                // discards it.
                val selectedAsset = remember { mutableStateOf<MediaAsset?>(null) }
                val context = LocalContext.current
                // Reading thumbnailLoader.value as the DisposableEffect key creates the loader
                // during the first composition. The key never changes, so that same instance is
                // released only when the grid leaves composition.
                val thumbnailLoader = remember { lazy { ThumbnailLoader(context) } }
                DisposableEffect(thumbnailLoader.value) {
                    onDispose { thumbnailLoader.value.release() }
                }
                val verticalArrangement = gridVerticalArrangement(category)
                val horizontalArrangement = gridHorizontalArrangement(category)
                val contentPadding = PaddingValues(4.dp)
                // Column count depends on the media category
                val columns = when (category.ordinal) {
                    // Example: a category with ordinal 4 gets four columns and ordinal 1 gets a
                    // single column. An ordinal missing from these lists throws
                    // NoWhenBranchMatchedException.
                    0, 2, 3, 8, 9, 10 -> 3
                    1, 6, 7 -> 1
                    4, 5 -> 4
                    else -> throw NoWhenBranchMatchedException()
                }
                // The grid uses gridState, the same state that shouldLoadMore reads. nestedScroll
                // offers scroll deltas to the library connection before the grid consumes them.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(columns),
                    modifier = Modifier.nestedScroll(nestedScrollConnection).fillMaxSize(),
                    state = gridState,
                    contentPadding = contentPadding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                ) {
                    mediaGridItems(
                        uiState,
                        folder,
                        category,
                        onUriPick,
                        onAssetClick,
                        onLibraryEvent,
                        selectedAsset,
                        thumbnailLoader,
                    )
                }
            }
        }
    }
}

/**
 * Draws a circular record control that scales in from 0 whenever its button state leaves Idle.
 * recordingStatus drives that state: Idle keeps it Idle, and any other status makes it Recording.
 * The Canvas layers a background circle whose color animates between recordingColor and idleColor,
 * an arc shown only while Recording, and a full ring shown only in TimerCancelled. A countdown
 * number fades in during TimerRunning.
 */
@Composable
fun RecordingIndicator(
    modifier: Modifier = Modifier,
    recordingColor: Color,
    recordingStatus: RecordingStatus,
    diameter: Dp = 228.dp,
    strokeWidth: Dp = 12.dp,
    trackColor: Color = LocalExtendedColors.current.track,
    idleColor: Color = MaterialTheme.colorScheme.recordIdleColor(),
    animationDurationMillis: Long = 400L,
) {
    // Both values start at 1, so the sweep is 1 / 1 × -360 = -360, a full ring. With 3 of 5
    // seconds left it would be -216, drawn counter-clockwise from the top at -90 degrees.
    val remainingSeconds = remember { mutableStateOf(1) }
    val totalSeconds = remember { mutableStateOf(1) }
    val buttonState = remember { mutableStateOf(RecordButtonState.Idle) }
    val targetScale = remember { mutableStateOf(0f) }
    // Scales the whole box. If the scale animation finishes while the state is TimerCancelled, the
    // state returns to Idle, which then sets the scale target to 0.
    val scale = animateFloatAsState(
        targetValue = targetScale.value,
        label = "ScaleAnimation",
        finishedListener = {
            if (buttonState.value == RecordButtonState.TimerCancelled) buttonState.value = RecordButtonState.Idle
        },
    )

    // The effect restarts on every change of button state, which cancels the previous loop during
    // its delay. In TimerRunning it lowers remainingSeconds by one every animationDurationMillis,
    // 400 ms by default, until the value reaches 0. In other states it only sets the scale target.
    LaunchedEffect(buttonState.value) {
        targetScale.value = if (buttonState.value == RecordButtonState.Idle) 0f else 1f
        while (buttonState.value == RecordButtonState.TimerRunning && remainingSeconds.value > 0) {
            delay(animationDurationMillis)
            remainingSeconds.value -= 1
        }
    }

    val previousStatus = remember { mutableStateOf<RecordingStatus>(RecordingStatus.Idle) }
    // Runs again for each new recordingStatus; previousStatus keeps the last status seen.
    LaunchedEffect(recordingStatus) {
        buttonState.value =
            if (recordingStatus == RecordingStatus.Idle) RecordButtonState.Idle else RecordButtonState.Recording
        previousStatus.value = recordingStatus
    }

    Box(
        modifier = modifier
            .size(diameter)
            .graphicsLayer {
                scaleX = scale.value
                scaleY = scale.value
            },
    ) {
        // Each visual property animates on its own. The arc fades in only while Recording and the
        // cancel ring only in TimerCancelled, so at most one of the two is visible.
        val sweepAngle = animateFloatAsState(
            targetValue = remainingSeconds.value.toFloat() / totalSeconds.value * -360f,
            label = "SweepAngleAnimation",
        )
        val backgroundColor = animateColorAsState(
            targetValue = if (buttonState.value == RecordButtonState.Recording) recordingColor else idleColor,
            label = "BackgroundColorAnimation",
        )
        val recordingAlpha = animateFloatAsState(
            targetValue = if (buttonState.value == RecordButtonState.Recording) 1f else 0f,
            label = "AlphaAnimation",
        )
        val cancelledAlpha = animateFloatAsState(
            targetValue = if (buttonState.value != RecordButtonState.TimerCancelled) 0f else 1f,
            label = "AlphaAnimation",
        )

        // Shapes are drawn in order, so the arc and the ring sit on top of the background circle.
        // With no size given, each shape spans the whole canvas, and the strokes are centered on
        // its edge.
        Canvas(modifier = Modifier.size(diameter)) {
            drawCircle(color = backgroundColor.value)
            drawArc(
                color = trackColor,
                startAngle = -90f,
                sweepAngle = sweepAngle.value,
                useCenter = false,
                alpha = recordingAlpha.value,
                style = Stroke(strokeWidth.toPx()),
            )
            drawCircle(color = trackColor, alpha = cancelledAlpha.value, style = Stroke(strokeWidth.toPx()))
        }

        // The countdown text is inset by the stroke width so that it stays inside the ring.
        AnimatedVisibility(
            visible = buttonState.value == RecordButtonState.TimerRunning,
            modifier = Modifier.fillMaxSize().padding(strokeWidth),
            enter = fadeIn() + scaleIn(),
            exit = fadeOut() + scaleOut(),
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(text = remainingSeconds.value.toString())
            }
        }
    }
}

/**
 * Tapping outside the dialog and pressing Cancel both call onDismiss, and only Delete calls
 * onConfirm. The dialog never hides itself, so callers must stop composing it in both callbacks.
 */
@Composable
fun ConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = "Delete", color = MaterialTheme.colorScheme.error)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Cancel")
            }
        },
        title = {
            Text(text = "Delete assets?", fontWeight = FontWeight.Bold)
        },
        text = {
            Text(text = "This action cannot be undone. Selected files will be permanently deleted from your device storage.")
        },
    )
}

/**
 * Clicks anywhere in the full-width row call onClick, including the 4 dp of vertical padding,
 * because the clickable modifier comes before the padding. A null contentDescription still
 * composes an empty label box after the title.
 */
@Composable
fun TitledButton(
    title: String,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable { onClick() }
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(start = 16.dp),
            style = MaterialTheme.typography.bodyLarge,
        )
        LabelText(text = contentDescription)
    }
}

/**
 * The caller's modifier is kept and then followed by the click handler and fillMaxHeight, so the
 * label fills the height even when a caller's modifier leaves that out.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier.fillMaxHeight(),
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    LabelText(
        modifier = modifier.noRippleClickable { onClick() }.fillMaxHeight(),
        text = contentDescription,
    )
}

/**
 * Text inside the label takes onSurfaceVariant from LocalContentColor because it sets no color of
 * its own. It is limited to one line with an ellipsis, and null text leaves an empty box that
 * still keeps the modifier's size.
 */
@Composable
fun LabelText(
    modifier: Modifier = Modifier,
    text: String? = null,
) {
    CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            if (text != null) {
                Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/**
 * A completed task is handled without suspending. A failure rethrows the task's exception, and a
 * cancelled task throws CancellationException, which coroutines treat as cancellation; otherwise
 * the result is returned. The exception is checked before isCanceled, so a task that holds an
 * exception always reports that exception.
 */
suspend fun <TResult> Task<TResult>.awaitTask(): TResult {
    if (isComplete) {
        val exception = exception
        if (exception != null) {
            throw exception
        }
        if (isCanceled) {
            throw CancellationException("Task $this was cancelled normally.")
        }
        return result
    }
    // A pending task resumes the coroutine from its completion listener: an exception goes to
    // resumeWithException, a cancelled task cancels the continuation, and anything else resumes
    // with the result. Cancelling the waiting coroutine cancels only the continuation; the task
    // itself is not cancelled.
    return suspendCancellableCoroutine { cont ->
        // Listener runs on the completing thread
        addOnCompleteListener(Executor(Runnable::run)) { task ->
            val exception = task.exception
            when {
                exception != null -> cont.resumeWithException(exception)
                task.isCanceled -> cont.cancel()
                else -> cont.resume(task.result)
            }
        }
    }
}

fun isSameValue(first: Int, second: Int): Boolean = first == second

/**
 * The string is parsed in two stages. L8.y.d.matcher(this) must match at the very start; its group
 * 1, lowercased with Locale.US, becomes type. Then the L8.y.e matcher is applied again and again
 * from where the previous match ended until the whole string is used up. Each match with a group 1
 * adds a name and a value to a flat list, name first and value next, and a match without a group 1
 * only moves the position forward.
 */
fun String.parseMediaType(): L8.y {
    val typeSubtype = L8.y.d.matcher(this)
    require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
    val type = typeSubtype.group(1).lowercase(Locale.US)
    typeSubtype.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String>()
    val parameter = L8.y.e.matcher(this)
    var s = typeSubtype.end()
    while (s < length) {
        // region limits the next lookingAt to the text from s onward, so each parameter has to
        // begin exactly where the previous one ended. Any gap fails the require and throws
        // IllegalArgumentException.
        parameter.region(s, length)
        require(parameter.lookingAt()) {
            "Parameter is not formatted correctly: \"${substring(s)}\" for: \"$this\""
        }

        val name = parameter.group(1)
        if (name == null) {
            s = parameter.end()
            continue
        }

        val token = parameter.group(2)
        // The value comes from group 2 when that group matched and from group 3 otherwise. A
        // quoted token of length 2, '' with nothing inside, is kept as it is, quotes included.
        val value = when {
            token == null -> parameter.group(3)
            // Single-quoted values lose their quotes
            token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                token.substring(1, token.length - 1)
            else -> token
        }

        parameterNamesAndValues += name
        parameterNamesAndValues += value
        s = parameter.end()
    }

    return L8.y(this, type, parameterNamesAndValues.toTypedArray())
}

/**
 * A recycled bitmap throws IllegalStateException from check before any size is read. If
 * allocationByteCount itself throws, the size is estimated as width × height × bytes per pixel.
 * For example, a 100 × 50 ARGB_8888 bitmap falls into the 4-byte default, giving 5000 × 4 = 20000.
 */
fun allocationByteCountOf(bitmap: Bitmap): Int {
    check(!bitmap.isRecycled) {
        "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}"
    }
    return try {
        bitmap.allocationByteCount
    } catch (e: Exception) {
        val pixelCount = bitmap.width * bitmap.height
        val config = bitmap.config
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            // RGBA_F16 exists only from API 26, so the version check comes first and
            // short-circuits on older devices.
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        pixelCount * bytesPerPixel
    }
}

/**
 * The vector is built on the first read and kept in arrowRightIconCache. It is a single closed
 * triangle with three corner points in the 24-unit viewport.
 */
val ArrowRightIcon: ImageVector
    get() {
        arrowRightIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Arrowright",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF1C1B1F)), pathFillType = PathFillType.NonZero) {
                moveTo(10f, 17f)
                lineTo(15f, 12f)
                lineTo(10f, 7f)
                verticalLineTo(17f)
                close()
            }
        }.build().also { arrowRightIconCache = it }
    }

/**
 * The vector is built on the first read and stored in duplicateIconCache, so later reads return
 * that one instance. Because the field is public, setting it to null makes the next read build it
 * again.
 */
val DuplicateIcon: ImageVector
    get() {
        duplicateIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Duplicate",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Each close() ends a subpath, so this first path combines several separate closed
            // shapes under the NonZero rule.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(4f, 22f)
                curveTo(3.45f, 22f, 2.979f, 21.8043f, 2.587f, 21.413f)
                curveTo(2.1957f, 21.021f, 2f, 20.55f, 2f, 20f)
                horizontalLineTo(4f)
                verticalLineTo(22f)
                close()
                moveTo(2f, 18.5f)
                verticalLineTo(16.5f)
                horizontalLineTo(4f)
                verticalLineTo(18.5f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 15f)
                verticalLineTo(13f)
                horizontalLineTo(4f)
                verticalLineTo(15f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 11.5f)
                verticalLineTo(9.5f)
                horizontalLineTo(4f)
                verticalLineTo(11.5f)
                horizontalLineTo(2f)
                close()
                moveTo(2f, 8f)
                curveTo(2f, 7.45f, 2.1957f, 6.9793f, 2.587f, 6.588f)
                curveTo(2.979f, 6.196f, 3.45f, 6f, 4f, 6f)
                verticalLineTo(8f)
                horizontalLineTo(2f)
                close()
                moveTo(5.5f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(7.5f)
                verticalLineTo(22f)
                horizontalLineTo(5.5f)
                close()
                moveTo(8f, 18f)
                curveTo(7.45f, 18f, 6.9793f, 17.8043f, 6.588f, 17.413f)
                curveTo(6.196f, 17.021f, 6f, 16.55f, 6f, 16f)
                verticalLineTo(4f)
                curveTo(6f, 3.45f, 6.196f, 2.979f, 6.588f, 2.587f)
                curveTo(6.9793f, 2.1957f, 7.45f, 2f, 8f, 2f)
                horizontalLineTo(20f)
                curveTo(20.55f, 2f, 21.021f, 2.1957f, 21.413f, 2.587f)
                curveTo(21.8043f, 2.979f, 22f, 3.45f, 22f, 4f)
                verticalLineTo(16f)
                curveTo(22f, 16.55f, 21.8043f, 17.021f, 21.413f, 17.413f)
                curveTo(21.021f, 17.8043f, 20.55f, 18f, 20f, 18f)
                horizontalLineTo(8f)
                close()
                moveTo(8f, 16f)
                horizontalLineTo(20f)
                verticalLineTo(4f)
                horizontalLineTo(8f)
                verticalLineTo(16f)
                close()
                moveTo(9f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(11f)
                verticalLineTo(22f)
                horizontalLineTo(9f)
                close()
                moveTo(16f, 22f)
                verticalLineTo(20f)
                horizontalLineTo(18f)
                curveTo(18f, 20.55f, 17.8043f, 21.021f, 17.413f, 21.413f)
                curveTo(17.021f, 21.8043f, 16.55f, 22f, 16f, 22f)
                close()
            }
            // This is a single closed 2 by 2 rectangle in its own path with the same fill.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(12.5f, 20f)
                verticalLineTo(22f)
                horizontalLineTo(14.5f)
                verticalLineTo(20f)
                horizontalLineTo(12.5f)
                close()
            }
            // This last path is one closed outline made only of horizontal and vertical segments.
            // It is drawn over the earlier paths.
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(15f, 14f)
                horizontalLineTo(13f)
                verticalLineTo(11f)
                horizontalLineTo(10f)
                verticalLineTo(9f)
                horizontalLineTo(13f)
                verticalLineTo(6f)
                horizontalLineTo(15f)
                verticalLineTo(9f)
                horizontalLineTo(18f)
                verticalLineTo(11f)
                horizontalLineTo(15f)
                verticalLineTo(14f)
                close()
            }
        }.build().also { duplicateIconCache = it }
    }

/**
 * runBlocking blocks the calling thread until getStringProperty returns. engine.checkValid() is
 * called after the read and before the lookup.
 */
fun BlockPropertyApi.readOption(blockId: Int): PropertyOption? {
    val key = runBlocking { getStringProperty(blockId) }
    engine.checkValid()
    // The first PropertyOption whose key equals the string is returned. If none matches, which
    // includes a null string, the result is null.
    for (option in PropertyOption.entries) {
        if (option.key == key) {
            return option
        }
    }
    return null
}

/**
 * The vector is built on the first read and cached in musicIconCache. It is one NonZero path that
 * closes only once at the end.
 */
val MusicIcon: ImageVector
    get() {
        musicIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Music",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(21f, 3f)
                verticalLineTo(15.5f)
                curveTo(21f, 16.4283f, 20.6313f, 17.3185f, 19.9749f, 17.9749f)
                curveTo(19.3185f, 18.6313f, 18.4283f, 19f, 17.5f, 19f)
                curveTo(16.5717f, 19f, 15.6815f, 18.6313f, 15.0251f, 17.9749f)
                curveTo(14.3687f, 17.3185f, 14f, 16.4283f, 14f, 15.5f)
                curveTo(14f, 14.5717f, 14.3687f, 13.6815f, 15.0251f, 13.0251f)
                curveTo(15.6815f, 12.3687f, 16.5717f, 12f, 17.5f, 12f)
                curveTo(18.04f, 12f, 18.55f, 12.12f, 19f, 12.34f)
                verticalLineTo(6.47f)
                lineTo(9f, 8.6f)
                verticalLineTo(17.5f)
                curveTo(9f, 18.4283f, 8.6313f, 19.3185f, 7.9749f, 19.9749f)
                curveTo(7.3185f, 20.6313f, 6.4283f, 21f, 5.5f, 21f)
                curveTo(4.5717f, 21f, 3.6815f, 20.6313f, 3.0251f, 19.9749f)
                curveTo(2.3688f, 19.3185f, 2f, 18.4283f, 2f, 17.5f)
                curveTo(2f, 16.5717f, 2.3688f, 15.6815f, 3.0251f, 15.0251f)
                curveTo(3.6815f, 14.3687f, 4.5717f, 14f, 5.5f, 14f)
                curveTo(6.04f, 14f, 6.55f, 14.12f, 7f, 14.34f)
                verticalLineTo(6f)
                lineTo(21f, 3f)
                close()
            }
        }.build().also { musicIconCache = it }
    }

/**
 * The vector is built on the first read and cached in sendToBackIconCache. It uses the EvenOdd
 * rule, so among its five subpaths, areas covered an odd number of times are filled and areas
 * covered an even number of times are left empty.
 */
val SendToBackIcon: ImageVector
    get() {
        sendToBackIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Sendtoback",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF49454F)), pathFillType = PathFillType.EvenOdd) {
                moveTo(4.5443f, 7.858f)
                lineTo(3f, 7f)
                lineTo(4.5443f, 6.142f)
                lineTo(12f, 2f)
                lineTo(14.4319f, 3.3511f)
                curveTo(14.0706f, 3.7039f, 13.7653f, 4.1138f, 13.5306f, 4.5663f)
                lineTo(12f, 3.7159f)
                lineTo(6.0887f, 7f)
                lineTo(12f, 10.2841f)
                lineTo(13f, 9.7285f)
                verticalLineTo(9.75f)
                curveTo(13f, 10.293f, 13.0911f, 10.8147f, 13.2589f, 11.3006f)
                lineTo(12f, 12f)
                lineTo(4.5443f, 7.858f)
                close()
                moveTo(16.7068f, 14.3851f)
                curveTo(16.0806f, 14.2448f, 15.501f, 13.9807f, 14.9952f, 13.62f)
                lineTo(12f, 15.2841f)
                lineTo(6.0887f, 12f)
                lineTo(7.2443f, 11.358f)
                lineTo(5.7f, 10.5f)
                lineTo(4.5443f, 11.142f)
                lineTo(3f, 12f)
                lineTo(4.5443f, 12.858f)
                lineTo(12f, 17f)
                lineTo(16.7068f, 14.3851f)
                close()
                moveTo(3f, 17.0002f)
                lineTo(5.7f, 15.5002f)
                lineTo(12f, 19.0002f)
                lineTo(18.3f, 15.5002f)
                lineTo(21f, 17.0002f)
                lineTo(12f, 22.0002f)
                lineTo(3f, 17.0002f)
                close()
                moveTo(15f, 9f)
                lineTo(19f, 13f)
                lineTo(23f, 9f)
                lineTo(21.6f, 7.6f)
                lineTo(20f, 9.2f)
                verticalLineTo(5f)
                horizontalLineTo(18f)
                verticalLineTo(9.2f)
                lineTo(16.4f, 7.6f)
                lineTo(15f, 9f)
                close()
                moveTo(20f, 2f)
                horizontalLineTo(18f)
                verticalLineTo(4f)
                horizontalLineTo(20f)
                verticalLineTo(2f)
                close()
            }
        }.build().also { sendToBackIconCache = it }
    }

/**
 * SYSTEM reads the night bits of uiMode from LocalConfiguration, so the answer follows
 * configuration changes on recomposition. Both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED give
 * false.
 */
@Composable
fun ThemeMode.isDarkTheme(): Boolean =
    when (this) {
        ThemeMode.SYSTEM ->
            (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ThemeMode.LIGHT -> false
        ThemeMode.DARK -> true
    }

/**
 * For a W5.C_2 the value comes from its d(), and key is never looked up. For other maps,
 * containsKey tells a stored null apart from a missing key: {a=null} returns null for a, while a
 * missing key throws NoSuchElementException. The cast is unchecked, so a value of the wrong type
 * fails only where the caller uses it.
 */
fun <K, V> Map<K, V>.getValueOrThrow(key: K): V {
    val value: Any?
    if (this is W5.C_2<*, *>) {
        value = d()
    } else {
        value = get(key)
        if (value == null && !containsKey(key)) {
            throw NoSuchElementException("Key $key is missing in the map.")
        }
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
}

/**
 * The vector is built on the first read and cached in volumeHighIconCache. It is one NonZero path
 * made of three closed subpaths.
 */
val VolumeHighIcon: ImageVector
    get() {
        volumeHighIconCache?.let { return it }
        return ImageVector.Builder(
            name = "Volumehigh",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(fill = SolidColor(Color(0xFF46464F)), pathFillType = PathFillType.NonZero) {
                moveTo(14f, 3.2305f)
                verticalLineTo(5.2905f)
                curveTo(16.89f, 6.1505f, 19f, 8.8305f, 19f, 12.0005f)
                curveTo(19f, 15.1705f, 16.89f, 17.8405f, 14f, 18.7005f)
                verticalLineTo(20.7705f)
                curveTo(18f, 19.8605f, 21f, 16.2805f, 21f, 12.0005f)
                curveTo(21f, 7.7205f, 18f, 4.1405f, 14f, 3.2305f)
                close()
                moveTo(16.5f, 12.0005f)
                curveTo(16.5f, 10.2305f, 15.5f, 8.7105f, 14f, 7.9705f)
                verticalLineTo(16.0005f)
                curveTo(15.5f, 15.2905f, 16.5f, 13.7605f, 16.5f, 12.0005f)
                close()
                moveTo(3f, 9.0005f)
                verticalLineTo(15.0005f)
                horizontalLineTo(7f)
                lineTo(12f, 20.0005f)
                verticalLineTo(4.0005f)
                lineTo(7f, 9.0005f)
                horizontalLineTo(3f)
                close()
            }
        }.build().also { volumeHighIconCache = it }
    }

/**
 * The drawable must be a BitmapDrawable; any other drawable type makes the cast throw
 * ClassCastException. Passing a null theme means no theme attributes are resolved.
 */
fun loadImageBitmap(res: Resources, id: Int): ImageBitmap {
    val drawable = res.getDrawable(id, null)
    return (drawable as BitmapDrawable).bitmap.asImageBitmap()
}

/**
 * getValue runs on every composition and, with resolveRefs true, fills the remembered TypedValue
 * with the resource's file path. The bitmap is decoded again only when that path changes, as when
 * a configuration change selects a different file. A resource without a string value makes the !!
 * throw NullPointerException.
 */
@Composable
fun rememberDrawableBitmap(): ImageBitmap {
    val context = LocalContext.current
    val value = remember { TypedValue() }
    context.resources.getValue(2131230855, value, true)
    val path = value.string!!.toString()
    return remember(path) { loadImageBitmap(context.resources, 2131230855) }
}

/**
 * HARDWARE exists only from API 26, and the version check short-circuits before that field is
 * read. A null config gives false.
 */
fun isHardwareConfig(config: Bitmap.Config?): Boolean =
    Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

// True when all four corners share one radius with equal x and y.
fun RoundRect.hasUniformCorners(): Boolean {
    // Every radius is compared with the top-left x radius. Corners that are all (8, 8) give true,
    // a single corner of (8, 4) gives false, and a plain rectangle with every radius 0 also gives
    // true.
    val radiusX = topLeftCornerRadius.x
    return radiusX == topLeftCornerRadius.y &&
        radiusX == topRightCornerRadius.x && radiusX == topRightCornerRadius.y &&
        radiusX == bottomRightCornerRadius.x && radiusX == bottomRightCornerRadius.y &&
        radiusX == bottomLeftCornerRadius.x && radiusX == bottomLeftCornerRadius.y
}

/**
 * This always allocates, even for zero pairs. For a repeated key, the value comes from the last
 * pair and the position from the first.
 */
fun <K, V> linkedMapOfPairs(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> {
    val map = LinkedHashMap<K, V>(mapCapacity(pairs.size))
    putPairs(map, pairs)
    return map
}

// Initial hash map capacity that holds expectedSize entries at the default load factor.
fun mapCapacity(expectedSize: Int): Int =
    when {
        // Worked values: 2 gives 3, 3 gives 3 / 0.75 + 1 = 5, and 12 gives 17. A negative size is
        // returned unchanged, and any size from 2^30 up gives Int.MAX_VALUE.
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1073741824 -> (expectedSize / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

/**
 * Returns an immutable one-entry map, so put or remove on it throws UnsupportedOperationException.
 */
fun <K, V> singletonMapOf(pair: Pair<K, V>): Map<K, V> = Collections.singletonMap(pair.first, pair.second)
