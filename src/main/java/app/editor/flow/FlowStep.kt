package app.editor.flow

import app.editor.state.EditorEventHandler
import app.editor.state.EditorViewModel
import app.editor.ui.isVideoBlock
import app.ruler.PropertyState
import app.upload.result.Toggle
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

/*
 * Build piece of FlowStep (the whole stands in unbuilt/app/editor/flow/FlowStep.kt): case 11, the
 * engine's edit mode as observeSelection collects it. Its names are pointed at the build's
 * EditorViewModel: onEvent is send, post updateSheet posted to the main thread's queue (EditorEventHandler
 * case 16, the whole's default case, opens the crop sheet once the call that entered crop mode,
 * itself inside a sheet update, has returned), sheetController.state sheetType, engine.e the editor,
 * W5.E_2.F isVideoBlock (a choice: F is not identified), timeline?.player trackEditor?.gestureHandler
 * and its isActive isPlaying, setEditingEnabled updateCanvasActionMenu (the canvas's actions shown
 * while editing is enabled, a choice), resetZoom(animate = true) adjustCamera's recentring move
 * with padded insets (mask 5, as exitPreviewMode). Left out: the tail's isTextMode and
 * setTextOffset (the text offset kept for the keyboard), which exist nowhere. The other cases
 * (icons, interactions, ripples, the timeline's track list and events, the design tools, the
 * preview, subscription counts) come in with their callers.
 */
class FlowStep(val collector: Any?, val stepKind: Int, val state: Any?) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (stepKind) {
            11 -> {
                val mode = value as String
                val editorViewModel = collector as EditorViewModel
                editorViewModel.onEditModeChanged(mode)
                // Text mode sends Toggle(false) unconditionally. Other non-crop modes send it only
                // while the sheet shows a PropertyState.
                if (mode == "Text") {
                    editorViewModel.send(Toggle(false))
                } else {
                    val isCrop = mode == "Crop"
                    val engine = editorViewModel.engine
                    if (isCrop) {
                        engine.editor.setString("touch/pinchAction", "Scale")
                        // Posted: the sheet opens after the call that changed the mode has returned.
                        editorViewModel.viewModelScope.launch(Dispatchers.Main) {
                            editorViewModel.updateSheet(EditorEventHandler(editorViewModel, 16))
                        }
                    } else {
                        if (editorViewModel.sheetType.value is PropertyState) {
                            editorViewModel.send(Toggle(false))
                        }
                        // Leaving crop restores zoom on pinch unless the scene is a video.
                        if (!isVideoBlock(engine)) {
                            engine.editor.setString("touch/pinchAction", "Zoom")
                        }
                        val player = editorViewModel.trackEditor?.gestureHandler
                        // Editing is disabled only while a player exists and is playing.
                        editorViewModel.updateCanvasActionMenu(!(player != null && player.isPlaying()))
                        val firstSelection = state as Ref.BooleanRef
                        // The animated zoom reset runs once per Ref, on the first mode that is
                        // neither text nor crop.
                        if (!firstSelection.element) {
                            firstSelection.element = true
                            EditorViewModel.adjustCamera(editorViewModel, null, true, false, 5)
                        }
                    }
                }
            }
            else -> throw IllegalStateException("FlowStep kind $stepKind is not in the build piece.")
        }
    }
}
