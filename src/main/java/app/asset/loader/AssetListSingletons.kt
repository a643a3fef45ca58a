package app.asset.loader

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The selectable row's shared item (the first commit's AssetListSingletons, which exists nowhere;
 * written from its caller, AssetListContent variant 0): the separator before each section's items,
 * a vertical line as high as a thumbnail.
 */
object AssetListSingletons {
    @JvmField
    val separator: @Composable LazyItemScope.() -> Unit = {
        VerticalDivider(Modifier.padding(horizontal = 8.dp).height(80.dp))
    }
}
