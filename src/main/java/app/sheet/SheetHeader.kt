package app.sheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ly.img.editor.R

/**
 * A sheet's header: its back button, then its title. Not in the first commit: the sheets call it as
 * `L0.c.g(title, onBack, null, null, composer, 0, 12)` (adjustment/EditorComposables.kt:
 * AdjustmentsContent, ColorPickerSheet, ColorPickerSection; app/editor/util2/EditorUiKt.kt:
 * drawPropertiesPanel, drawColorPickerSection), a composable that exists nowhere; written from those
 * calls, with only the two arguments they pass. The back icon is the library header's
 * (LibraryUiUtils.libraryHeader).
 */
@Composable
fun SheetHeader(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.editor_icon_back))
        }
        Text(title, style = MaterialTheme.typography.titleMedium)
    }
}
