package controls

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.library.ui.AssetType
import ly.img.editor.R

/**
 * The empty state of an asset row (AppUiUtils.assetRow's, for a section without assets; under no name
 * in the first commit, written from its caller): the library's empty message, in a row's height.
 */
object ControlWidgets {
    @Composable
    @JvmStatic
    fun emptyAssets(assetType: AssetType) {
        Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.library_empty), style = MaterialTheme.typography.bodySmall)
        }
    }
}
