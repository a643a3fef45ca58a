@file:JvmName("CatalogComposables")

package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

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

/** The top of [values] in dp (ScenePickerLambda's catalog list). */
fun paddingTop(values: PaddingValues): Float = values.calculateTopPadding().value

/** The bottom of [values] in dp. */
fun paddingBottom(values: PaddingValues): Float = values.calculateBottomPadding().value

/**
 * The frame of ScenePickerLambda's catalog list: a Box padded by [top] and [bottom] dp holding a
 * LazyColumn whose items are [spacing] dp apart.
 */
@Composable
fun catalogList(top: Float, bottom: Float, spacing: Float, content: LazyListScope.() -> Unit) {
    Box(Modifier.padding(start = 0.dp, top = top.dp, end = 0.dp, bottom = bottom.dp).fillMaxHeight()) {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(spacing.dp), content = content)
    }
}
