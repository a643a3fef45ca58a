/*
 * Builds a lazy list from catalog sections: each section adds one item for its title and a second
 * item holding a horizontal row of cards. Each card is a clickable column: a 120dp-tall image, and
 * for scene options also a title, an optional subtitle and, for custom ones, a button. Both the
 * card and its button pass the same item to onItemClick.
 */
package app.catalog.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.catalog.CatalogItem
import app.catalog.CatalogSection
import app.catalog.ComposableSingletons
import app.catalog.SceneOption
import app.catalog.TemplateOption

/**
 * The scene catalog's list content (ScenePickerLambda's default branch builds it with kind 6): each
 * section's title, then a row of its cards. A tap on a card hands the item to [onItemClick]; the
 * custom card's button does the same. Not in the first commit (written from its caller).
 */
class CatalogListLambda(
    private val sections: List<CatalogSection>,
    private val kind: Int,
    private val onItemClick: (CatalogItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Sections appear in list order and each adds two list entries, so three sections give six
        // entries; an empty list adds none.
        sections.forEach { section ->
            scope.item {
                Text(
                    stringResource(section.titleRes),
                    Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
            scope.item {
                LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // A section with no items still shows its title above an empty row.
                    items(section.items) { item -> CatalogCard(item, onItemClick) }
                }
            }
        }
    }
}

@Composable
private fun CatalogCard(item: CatalogItem, onItemClick: (CatalogItem) -> Unit) {
    Column(Modifier.clickable { onItemClick(item) }) {
        // Only a TemplateOption has its own ratio; every other card is square. A ratio of 0.5 at
        // the 120dp height gives a 60dp-wide image.
        val ratio = if (item is TemplateOption) item.aspectRatio else 1f
        Image(painterResource(item.drawable), null, Modifier.height(120.dp).aspectRatio(ratio))
        if (item is SceneOption) {
            Text(stringResource(item.titleRes), style = MaterialTheme.typography.bodyMedium)
            // With no subtitle, no second line is drawn and the card is shorter.
            item.subtitleRes?.let { Text(stringResource(it), style = MaterialTheme.typography.bodySmall) }
            if (item.custom) {
                // The button reports the same item as a tap on the card.
                Button(onClick = { onItemClick(item) }) { ComposableSingletons.buttonLambda989674366.invoke(this, currentComposer, 0) }
            }
        }
    }
}
