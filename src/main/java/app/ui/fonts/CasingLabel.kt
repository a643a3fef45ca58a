package app.ui.fonts

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ly.img.engine.TextCase

/**
 * A casing toggle's content (adjustment/EditorComposables.kt CasingToggle): the casing written in
 * it. The first commit's content lambda of it exists nowhere (it holds no drawing for a casing but
 * upper case); written from its caller.
 */
fun casingLabel(casing: TextCase): @Composable () -> Unit = { Text(casingText(casing), style = MaterialTheme.typography.labelMedium, softWrap = false) }

private fun casingText(case: TextCase): String = when (case) {
    TextCase.NORMAL -> "Aa"
    TextCase.UPPERCASE -> "AA"
    TextCase.LOWERCASE -> "aa"
    TextCase.TITLECASE -> "Aa Aa"
}
