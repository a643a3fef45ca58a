/*
 * Provides an abstract callback base and, in its companion, a wide set of UI, gesture and header
 * helpers that need no instance. Subclasses implement the font-retrieval, enablement and shown or
 * hidden callbacks, and may override the visibility callback. The composables cover a title bar, a
 * saturation and value colour area, loading and rendering library assets, the camera recording
 * screen with its preview and confirm dialog, icon and fill swatches, and a scrollbar layout.
 * renderIcon draws fills through renderFillPaint, and the camera screen sends back presses to
 * handleCloseRequest. Drag detection runs awaitDragGesture until touch slop is passed, then
 * awaitDrag and startGestureDrag stream the deltas, while buildHeaders validates each pair with
 * checkHeaderName and checkHeaderValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.util2

import android.content.Context
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.core.os.BuildCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import app.ui.asset.WrappedAsset
import app.ui.asset.WrappedListAsset
import app.ui.camera.CameraState
import app.timer.option.CameraViewModel
import app.ui.common.RecordingStatusLabel
import app.ui.common.TitleBarHeight
import app.ui.common.findActivity
import app.ui.common.rememberPatternImage
import app.ui.common.rememberScrollbarState
import app.ui.colorpicker.ColorValue
import app.ui.controls.CameraBottomControls
import app.ui.controls.CameraTopControls
import app.ui.controls.ColorSwatch
import app.editor.handlers.EditorConfiguration
import app.camera.ui.EditorState
import app.editor.handlers.EngineConfiguration
import app.ui.engine.EditorEngine
import app.ui.fill.ColorsIcon
import graphics.fill.Fill
import app.ui.fill.FillStrokeIcon
import app.ui.fill.IconSource
import graphics.fill.LinearGradientFill
import graphics.fill.RadialGradientFill
import graphics.fill.SolidFill
import app.ui.fill.VectorIcon
import app.ui.fill.toComposeColor
import app.ui.gesture.DragEvent
import app.ui.gesture.HorizontalPointerDirectionConfig
import app.ui.gesture.MouseToTouchSlopRatio
import app.ui.gesture.VerticalPointerDirectionConfig
import app.ui.gesture.isPointerUp
import app.ui.items.AssetItem
import app.ui.library.AssetType
import app.library.ui.LibraryCategory
import app.ui.library.LibraryViewModel
import app.ui.recording.Recorder
import app.ui.recording.RecordingHeader
import app.ui.recording.RecordingPhase
import app.ui.recording.RecordingStatus
import scrollbar.ScrollbarLayoutSettings
import app.ui.video.VideoAssetItem
import java.util.Collections
import kotlin.collections.builders.ListBuilder
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.channels.SendChannel
import ly.img.engine.RGBAColor
import okhttp3.Headers
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

/**
 * Subclasses must implement every callback except onVisibilityChanged, which does nothing by
 * default.
 */
abstract class ComposeHelpers {
    open fun onVisibilityChanged(visible: Boolean) {}

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fontResolvedSynchronously: Boolean)

    abstract fun setEnabled(enabled: Boolean)

    abstract fun onShown()

    abstract fun onHidden()

    companion object {
        // Each of the three icon fields starts null and is filled by its getter on first use.
        // Setting one back to null makes the next call to that getter build the vector again.
        @JvmField
        var libraryElementsIcon: ImageVector? = null

        @JvmField
        var sendBackwardIcon: ImageVector? = null

        @JvmField
        var visibilityOutlineIcon: ImageVector? = null

        fun buildHeaders(vararg data: String?): Headers {
            // An odd count means some name has no value. Three strings, for example, throw here
            // before any element is looked at.
            if (data.size % 2 != 0) {
                throw IllegalArgumentException("Expected alternating header names and values")
            }
            // The array is copied so that the trimming below never writes into an array a Java
            // caller passed in directly.
            val namesAndValues = arrayOf(*data)
            // Every element is checked for null and trimmed before any validation. A name passed
            // as " Accept " is stored as "Accept", so surrounding whitespace is never reported as
            // an invalid character.
            for (i in namesAndValues.indices) {
                val element = namesAndValues[i] ?: throw IllegalArgumentException("Headers cannot be null")
                namesAndValues[i] = element.trim()
            }
            // Steps through the array in pairs: index i is a name and i + 1 is its value. The even
            // length checked above keeps i + 1 in range.
            for (i in namesAndValues.indices step 2) {
                val name = namesAndValues[i]!!
                val value = namesAndValues[i + 1]!!
                checkHeaderName(name)
                checkHeaderValue(value, name)
            }
            // requireNoNulls cannot fail here, because the first loop replaced every slot with a
            // trimmed non-null string. The pairs keep the order the caller gave.
            return Headers.headersOf(*namesAndValues.requireNoNulls())
        }

        fun getLibraryElementsIcon(): ImageVector {
            // Same lazy pattern as the other icon getters: build once, store in the field, and
            // return the stored instance afterwards. Its three subpaths use the default non-zero
            // fill.
            return libraryElementsIcon ?: ImageVector.Builder(
                name = "Library-elements",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(fill = SolidColor(Color(0xFF46464F))) {
                    moveTo(5.0f, 3.0f)
                    horizontalLineTo(3.0f)
                    verticalLineTo(21.0f)
                    horizontalLineTo(5.0f)
                    verticalLineTo(3.0f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF46464F))) {
                    moveTo(8.0f, 3.0f)
                    horizontalLineTo(10.0f)
                    verticalLineTo(21.0f)
                    horizontalLineTo(8.0f)
                    verticalLineTo(3.0f)
                    close()
                }
                path(fill = SolidColor(Color(0xFF46464F))) {
                    moveTo(13.0f, 3.0f)
                    lineTo(21.0f, 5.9998f)
                    verticalLineTo(17.9998f)
                    lineTo(13.0f, 21.0f)
                    verticalLineTo(3.0f)
                    close()
                }
            }.build().also {
                libraryElementsIcon = it
            }
        }

        fun getSendBackwardIcon(): ImageVector {
            // Built and cached in the same way. Its even-odd fill leaves areas covered by two of
            // its subpaths empty.
            return sendBackwardIcon ?: ImageVector.Builder(
                name = "Sendbackward",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(fill = SolidColor(Color(0xFF49454F)), pathFillType = PathFillType.EvenOdd) {
                    moveTo(4.5443f, 8.858f)
                    lineTo(3.0f, 8.0f)
                    lineTo(4.5443f, 7.142f)
                    lineTo(12.0f, 3.0f)
                    lineTo(14.2433f, 4.2463f)
                    curveTo(13.8877f, 4.6022f, 13.595f, 5.0209f, 13.383f, 5.4843f)
                    lineTo(12.0f, 4.7159f)
                    lineTo(6.0887f, 8.0f)
                    lineTo(12.0f, 11.2841f)
                    lineTo(13.2208f, 10.6058f)
                    curveTo(13.3832f, 11.0886f, 13.6299f, 11.5326f, 13.9435f, 11.9203f)
                    lineTo(12.0f, 13.0f)
                    lineTo(4.5443f, 8.858f)
                    close()
                    moveTo(8.4f, 13.0f)
                    lineTo(3.0f, 16.0f)
                    lineTo(12.0f, 21.0f)
                    lineTo(21.0f, 16.0f)
                    lineTo(15.6f, 13.0f)
                    lineTo(12.0f, 15.0f)
                    lineTo(8.4f, 13.0f)
                    close()
                    moveTo(19.0f, 12.0f)
                    lineTo(15.0f, 8.0f)
                    lineTo(16.4f, 6.6f)
                    lineTo(18.0f, 8.2f)
                    verticalLineTo(4.0f)
                    horizontalLineTo(20.0f)
                    verticalLineTo(8.2f)
                    lineTo(21.6f, 6.6f)
                    lineTo(23.0f, 8.0f)
                    lineTo(19.0f, 12.0f)
                    close()
                }
            }.build().also {
                sendBackwardIcon = it
            }
        }

        fun getVisibilityOutlineIcon(): ImageVector {
            // Cached like the others. Its four closed subpaths use the default non-zero rule, so
            // whether the inner rings show as holes depends on the winding direction of each
            // subpath.
            return visibilityOutlineIcon ?: ImageVector.Builder(
                name = "Visibilityoutline",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                path(fill = SolidColor(Color(0xFF49454F))) {
                    moveTo(12.0f, 16.0f)
                    curveTo(13.25f, 16.0f, 14.3127f, 15.5627f, 15.188f, 14.688f)
                    curveTo(16.0627f, 13.8127f, 16.5f, 12.75f, 16.5f, 11.5f)
                    curveTo(16.5f, 10.25f, 16.0627f, 9.1873f, 15.188f, 8.312f)
                    curveTo(14.3127f, 7.4373f, 13.25f, 7.0f, 12.0f, 7.0f)
                    curveTo(10.75f, 7.0f, 9.6873f, 7.4373f, 8.812f, 8.312f)
                    curveTo(7.9373f, 9.1873f, 7.5f, 10.25f, 7.5f, 11.5f)
                    curveTo(7.5f, 12.75f, 7.9373f, 13.8127f, 8.812f, 14.688f)
                    curveTo(9.6873f, 15.5627f, 10.75f, 16.0f, 12.0f, 16.0f)
                    close()
                    moveTo(12.0f, 14.2f)
                    curveTo(11.25f, 14.2f, 10.6127f, 13.9373f, 10.088f, 13.412f)
                    curveTo(9.5627f, 12.8873f, 9.3f, 12.25f, 9.3f, 11.5f)
                    curveTo(9.3f, 10.75f, 9.5627f, 10.1123f, 10.088f, 9.587f)
                    curveTo(10.6127f, 9.0623f, 11.25f, 8.8f, 12.0f, 8.8f)
                    curveTo(12.75f, 8.8f, 13.3877f, 9.0623f, 13.913f, 9.587f)
                    curveTo(14.4377f, 10.1123f, 14.7f, 10.75f, 14.7f, 11.5f)
                    curveTo(14.7f, 12.25f, 14.4377f, 12.8873f, 13.913f, 13.412f)
                    curveTo(13.3877f, 13.9373f, 12.75f, 14.2f, 12.0f, 14.2f)
                    close()
                    moveTo(12.0f, 19.0f)
                    curveTo(9.5667f, 19.0f, 7.35f, 18.3207f, 5.35f, 16.962f)
                    curveTo(3.35f, 15.604f, 1.9f, 13.7833f, 1.0f, 11.5f)
                    curveTo(1.9f, 9.2167f, 3.35f, 7.3957f, 5.35f, 6.037f)
                    curveTo(7.35f, 4.679f, 9.5667f, 4.0f, 12.0f, 4.0f)
                    curveTo(14.4333f, 4.0f, 16.65f, 4.679f, 18.65f, 6.037f)
                    curveTo(20.65f, 7.3957f, 22.1f, 9.2167f, 23.0f, 11.5f)
                    curveTo(22.1f, 13.7833f, 20.65f, 15.604f, 18.65f, 16.962f)
                    curveTo(16.65f, 18.3207f, 14.4333f, 19.0f, 12.0f, 19.0f)
                    close()
                    moveTo(12.0f, 17.0f)
                    curveTo(13.8833f, 17.0f, 15.6127f, 16.504f, 17.188f, 15.512f)
                    curveTo(18.7627f, 14.5207f, 19.9667f, 13.1833f, 20.8f, 11.5f)
                    curveTo(19.9667f, 9.8167f, 18.7627f, 8.479f, 17.188f, 7.487f)
                    curveTo(15.6127f, 6.4957f, 13.8833f, 6.0f, 12.0f, 6.0f)
                    curveTo(10.1167f, 6.0f, 8.3873f, 6.4957f, 6.812f, 7.487f)
                    curveTo(5.2373f, 8.479f, 4.0333f, 9.8167f, 3.2f, 11.5f)
                    curveTo(4.0333f, 13.1833f, 5.2373f, 14.5207f, 6.812f, 15.512f)
                    curveTo(8.3873f, 16.504f, 10.1167f, 17.0f, 12.0f, 17.0f)
                    close()
                }
            }.build().also {
                visibilityOutlineIcon = it
            }
        }

        @Composable
        fun renderTitleBar(
            title: String,
            onBack: () -> Unit,
            onClose: () -> Unit,
        ) {
            // The row has the fixed TitleBarHeight. The title takes whatever width is left between
            // the two buttons through weight, so a long title is squeezed instead of pushing the
            // close button off the row.
            Row(
                modifier = Modifier.fillMaxWidth().height(TitleBarHeight),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack, modifier = Modifier.padding(horizontal = 4.dp)) {
                    TitleBarBackIcon()
                }
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleLarge,
                )
                IconButton(onClick = onClose, modifier = Modifier.padding(horizontal = 4.dp)) {
                    TitleBarCloseIcon()
                }
            }
        }

        @Composable
        fun renderSaturationValuePicker(
            modifier: Modifier = Modifier,
            currentColor: ColorValue,
            onSaturationValueChanged: (Float, Float) -> Unit,
            onSaturationValueChangeFinished: () -> Unit,
        ) {
            // The value brush fades from white at the top to black at the bottom. It depends on no
            // input, so it is built once and kept for as long as this composable stays composed.
            val valueBrush = remember {
                Brush.verticalGradient(listOf(Color(0xFFFFFFFF), Color(0xFF000000)))
            }
            val hue = currentColor.hue
            // Rebuilt only when the hue changes. The brush runs from white to the fully saturated,
            // full-value colour of that hue; for hue 0 the end colour is pure red, with channels
            // 255, 0, 0.
            val saturationBrush = remember(hue) {
                val rgb = HSV(hue, 1.0f, 1.0f, 1.0f).toSRGB()
                // An unspecified alpha is stored as NaN
                val alpha = if (rgb.alpha.isNaN()) 1.0f else rgb.alpha
                Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFFFFFF),
                        Color(
                            red = (rgb.r * 255).roundToInt(),
                            green = (rgb.g * 255).roundToInt(),
                            blue = (rgb.b * 255).roundToInt(),
                            alpha = (alpha * 255).roundToInt(),
                        )
                    )
                )
            }
            // The selector colour is read from the theme here because the draw lambda runs outside
            // composition and cannot read MaterialTheme itself.
            val selectorColor = MaterialTheme.colorScheme.onSurface
            val gestureHandler = remember<suspend PointerInputScope.() -> Unit>(
                onSaturationValueChanged,
                onSaturationValueChangeFinished
            ) {
                { detectSaturationValueGestures(onSaturationValueChanged, onSaturationValueChangeFinished) }
            }
            // The draw lambda is recreated only when a brush, the current colour or the selector
            // colour changes. Unchanged recompositions pass the same lambda to the Canvas.
            val onDraw = remember<DrawScope.() -> Unit>(valueBrush, saturationBrush, currentColor, selectorColor) {
                { drawSaturationValue(valueBrush, saturationBrush, currentColor, selectorColor) }
            }
            // The picker always has a height of 120 dp and as much width as allowed. Drawing and
            // pointer input both cover exactly that area.
            Canvas(
                modifier = modifier.fillMaxWidth().height(120.dp).pointerInput(Unit, gestureHandler),
                onDraw = onDraw,
            )
        }

        @Composable
        fun renderDefaultLibraryAssets(
            libraryCategory: LibraryCategory,
            assets: List<Any> = emptyList(),
            onAssetsLoaded: (List<Any>) -> Unit,
        ) {
            // Passes the identity mapper, so each loaded asset is handed on unchanged.
            renderLibraryAssets(libraryCategory, assets, { it }, onAssetsLoaded)
        }

        @Composable
        fun renderLibraryAssets(
            libraryCategory: LibraryCategory,
            assets: List<Any> = emptyList(),
            mapper: (Any) -> Any,
            onAssetsLoaded: (List<Any>) -> Unit,
        ) {
            // viewModel() scopes the LibraryViewModel to the nearest ViewModelStoreOwner. All
            // categories rendered under the same owner therefore share one instance and its
            // category data.
            val viewModel = viewModel<LibraryViewModel>()
            // collectAsState turns the category's state flow into Compose state. Reading its value
            // below re-keys the second effect whenever the asset list changes.
            val assetsState = viewModel.getCategoryData(libraryCategory).state.collectAsState()
            // Loading restarts whenever the category changes, and the previous category's loading
            // coroutine is cancelled.
            LaunchedEffect(libraryCategory) {
                loadLibraryCategory(viewModel, libraryCategory)
            }
            // Keyed on the asset list itself, so every new list from the flow launches a publish.
            // Keys are compared with equals, so a list equal to the previous one does not relaunch
            // it.
            LaunchedEffect(assetsState.value.assets) {
                publishLoadedAssets(assetsState, assets, mapper, onAssetsLoaded)
            }
        }

        @Composable
        fun renderAssetContent(
            wrappedAsset: WrappedAsset,
            assetType: AssetType,
            onAssetClick: (WrappedAsset) -> Unit,
            onAssetLongClick: (WrappedAsset) -> Unit,
            exo: MutableState<String> = mutableStateOf(""),
            exoPlayer: () -> ExoPlayer,
        ) {
            // The renderer is chosen by the enum ordinal, so reordering AssetType's constants
            // changes which renderer a type gets. Ordinal 1 goes to the video item. Ordinal 6 goes
            // to the list row, whose cast requires a WrappedListAsset. Every other ordinal goes to
            // the generic item.
            when (assetType.ordinal) {
                1 -> VideoAssetItem(wrappedAsset, exo, exoPlayer, onAssetClick, onAssetLongClick)
                6 -> renderAssetActions(wrappedAsset as WrappedListAsset, onAssetClick, onAssetLongClick)
                else -> AssetItem(wrappedAsset, assetType, onAssetClick, onAssetLongClick)
            }
        }

        @Composable
        fun BoxScope.renderCameraScreen(
            modifier: Modifier,
            cameraProvider: ProcessCameraProvider,
            viewModel: CameraViewModel,
        ) {
            // The first column takes the caller's modifier and holds the preview, which gets all
            // the height left above the top controls. The second column below is drawn over it
            // inside the same box.
            val cameraState = viewModel.cameraState
            Column(modifier) {
                renderCameraPreview(
                    engine = viewModel.engine,
                    cameraProvider = cameraProvider,
                    cameraState = cameraState,
                    setCameraPreview = viewModel::setCameraPreview,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                )
                // The second argument is true exactly when the front camera is not active. The
                // flash value is read from state, so a toggle recomposes these controls.
                CameraTopControls(
                    cameraState.isReady.value,
                    !cameraState.isFrontCamera,
                    cameraState.isFlashOn.value,
                    cameraState::toggleFlash,
                    viewModel::toggleCamera,
                )
            }
            val context = LocalContext.current
            val showDialog = remember { mutableStateOf(false) }
            val recorder = viewModel.recorder
            // The dismiss lambda is remembered for each flag, so the dialog receives a stable
            // lambda. The confirm lambda is rebuilt on each composition and hands the recorder,
            // context and flag to confirmClose.
            if (showDialog.value) {
                showConfirmDialog(
                    onDismiss = remember(showDialog) { { showDialog.value = false } },
                    onConfirm = { confirmClose(recorder, context, showDialog) },
                )
            }
            // Back goes through handleCloseRequest. The activity finishes only when nothing is
            // recording and no clip exists; otherwise the flag above raises the dialog.
            BackHandler {
                handleCloseRequest(recorder, context, showDialog)
            }
            // Each ON_STOP of the lifecycle owner calls onCameraStopped for the recorder, for as
            // long as this screen is composed.
            LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
                onCameraStopped(recorder)
            }
            // This overlay column fills the box except for 84 dp at the bottom, which it leaves
            // uncovered.
            Column(Modifier.fillMaxSize().padding(bottom = 84.dp)) {
                val configuration = viewModel.recordingConfiguration
                // The header's close action uses the same recorder, context and dialog flag as
                // back.
                RecordingHeader(
                    recorder.isRecording,
                    recorder.state.totalDuration,
                    configuration.maxDuration,
                    configuration.style,
                    { closeRecordingHeader(recorder, context, showDialog) },
                )
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    // The recordings panel slides in from the start edge only when the camera is
                    // ready and the phase is Ready. In any other phase it fades and slides out.
                    AnimatedVisibility(
                        visible = cameraState.isReady.value && recorder.state.phase is RecordingPhase.Ready,
                        modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 12.dp, vertical = 32.dp),
                        enter = fadeIn() + slideInHorizontally(),
                        exit = fadeOut() + slideOutHorizontally(),
                    ) {
                        RecordingsPanel(recorder)
                    }
                    val recordingState = recorder.state
                    // The status label is shown for every status other than None, centred over the
                    // box.
                    if (recordingState.status != RecordingStatus.None) {
                        RecordingStatusLabel(Modifier.align(Alignment.Center), configuration.style, recordingState.phase)
                    }
                    // The bottom panel enters from below by its own full height and leaves the
                    // same way, following showsOverlay.
                    AnimatedVisibility(
                        visible = recordingState.showsOverlay,
                        modifier = Modifier.align(Alignment.BottomCenter),
                        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
                    ) {
                        CameraBottomPanel(viewModel)
                    }
                }
                // The bottom controls get the same camera state, recorder and recording
                // configuration as the overlay above, so both act on one recorder.
                CameraBottomControls(
                    Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
                    cameraState,
                    recorder,
                    viewModel.recordingConfiguration,
                )
            }
        }

        @Composable
        fun renderCameraPreview(
            engine: EditorEngine,
            cameraProvider: ProcessCameraProvider,
            cameraState: CameraState,
            setCameraPreview: suspend (Float, Float) -> Unit,
            modifier: Modifier = Modifier,
        ) {
            // The remembered SurfaceView keeps one surface across recompositions. The coroutine
            // scope belongs to this composable, so work launched through it ends when the preview
            // leaves composition.
            val lifecycleOwner = LocalLifecycleOwner.current
            val coroutineScope = rememberCoroutineScope()
            val context = LocalContext.current
            val surfaceView = remember { SurfaceView(context) }
            // detectCameraGestures receives pointer input over the whole preview box, and
            // CameraPreviewContent is given the box's constraints scope.
            BoxWithConstraints(
                modifier = modifier.pointerInput(Unit) { detectCameraGestures(cameraState) }
            ) {
                CameraPreviewContent(
                    engine,
                    surfaceView,
                    cameraState,
                    cameraProvider,
                    lifecycleOwner,
                    coroutineScope,
                    setCameraPreview,
                )
            }
        }

        @OptIn(ExperimentalFoundationApi::class)
        @Composable
        fun renderAssetActions(
            wrappedAsset: WrappedListAsset,
            onAssetClick: (WrappedAsset) -> Unit,
            onAssetLongClick: (WrappedAsset) -> Unit,
        ) {
            // A tap reports the asset through onAssetClick and a long press through
            // onAssetLongClick. combinedClickable requires the experimental opt-in above.
            ListItem(
                headlineContent = { AssetListItemHeadline(wrappedAsset) },
                modifier = Modifier.combinedClickable(
                    onLongClick = { onAssetLongClick(wrappedAsset) },
                    onClick = { onAssetClick(wrappedAsset) },
                ),
                trailingContent = { AssetListItemTrailing() },
            )
        }

        @Composable
        fun showConfirmDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
            // Tapping outside, pressing back and pressing the dismiss button all call onDismiss.
            // Only the confirm button calls onConfirm.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { CloseDialogConfirmButton(onConfirm) },
                dismissButton = { CloseDialogDismissButton(onDismiss) },
                title = { CloseDialogTitle() },
                text = { CloseDialogText() },
            )
        }

        @Composable
        fun renderIcon(icon: IconSource, modifier: Modifier = Modifier) {
            // Icon sources of any other type render nothing.
            when (icon) {
                is VectorIcon -> {
                    // tint is a lambda invoked during composition. A null lambda or a null result
                    // falls back to LocalContentColor.
                    val tint = icon.tint?.invoke()
                    Icon(
                        icon.imageVector,
                        contentDescription = null,
                        modifier = modifier,
                        tint = tint ?: LocalContentColor.current,
                    )
                }
                is ColorsIcon -> {
                    val colors = icon.colors
                    // One colour is drawn as a single 24 dp swatch, and an empty list draws
                    // nothing. With more colours, every swatch after the first starts 12 dp in, so
                    // all of them sit at that same offset, half over the first.
                    if (colors.size == 1) {
                        ColorSwatch(modifier = modifier, color = colors[0], size = 24.dp, selectionStrokeWidth = 0.dp)
                    } else if (colors.size > 1) {
                        Box(modifier) {
                            colors.forEachIndexed { index, color ->
                                ColorSwatch(
                                    modifier = if (index > 0) Modifier.padding(start = 12.dp) else Modifier,
                                    color = color,
                                    size = 24.dp,
                                    selectionStrokeWidth = 0.dp,
                                )
                            }
                        }
                    }
                }
                is FillStrokeIcon -> {
                    // With both a fill and a stroke, the fill sits at the start and the stroke
                    // swatch starts 12 dp in, partly over it.
                    if (icon.hasFill && icon.hasStroke) {
                        Box(modifier) {
                            renderFillPaint(icon.fill, size = 24.dp, selectionStrokeWidth = 0.dp)
                            ColorSwatch(
                                modifier = Modifier.padding(start = 12.dp),
                                color = icon.strokeColor,
                                isStroke = true,
                                size = 24.dp,
                                selectionStrokeWidth = 0.dp,
                            )
                        }
                    } else if (icon.hasFill) {
                        renderFillPaint(icon.fill, modifier, size = 24.dp, selectionStrokeWidth = 0.dp)
                    } else {
                        // An icon with neither a fill nor a stroke is rejected with an exception
                        // instead of drawing nothing.
                        if (!icon.hasStroke) {
                            throw IllegalStateException("FillStrokeIcon has neither stroke nor fill.")
                        }
                        ColorSwatch(
                            modifier = modifier,
                            color = icon.strokeColor,
                            isStroke = true,
                            size = 24.dp,
                            selectionStrokeWidth = 0.dp,
                        )
                    }
                }
                else -> {}
            }
        }

        @Composable
        fun renderFillPaint(
            backgroundFill: Fill?,
            modifier: Modifier = Modifier,
            isSelected: Boolean = false,
            isStroke: Boolean = false,
            onClickConfigureIconColor: (() -> Unit)? = null,
            size: Dp = 40.dp,
            selectionStrokeWidth: Dp = 2.dp,
        ) {
            // The theme colours are captured here because the draw lambda cannot read
            // MaterialTheme.
            val onSurfaceVariant = MaterialTheme.colorScheme.onSurfaceVariant
            val onSurface = MaterialTheme.colorScheme.onSurface
            // A null fill counts as empty. It has no solid colour and falls into the pattern
            // branch below. When clickable, it is clipped to a rounded square instead of a circle.
            val isEmpty = backgroundFill == null
            val solidColor = if (backgroundFill is SolidFill) backgroundFill.color else null
            // Gradient geometry is in pixels. The default 40 dp at density 2 gives 80 px: a linear
            // gradient runs from (0, 0) to (80, 80), and a radial one is centred at (40, 40) with
            // a radius of 40.
            val sizePx = with(LocalDensity.current) { size.toPx() }
            val brush: Brush? = when (backgroundFill) {
                is SolidFill -> null
                is LinearGradientFill -> remember(backgroundFill) {
                    // A stop whose colour is not an RGBAColor becomes transparent. This keeps the
                    // colour and stop lists the same length, as the shader requires.
                    val colors = backgroundFill.colorStops.map { stop ->
                        (stop.color as? RGBAColor)?.toComposeColor() ?: Color.Transparent
                    }
                    val stops = backgroundFill.colorStops.map { stop -> stop.stop }
                    ShaderBrush(
                        LinearGradientShader(
                            from = Offset(0.0f, 0.0f),
                            to = Offset(sizePx, sizePx),
                            colors = colors,
                            colorStops = stops,
                        )
                    )
                }
                is RadialGradientFill -> remember(backgroundFill) {
                    val radius = sizePx / 2.0f
                    val colors = backgroundFill.colorStops.map { stop ->
                        (stop.color as? RGBAColor)?.toComposeColor() ?: Color.Transparent
                    }
                    val stops = backgroundFill.colorStops.map { stop -> stop.stop }
                    ShaderBrush(
                        RadialGradientShader(
                            center = Offset(radius, radius),
                            radius = radius,
                            colors = colors,
                            colorStops = stops,
                        )
                    )
                }
                else -> {
                    // Any other fill, null included, uses a repeating pattern image as its brush.
                    // The brush is rebuilt only when the image changes.
                    val image = rememberPatternImage()
                    remember(image) { ShaderBrush(ImageShader(image, TileMode.Repeated, TileMode.Repeated)) }
                }
            }
            // The size is always applied. Clipping and click handling are added only when a click
            // callback is given.
            var paintModifier = modifier.size(size)
            if (onClickConfigureIconColor != null) {
                paintModifier = paintModifier.clip(if (isEmpty) RoundedCornerShape(30) else CircleShape)
            }
            if (onClickConfigureIconColor != null) {
                paintModifier = paintModifier.clickable(
                    onClick = remember(onClickConfigureIconColor) { { onClickConfigureIconColor() } }
                )
            }
            // The draw lambda is remembered on every value it reads, so it is rebuilt only when
            // one of them changes.
            val onDraw = remember<DrawScope.() -> Unit>(
                selectionStrokeWidth,
                isSelected,
                onSurfaceVariant,
                onSurface,
                brush,
                solidColor,
                isStroke,
                isEmpty,
            ) {
                {
                    drawFillPaint(
                        selectionStrokeWidth,
                        isSelected,
                        onSurfaceVariant,
                        onSurface,
                        brush,
                        solidColor,
                        isStroke,
                        isEmpty,
                    )
                }
            }
            Canvas(paintModifier, onDraw)
        }

        @Composable
        fun renderSettingsSlider(
            value: Float,
            enabled: Float,
            visible: Boolean,
            settings: ScrollbarLayoutSettings,
            backgroundVector: Modifier = Modifier,
        ) {
            // Supplies the thumb's alpha animation from visible and the settings. Its value is
            // read while the modifiers are built, so a change recomposes this layout.
            val scrollbarState = rememberScrollbarState(visible, settings)
            val measurePolicy = remember(enabled) { scrollbarMeasurePolicy(enabled) }
            // The thumb's width is the fraction value of the available width, and the second box
            // is as tall as twice verticalPadding plus the thumb height: 4 dp and 6 dp give 14 dp.
            // Placing both is left to the measure policy, which is rebuilt only when enabled
            // changes.
            Layout(
                content = {
                    Box(
                        Modifier.fillMaxWidth(value)
                            .padding(top = 0.dp, bottom = settings.verticalPadding)
                            .alpha(scrollbarState.alpha.value)
                            .clip(settings.shape)
                            .height(settings.height)
                            .background(settings.color)
                    )
                    Box(Modifier.fillMaxWidth().height(settings.verticalPadding * 2 + settings.height))
                },
                modifier = backgroundVector,
                measurePolicy = measurePolicy,
            )
        }

        // With no clip in progress and none recorded, the activity finishes at once; any clip or
        // running recording raises the dialog flag instead. The context must lead to an activity,
        // or checkNotNull throws.
        fun handleCloseRequest(recorder: Recorder, context: Context, showDialog: MutableState<Boolean>) {
            if (!recorder.isRecording && recorder.state.recordings.isEmpty()) {
                checkNotNull(context.findActivity()).finish()
            } else {
                showDialog.value = true
            }
        }

        // Waits for a press and decides whether it becomes a drag along orientation. It returns
        // the change that passed touch slop, together with the offset beyond the slop. It returns
        // null when canDrag refuses, when the pointer lifts first, or when another handler
        // consumes the change. The two lambdas are held in State, so each gesture reads the
        // current ones.
        suspend fun AwaitPointerEventScope.awaitDragGesture(
            canDrag: State<(PointerInputChange) -> Boolean>,
            startDragImmediately: State<() -> Boolean>,
            velocityTracker: VelocityTracker,
            orientation: Orientation,
        ): Pair<PointerInputChange, Offset>? {
            // The first down is taken in the Initial pass, before children see it, so canDrag and
            // startDragImmediately can claim the gesture first.
            val initialDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            if (!canDrag.value.invoke(initialDown)) {
                return null
            }
            // An immediate start consumes the down at once and reports a zero offset, without
            // waiting for slop.
            if (startDragImmediately.value.invoke()) {
                initialDown.consume()
                velocityTracker.addPointerInputChange(initialDown)
                return Pair(initialDown, Offset.Zero)
            }
            // Otherwise the same down event is received again in the Main pass. requireUnconsumed
            // false accepts it even if a child consumed it.
            val down = awaitFirstDown(requireUnconsumed = false)
            velocityTracker.addPointerInputChange(down)
            var initialDelta = Offset.Zero
            // The slop callback records the crossing change for velocity, consumes it and stores
            // the offset beyond the slop in initialDelta, which the successful return carries.
            val onPointerSlopReached = { change: PointerInputChange, offset: Offset ->
                velocityTracker.addPointerInputChange(change)
                change.consume()
                initialDelta = offset
            }
            val pointerDirectionConfig = if (orientation == Orientation.Vertical) {
                VerticalPointerDirectionConfig
            } else {
                HorizontalPointerDirectionConfig
            }
            // If the pointer is already up in the current event, there is nothing to drag.
            if (isPointerUp(currentEvent, down.id)) {
                return null
            }
            // For a mouse the slop is scaled by MouseToTouchSlopRatio; every other pointer type
            // uses the plain touch slop.
            val touchSlop = if (down.type == PointerType.Mouse) {
                viewConfiguration.touchSlop * MouseToTouchSlopRatio
            } else {
                viewConfiguration.touchSlop
            }
            // While this is true, only the main-axis distance is compared with the slop, so
            // movement across the axis alone never starts a drag. The distance-based branches run
            // only when it is false.
            val triggerOnMainAxisSlop = true
            var pointer = down.id
            var totalMainPositionChange = 0.0f
            var totalCrossPositionChange = 0.0f
            while (true) {
                val event = awaitPointerEvent()
                // Detection is cancelled if the tracked pointer is missing from an event or its
                // change was consumed by another handler.
                val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
                if (dragEvent.isConsumed) {
                    return null
                }
                // A lift of the tracked pointer moves tracking to any other pressed pointer. The
                // totals so far are kept, so the slop count continues with the new finger.
                if (dragEvent.changedToUpIgnoreConsumed()) {
                    // The tracked pointer went up; continue with another pressed pointer if any
                    val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                    pointer = otherDown.id
                } else {
                    val currentPosition = dragEvent.position
                    val previousPosition = dragEvent.previousPosition
                    // The main and cross changes of each event are added up, so slow movement over
                    // many events still reaches the slop.
                    val mainChange = pointerDirectionConfig.mainAxisDelta(currentPosition) -
                        pointerDirectionConfig.mainAxisDelta(previousPosition)
                    val crossChange = pointerDirectionConfig.crossAxisDelta(currentPosition) -
                        pointerDirectionConfig.crossAxisDelta(previousPosition)
                    totalMainPositionChange += mainChange
                    totalCrossPositionChange += crossChange
                    val inDirection = if (triggerOnMainAxisSlop) {
                        abs(totalMainPositionChange)
                    } else {
                        pointerDirectionConfig.offsetFromChanges(totalMainPositionChange, totalCrossPositionChange)
                            .getDistance()
                    }
                    // Below the slop, the code waits for the Final pass of the same event. If a
                    // parent consumed the change during that pass, detection stops.
                    if (inDirection < touchSlop) {
                        awaitPointerEvent(PointerEventPass.Final)
                        if (dragEvent.isConsumed) {
                            return null
                        }
                    } else {
                        // Past the slop, the slop is subtracted in the direction of travel. With a
                        // slop of 8 and an accumulated main change of -20, the offset is -20 - (-1
                        // × 8) = -12, and the cross change is kept whole.
                        val postSlopOffset = if (triggerOnMainAxisSlop) {
                            pointerDirectionConfig.offsetFromChanges(
                                totalMainPositionChange - sign(totalMainPositionChange) * touchSlop,
                                totalCrossPositionChange
                            )
                        } else {
                            val offset = pointerDirectionConfig.offsetFromChanges(
                                totalMainPositionChange,
                                totalCrossPositionChange
                            )
                            offset - (offset / inDirection) * touchSlop
                        }
                        onPointerSlopReached(dragEvent, postSlopOffset)
                        // The slop callback consumes the change, so the drag is claimed here and
                        // returned with the offset beyond the slop.
                        if (dragEvent.isConsumed) {
                            return Pair(dragEvent, initialDelta)
                        }
                        totalMainPositionChange = 0.0f
                        totalCrossPositionChange = 0.0f
                    }
                }
            }
        }

        // Rect takes left, top, right and bottom, so the size is added to the offset. An offset of
        // (10, 20) with a size of 30 by 40 gives a rect from (10, 20) to (40, 60).
        fun rectFromOffsetAndSize(absoluteOffset: Offset, size: Size): Rect {
            return Rect(
                absoluteOffset.x,
                absoluteOffset.y,
                size.width + absoluteOffset.x,
                size.height + absoluteOffset.y
            )
        }

        // Sends a start event, then the initial delta, then each movement to channel through
        // trySend. trySend never suspends and drops an event the channel cannot take at that
        // moment. reverseDirection negates every delta. The result is startGestureDrag's: true
        // when the drag ended with a lift, false when it was cancelled.
        suspend fun AwaitPointerEventScope.awaitDrag(
            startEvent: PointerInputChange,
            initialDelta: Offset,
            velocityTracker: VelocityTracker,
            channel: SendChannel<DragEvent>,
            reverseDirection: Boolean,
            orientation: Orientation,
        ): Boolean {
            val xSign = sign(startEvent.position.x)
            val ySign = sign(startEvent.position.y)
            val adjustedStart = startEvent.position - Offset(initialDelta.x * xSign, initialDelta.y * ySign)
            channel.trySend(DragEvent.DragStarted(adjustedStart))
            channel.trySend(DragEvent.DragDelta(if (reverseDirection) initialDelta * -1.0f else initialDelta))
            val onDrag: (PointerInputChange) -> Unit = { change ->
                velocityTracker.addPointerInputChange(change)
                val delta = change.positionChange()
                change.consume()
                channel.trySend(DragEvent.DragDelta(if (reverseDirection) delta * -1.0f else delta))
            }
            return startGestureDrag(orientation, startEvent.id, onDrag)
        }

        // Follows one pointer until it lifts, handing each moving change to onDrag. If that
        // pointer lifts while another is still pressed, tracking moves to the other one and no
        // lift is reported yet.
        suspend fun AwaitPointerEventScope.startGestureDrag(
            orientation: Orientation,
            pointerId: PointerId,
            onDrag: (PointerInputChange) -> Unit,
        ): Boolean {
            val motionFromChange: (PointerInputChange) -> Float = if (orientation == Orientation.Vertical) {
                { change -> change.positionChangeIgnoreConsumed().y }
            } else {
                { change -> change.positionChangeIgnoreConsumed().x }
            }
            // If the pointer is already up, the drag counts as cancelled without any delta.
            if (isPointerUp(currentEvent, pointerId)) {
                return false
            }
            var pointer = pointerId
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == pointer }
                if (change != null) {
                    if (change.changedToUpIgnoreConsumed()) {
                        val otherDown = event.changes.firstOrNull { it.pressed }
                        if (otherDown != null) {
                            pointer = otherDown.id
                            continue
                        }
                    } else if (motionFromChange(change) == 0.0f) {
                        continue
                    }
                }
                // Losing the pointer, or finding its change consumed by someone else, ends the
                // drag with false.
                if (change == null || change.isConsumed) {
                    return false
                }
                // The final lift is passed to onDrag as well, so its last bit of movement is
                // counted before true is returned.
                if (change.changedToUpIgnoreConsumed()) {
                    onDrag(change)
                    return true
                }
                onDrag(change)
                pointer = change.id
            }
        }

        @Composable
        fun rememberEditorState(
            engineConfiguration: EngineConfiguration,
            editorConfiguration: EditorConfiguration,
        ): EditorState {
            // A new EditorState is built only when either configuration changes by equality;
            // otherwise the remembered one is returned.
            return remember(engineConfiguration, editorConfiguration) {
                EditorState(engineConfiguration, editorConfiguration)
            }
        }

        /** Maps a position inside an area of [size] to saturation (x) and value (inverted y) fractions. */
        fun offsetToFraction(offset: Offset, size: IntSize): Pair<Float, Float> {
            // Clamps the point into the area, then divides by its size. In a 200 by 100 area, the
            // point (50, 25) gives saturation 0.25 and value 1 - 0.25 = 0.75. Any point below the
            // bottom edge gives value 0.
            val areaSize = size.toSize()
            val width = areaSize.width
            val height = areaSize.height
            val x = offset.x.coerceIn(0.0f, width)
            val y = offset.y.coerceIn(0.0f, areaSize.height)
            val (saturation, value) = Pair(
                (1.0f / width * x).coerceIn(0.0f, 1.0f),
                (1.0f - 1.0f / height * y).coerceIn(0.0f, 1.0f)
            )
            return Pair(saturation, value)
        }

        // Android 13 and later use the overload that checks the stored class against clazz. Older
        // releases use the untyped overload, whose result is not checked here.
        fun <T : Parcelable> readParcelableCompat(parcel: Parcel, classLoader: ClassLoader?, clazz: Class<T>): T? {
            if (BuildCompat.isAtLeastT()) {
                return parcel.readParcelable(classLoader, clazz)
            }
            return parcel.readParcelable(classLoader)
        }

        // Returns an update block for a layout node. The modifier is materialized with the current
        // composer, which expands any composed modifiers, and then set on the node. update applies
        // it when the node is created and again when the materialized value differs.
        fun withModifierContent(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = {
            val materialized = currentComposer.materialize(modifier)
            update { set(materialized, ComposeUiNode.SetModifier) }
        }

        @OptIn(ExperimentalFoundationApi::class)
        fun applyOverscroll(modifier: Modifier, overscrollEffect: OverscrollEffect): Modifier {
            // The overscroll effect's modifier is appended after the caller's modifiers, in that
            // order.
            return modifier.then(overscrollEffect.effectModifier)
        }

        /** Freezes the builder and returns it, or the shared empty list if it is empty. */
        fun <E> finalizeBuilder(builder: ListBuilder<E>): List<E> {
            return builder.build()
        }

        fun <T> singletonListOf(element: T): List<T> {
            // The returned list is immutable and always holds exactly one element; add and set
            // throw.
            return Collections.singletonList(element)
        }

        /**
         * @param name must not be empty, and must only contain characters in the range `U+0021` to `U+007E`.
         */
        fun checkHeaderName(name: String) {
            // Every character must be visible ASCII from '!' to '~', so a space or a non-ASCII
            // letter fails. The message gives the character code in hex: a space at index 3 is
            // reported as 0x20 at 3.
            require(name.isNotEmpty()) { "name is empty" }
            for (i in name.indices) {
                val c = name[i]
                require(c in '\u0021'..'\u007e') {
                    format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                }
            }
        }

        /**
         * @param value must only contain a tab or characters in the range `U+0020` to `U+007E`.
         */
        fun checkHeaderValue(value: String, name: String) {
            for (i in value.indices) {
                val c = value[i]
                // Values may also contain spaces and tabs. For sensitive header names, the message
                // leaves out the value itself, so it does not appear in the exception.
                require(c == '\t' || c in '\u0020'..'\u007e') {
                    val message = format("Unexpected char %#04x at %d in %s value", c.code, i, name)
                    (if (isSensitiveHeader(name)) "" else "$value: ") + message
                }
            }
        }
    }
}
