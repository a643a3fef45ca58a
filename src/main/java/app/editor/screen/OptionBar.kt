package app.editor.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.editor.state.EditorViewModel
import app.editor.state.OptionClickEvent
import app.ui.option.OptionItemData
import graphics.fill.FillStroke
import graphics.fill.VectorFill

/**
 * The selected block's options (its BlockState's option items, built by MenuItemFactory for the view
 * model's selection collector): one button an option, its icon and title; a tap sends OptionClickEvent
 * with the option's type to the view model, which opens its sheet or runs it. A vector icon takes its
 * tint and the title its colour where the entry gives them (Delete's error colour); the fill-and-stroke
 * entry shows a swatch, its fill inside and its stroke as the ring. The first commit's button
 * (UiHelpers.DataItemRow) stays in unbuilt/ with its kitchen-sink class; not in the first commit.
 */
@Composable
fun OptionBar(options: List<*>, viewModel: EditorViewModel, modifier: Modifier = Modifier) {
    Surface(modifier.fillMaxWidth().testTag("Options")) {
        Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
            options.filterIsInstance<OptionItemData>().forEach { option ->
                TextButton(onClick = { viewModel.send(OptionClickEvent(option.optionType)) }) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        when (val icon = option.icon) {
                            is VectorFill -> Icon(icon.imageVector, null, tint = color(icon.tint) ?: LocalContentColor.current)
                            is FillStroke -> Box(
                                Modifier.size(24.dp)
                                    .border(2.dp, icon.stroke ?: Color.Transparent, CircleShape)
                                    .padding(4.dp)
                                    .background(icon.fill?.let { Color(it.color.toULong()) } ?: Color.Transparent, CircleShape)
                            )
                        }
                        Text(
                            stringResource(option.labelStringRes),
                            color = color(option.textColor) ?: Color.Unspecified,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
        }
    }
}

/** The colour a composable colour function of an entry gives (its composer and changed flags), or null without one. */
@Composable
private fun color(function: Function2<*, *, *>?): Color? {
    @Suppress("UNCHECKED_CAST")
    return (function as Function2<Any, Int, Any?>?)?.invoke(currentComposer, 0) as Color?
}
