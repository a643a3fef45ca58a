/*
 * Collects helpers that Java can call as static methods through the companion: an editor state
 * source cached in the composition, a vector icon built on first use and then kept, a two-box
 * scrollbar layout, a Parcel read that depends on the Android version, and the camera recording
 * screen with its record button. The camera screen takes a RecordingManager and a CameraController
 * from the EditorState it is given. It keeps its dialogs, timer menu and pro-mode message in
 * remembered booleans, and its buttons call the recorder, the controller or those flags.
 * RecordButton turns the finished clips, plus the clip still running, into segments of the ring.
 * The icon field is shared across the process: once it is filled, later calls return the same
 * ImageVector.
 */
package app.ui.util2

import android.view.SurfaceView
import androidx.activity.compose.BackHandler
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.bringintoview.BringIntoViewLambda
import app.camera.preview.CameraController
import app.camera.preview.LifecycleEventHandler
import app.camera.preview.cameraPreview
import app.camera.record.RecordingManager
import app.camera.ui.EditorState
import app.camera.ui.RecorderControlLambda
import app.camera.ui.setCameraPreview
import app.camera.ui2.CameraIconLambda
import app.camera.ui2.ComposableSlot
import app.camera.ui2.CounterTextLambda
import app.chart.RingChart
import kotlin.time.Duration.Companion.milliseconds
import app.state.ActionLambda
import app.text.input.TextInputBridge
import app.timer.option.RecordingStateFactory
import app.timer.option.TimerOffOption
import app.timer.option.TimerOption
import app.timer.option.TimerThreeOption
import app.timer.option.TimerTenOption
import ly.img.editor.R
import recording.TimestampValue
import ui.timermenu.TimerBarContent
import ui.timermenu.TimerMenuItemClick
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.BuildCompat
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import app.editor.ui.rememberScrollbarAlpha as rememberScrollbarState
import app.editor.handlers.EditorConfiguration
import app.editor.handlers.EngineConfiguration
import app.editor.handlers.ExportContext
import app.state2.StateSource
import scrollbar.ScrollbarLayoutSettings
import scrollbar.ThumbMeasurePolicy

// The part of ComposeHelpers that the build uses; the whole merged class, with these members, is still in
// unbuilt/ (@JvmStatic added here: its Java callers call them on the class). renderSettingsSlider is the
// horizontal scrollbar layout (scrollbar/ScrollbarContentLambda): its settings are ScrollbarLayoutSettings'
// fields, its measure policy ThumbMeasurePolicy kind 0, its state rememberScrollbarAlpha's. renderCameraScreen
// is the camera's screen (UiState).
abstract class ComposeHelpers {
    companion object {
        // The editor's scope (ScreenContent, which passes its composer): the whole names its type
        // EditorState, the editor scope ExportContext that holds the editor context.
        @JvmStatic
        fun rememberEditorState(
            engineConfiguration: EngineConfiguration,
            editorConfiguration: EditorConfiguration,
            composer: Composer,
        ): StateSource {
            // Both changed() calls always run, because `or` does not short-circuit. Each call
            // reads and records a slot in the composer, so skipping the second one when the first
            // key changed would shift slot positions on later compositions. The result is true if
            // either configuration differs from the one recorded last time.
            val invalid = composer.changed(engineConfiguration) or composer.changed(editorConfiguration)
            // cache returns the value stored in this slot unless invalid is true. In that case it
            // builds a new ExportContext and stores it. While both configurations stay unchanged,
            // every recomposition gets the same instance back.
            return composer.cache(invalid) { ExportContext(engineConfiguration, editorConfiguration) }
        }

        // The cache of editor/handlers/StatusContent's cloud-alert icon (case 1), one of the whole class's
        // icon fields.
        @JvmField
        var cachedCloudAlertIcon: ImageVector? = null

        // The navigate-next icon's cache (camera/ui2/ComposableSlot case 3).
        @JvmField
        var navigateNextIcon: ImageVector? = null

        /**
         * Starts null and is filled by the first getSendBackwardIcon call. As a plain JVM field it
         * can also be written from Java, and writing null makes the next getter call rebuild the
         * icon.
         */
        @JvmField
        var sendBackwardIcon: ImageVector? = null

        @JvmStatic
        fun getSendBackwardIcon(): ImageVector {
            // Returns the cached vector when there is one. Otherwise it builds the vector on a 24
            // by 24 viewport and stores it through also, so the path data is processed once per
            // process unless the field is cleared.
            return sendBackwardIcon ?: ImageVector.Builder(
                name = "Sendbackward",
                defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f
            ).apply {
                // With the even-odd rule, a point is filled only when an odd number of the
                // subpaths below cover it. Wherever subpaths overlap, the area covered twice stays
                // empty instead of being filled again.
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

        @JvmStatic
        @Composable
        fun renderSettingsSlider(
            value: Float,
            enabled: Float,
            visible: Boolean,
            settings: ScrollbarLayoutSettings,
            backgroundVector: Modifier = Modifier,
        ) {
            // Supplies the thumb's alpha, driven by visible and the settings. Its hideAlpha value
            // is read while the modifiers below are built during composition, so a change in it
            // recomposes this layout.
            val scrollbarState = rememberScrollbarState(visible, settings)
            // The measure policy is rebuilt only when enabled changes; no other argument affects
            // it.
            val measurePolicy = remember(enabled) { ThumbMeasurePolicy(0, enabled) }
            // The first child is the thumb. Its width is the fraction value of the available
            // width, so 0.5 gives half. It gets bottom padding and the settings' shape, thickness
            // and colour. The colour is built from the raw bits of a packed Compose colour, so
            // thumbColor must hold a Color value, not an ARGB int. The second child is a
            // full-width box whose height is twice the padding plus the thickness: 4 dp of padding
            // and a 6 dp thumb give 14 dp. How the two children are placed is up to the measure
            // policy.
            Layout(
                content = {
                    Box(
                        Modifier.fillMaxWidth(value)
                            .padding(top = 0.dp, bottom = settings.scrollbarPadding.dp)
                            .alpha(scrollbarState.hideAlpha.value as Float)
                            .clip(settings.thumbShape)
                            .height(settings.thumbThickness.dp)
                            .background(Color(settings.thumbColor.toULong()))
                    )
                    Box(Modifier.fillMaxWidth().height((settings.scrollbarPadding * 2 + settings.thumbThickness).dp))
                },
                modifier = backgroundVector,
                measurePolicy = measurePolicy,
            )
        }

        @JvmStatic
        fun <T : Parcelable> readParcelableCompat(parcel: Parcel, classLoader: ClassLoader?, clazz: Class<T>): T? {
            // On Android 13 and later the overload that takes a class is used, and it checks the
            // stored class against clazz. The version branch is required because that overload
            // does not exist on older releases.
            if (BuildCompat.isAtLeastT()) {
                return parcel.readParcelable(classLoader, clazz)
            }
            // Older releases use the untyped overload, so here the result is not checked against
            // clazz. If the parcel holds a null, both branches return null.
            return parcel.readParcelable(classLoader)
        }

        // The camera's screen (UiState, over a started engine and the camera provider): the preview through
        // the camera's engine, the top controls (close, flash, flip), the timer's countdown, the pro-mode
        // message, and the recording controls (timer, record with the recorded segments' ring, delete the
        // last clip, done). The whole's version calls composables that exist nowhere (RecordingHeader,
        // CameraBottomControls, ...); this one joins the first commit's parts that are in the build.
        @JvmStatic
        @Composable
        fun BoxScope.renderCameraScreen(modifier: Modifier, cameraProvider: ProcessCameraProvider, viewModel: EditorState) {
            // The recorder and the controller both come from the EditorState passed in, so every
            // control below acts on that state's instances.
            val recorder = viewModel.viewModel
            val controller = viewModel.cameraController
            val context = LocalContext.current
            val lifecycleOwner = LocalLifecycleOwner.current
            val scope = rememberCoroutineScope()
            // Four remembered flags drive the screen: the discard dialog, the delete-last dialog,
            // the timer dropdown and the pro-mode message. They survive recomposition but reset to
            // false when the screen leaves composition.
            val showDialog = remember { mutableStateOf(false) }
            val deleteDialog = remember { mutableStateOf(false) }
            val timerMenu = remember { mutableStateOf(false) }
            val proMode = remember { mutableStateOf(false) }
            val state = recorder.state
            // idle controls whether the timer, delete and done buttons are enabled. It is false
            // while a clip records and while the countdown is above zero, so a countdown showing 3
            // disables all three.
            val idle = !recorder.isRecording && recorder.countdown == 0
            val close = {
                // The activity finishes at once only when nothing records and no clip exists;
                // otherwise the discard confirmation is shown so work is not lost.
                if (!recorder.isRecording && state.recordings.isEmpty()) checkNotNull(TextInputBridge.findActivity(context)).finish()
                else showDialog.value = true
            }
            // System back runs the same close logic as the close button. While a clip is recording
            // or any clip exists, back therefore always goes through the discard dialog.
            BackHandler(onBack = close)
            // Leaving the screen ends the running clip.
            LifecycleEventEffect(Lifecycle.Event.ON_STOP) { recorder.refresh() }
            Column(modifier) {
                BoxWithConstraints(Modifier.fillMaxWidth().weight(1f)) {
                    // The SurfaceView is remembered so the same surface survives recomposition.
                    // AndroidView only hands it out, and the preview setup and the lifecycle
                    // observer below receive this same instance.
                    val surfaceView = remember { SurfaceView(context) }
                    AndroidView({ surfaceView }, Modifier.fillMaxSize())
                    // Keyed on Unit, so the preview setup runs once when this box enters
                    // composition and is cancelled when it leaves. It receives the constraints
                    // scope and a callback that passes the reported width and height on to
                    // setCameraPreview for this EditorState.
                    LaunchedEffect(Unit) {
                        controller.cameraPreview(cameraProvider, lifecycleOwner, scope, { width, height -> setCameraPreview(viewModel, width, height) }, this@BoxWithConstraints, viewModel.engine, surfaceView)
                    }
                    // Keyed on the engine. If the engine instance changes, the old observer is
                    // removed before a new one is added, and leaving composition removes it too,
                    // so no observer stays registered after the screen is gone.
                    DisposableEffect(viewModel.engine) {
                        val observer = LifecycleEventHandler(viewModel.engine, 0, surfaceView)
                        lifecycleOwner.lifecycle.addObserver(observer)
                        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
                    }
                    // AnimatedContent animates each time the countdown changes value. The cast is
                    // needed because the shared lambda instance is not typed as this content
                    // parameter.
                    @Suppress("UNCHECKED_CAST")
                    AnimatedContent(recorder.countdown, Modifier.align(Alignment.Center), label = "countdown", content = CounterTextLambda.INSTANCE as @Composable AnimatedContentScope.(Int) -> Unit)
                    // The pro-mode slot is composed only while the flag is on, and it sits over
                    // the bottom centre of the preview area.
                    if (proMode.value) Box(Modifier.align(Alignment.BottomCenter)) { ComposableSlot(4, true).invoke(currentComposer, 0) }
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                    IconButton(close) { CameraIconLambda.CLOSE_ICON.invoke(currentComposer, 0) }
                    // The flash is the back camera's.
                    IconButton({ RecorderControlLambda(0, controller, CameraController::class.java, "toggleTorch", "toggleTorch()V", 0, 1).invoke() }, enabled = !controller.isEnabled) {
                        ComposableSlot(0, controller.torchState.value as Boolean).invoke(currentComposer, 0)
                    }
                    IconButton({ RecorderControlLambda(0, viewModel, EditorState::class.java, "toggleCamera", "toggleCamera()V", 0, 2).invoke() }) { CameraIconLambda.FLIP_CAMERA_ICON.invoke(currentComposer, 0) }
                    TextButton({ proMode.value = !proMode.value }) { Text(stringResource(R.string.camera_pro_mode)) }
                }
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        val timerTitle = stringResource(state.timer.titleRes)
                        // The current timer's title becomes the button's content description for
                        // accessibility. The menu can open only while idle.
                        IconButton({ timerMenu.value = true }, Modifier.semantics { contentDescription = timerTitle }, enabled = idle) { TimerBarContent(state.timer, 1).invoke(currentComposer, 0) }
                        DropdownMenu(timerMenu.value, { timerMenu.value = false }) {
                            // select is built each time the menu content composes, from the
                            // recorder's setTimer and the timerMenu flag. Every item runs it with
                            // its own option.
                            val select = TimerMenuItemClick({ timer: TimerOption -> recorder.setTimer(timer) }, {}, timerMenu)
                            // Three options are offered, in this order: TimerOffOption.OFF,
                            // TimerThreeOption.THREE and TimerTenOption.TEN.
                            for (option in listOf(TimerOffOption.OFF, TimerThreeOption.THREE, TimerTenOption.TEN)) {
                                DropdownMenuItem({ TimerBarContent(option, 0).invoke(currentComposer, 0) }, { ActionLambda(select, 5, option).invoke() })
                            }
                        }
                    }
                    // The record button reads both the recorder's clip list and the state's
                    // status. A tap goes to startStopRecording with the current context.
                    RecordButton(recorder, state) { recorder.startStopRecording(context) }
                    // Delete and done both need an idle recorder and at least one recorded clip.
                    // Delete only opens the confirmation dialog; the clip is removed from that
                    // dialog's confirm button.
                    TextButton({ deleteDialog.value = true }, Modifier.weight(1f, false), enabled = idle && state.recordings.isNotEmpty()) { Text(stringResource(R.string.camera_delete_last)) }
                    TextButton({ ActionLambda(context, 7, state).invoke() }, enabled = idle && state.recordings.isNotEmpty()) { Text(stringResource(R.string.camera_done)) }
                }
            }
            // The dialogs are composed after the column. AlertDialog opens in its own window, so
            // where it sits in this box does not affect how it shows.
            if (showDialog.value) {
                AlertDialog(
                    onDismissRequest = { showDialog.value = false },
                    confirmButton = { TextButton({ BringIntoViewLambda(recorder, context, showDialog, 1).invoke() }) { Text(stringResource(R.string.camera_discard)) } },
                    dismissButton = { TextButton({ showDialog.value = false }) { Text(stringResource(R.string.camera_keep)) } },
                    text = { Text(stringResource(R.string.camera_discard_text)) },
                )
            }
            if (deleteDialog.value) {
                AlertDialog(
                    onDismissRequest = { deleteDialog.value = false },
                    confirmButton = { TextButton({ ActionLambda(recorder, 6, deleteDialog).invoke() }) { Text(stringResource(R.string.camera_delete_last)) } },
                    dismissButton = { TextButton({ deleteDialog.value = false }) { Text(stringResource(R.string.camera_keep)) } },
                )
            }
        }

        /** The record button: the recorded clips on a ring around it, a stop square while a clip records. */
        @Composable
        private fun RecordButton(recorder: RecordingManager, state: RecordingStateFactory, onClick: () -> Unit) {
            // running is the elapsed timestamp of the clip in progress. It is null whenever status
            // is not a TimestampValue, which the ring uses as "not recording".
            val running = (state.status as? TimestampValue)?.timestamp
            // Lists the duration of every finished clip, with the running one last while
            // recording, and reads each number as milliseconds. Clips of 1200 and 800 with 500
            // running give 1.2 s, 0.8 s and 0.5 s.
            val durations = (recorder.recordings.map { it.duration } + listOfNotNull(running)).map { it.milliseconds }
            // Whether a clip is running is passed for two of the chart's flags, so starting or
            // stopping switches both together. The click reaches the chart through its last
            // argument.
            RingChart(Modifier.size(80.dp), Color.White, Color.White.copy(alpha = 0.3f), true, running != null, running != null, durations,
                Color.Red.copy(alpha = 0.6f), Color.Red, Color.Red, 4f, 4f, 4f, 0.01, onClick)
        }
    }
}
