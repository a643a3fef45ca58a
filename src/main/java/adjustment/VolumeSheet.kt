@file:JvmName("ComposeComponents")
@file:JvmMultifileClass

package adjustment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editor.flow.ScenePickerLambda
import app.sheet.SheetHeader
import app.upload.result.Toggle
import app.upload.result.UploadResult
import audio.volume.VolumeUiState
import ui.ComposeHelpers

/**
 * The volume sheet (the sheet host's branch for a VolumeStream, EditorLayoutLambda, and
 * app/ui/fonts/ComposableLambda kind 7 call it). Not in the first commit, which holds its card's
 * content (ScenePickerLambda kind 10: the mute button and the volume slider) but not this composable;
 * written from those callers: the sheet's header titled Volume, whose back hides the sheet as the
 * adjustments sheet's does, then the card.
 */
@Composable
fun ContentWithTitle(state: VolumeUiState, onEvent: (UploadResult) -> Unit) {
    Column {
        val onBack = remember(onEvent) { { onEvent(Toggle(true)) } }
        SheetHeader(ComposeHelpers.getStringById(2131821010, currentComposer), onBack)
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            ScenePickerLambda(state, 10, onEvent).invoke(this, currentComposer, 0)
        }
    }
}
