@file:JvmName("CatalogComposables")

package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Composables of the catalog's Java lambdas that Java cannot call directly: TopAppBar's Java-visible
// form is hidden (synthetic) and the newer one has a mangled name. Not in the first commit.

/** Material3 TopAppBar with a title and a navigation icon; the rest as default. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(title: @Composable () -> Unit, navigationIcon: @Composable () -> Unit) {
    TopAppBar(title = title, navigationIcon = navigationIcon)
}

/**
 * The list item of FloatValueA case 0: the first commit calls a composable that is in no file of the
 * tree with a modifier and three texts (all empty there); written as the three texts in a column.
 */
@Composable
fun textItem(modifier: Modifier, first: String, second: String, third: String) {
    Column(modifier) {
        Text(first)
        Text(second)
        Text(third)
    }
}
