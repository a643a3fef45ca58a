package app.editor.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.editor.state.EditorViewModel
import app.editor.state.OnCropRotate
import app.editor.state.OnFlipCrop
import app.editor.state.OnResetCrop
import app.editor.util.Constraints
import app.ruler.AngleUpdateHandler
import app.ruler.PropertyState
import app.ruler.UiState
import app.upload.result.UploadResult
import ly.img.editor.R

/*
 * The inside of the crop sheet (written: the first commit's crop sheet waits on
 * EditorUiKt.pageActionsBar; the effect, filter and blur sheets are the first commit's EffectOptions,
 * app/editor/ui2/ComposeUiUtils.kt). It sends the first commit's events to the view model; its
 * straighten is the first commit's ruler (Constraints.Ruler).
 */

/** Rotate, flip and reset, and the straighten slider (-45..45) the ruler stands for. */
@Composable
internal fun CropSheet(item: PropertyState, viewModel: EditorViewModel) {
    val state = item.cropState
    val send: (Any?) -> Unit = { viewModel.send(it as UploadResult) }
    Column(Modifier.padding(16.dp)) {
        val label = stringResource(R.string.ly_img_editor_crop_straighten)
        val onAngle = remember(state) { AngleUpdateHandler(send, state) }
        val onAngleFinished = remember(state) { AngleUpdateHandler(state, send) }
        // A tick a degree, 8dp apart, a major tick every 10 degrees; the drag may reach both ends.
        val colors = MaterialTheme.colorScheme
        Constraints.Ruler(state.straightenAngle, -45f..45f, onAngle, Modifier.height(64.dp).semantics { contentDescription = label },
            UiState.RangeInclusiveInclusive, 0f, onAngleFinished, 1f, 12f, 8f, 1, 10, 24f, colors.primary.value.toLong(),
            colors.onSurfaceVariant.value.toLong(), colors.primary.value.toLong(), colors.primary.copy(alpha = 0.6f).value.toLong(),
            colors.onSurface.value.toLong(), colors.onSurfaceVariant.value.toLong(), currentComposer, 0, 0, 0)
        Row {
            TextButton({ send(OnCropRotate(state.cropScaleRatio)) }) { Text(stringResource(R.string.ly_img_editor_crop_rotate)) }
            TextButton({ send(OnFlipCrop) }) { Text(stringResource(R.string.ly_img_editor_crop_flip)) }
            TextButton({ send(OnResetCrop) }, enabled = state.canResetCrop) { Text(stringResource(R.string.ly_img_editor_crop_reset)) }
        }
    }
}
