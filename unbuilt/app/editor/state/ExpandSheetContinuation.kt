package app.editor.state

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.delay

internal suspend fun expandSheet(sheet: ModalBottomSheetState) {
    // Waits about one 60 Hz frame before show() starts.
    delay(16L)
    // Opens half-expanded when the sheet has that anchor, otherwise fully expanded.
    sheet.show()
}
