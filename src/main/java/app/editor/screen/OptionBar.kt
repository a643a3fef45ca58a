package app.editor.screen

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.editor.state.EditorViewModel
import app.editor.state.OptionClickEvent
import app.ui.option.OptionItemData
import graphics.fill.VectorFill

/**
 * The selected block's options (its BlockState's option items, built by the view model's selection
 * collector): one button an option, its icon and title; a tap sends OptionClickEvent with the
 * option's type to the view model, which opens its sheet or runs it. The first commit's button
 * (UiHelpers.DataItemRow) stays in unbuilt/ with its kitchen-sink class; not in the first commit.
 */
@Composable
fun OptionBar(options: List<*>, viewModel: EditorViewModel, modifier: Modifier = Modifier) {
    Surface(modifier.fillMaxWidth().testTag("Options")) {
        Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
            options.filterIsInstance<OptionItemData>().forEach { option ->
                TextButton(onClick = { viewModel.send(OptionClickEvent(option.optionType)) }) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        (option.icon as? VectorFill)?.let { Icon(it.imageVector, null) }
                        Text(stringResource(option.labelStringRes), style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}
