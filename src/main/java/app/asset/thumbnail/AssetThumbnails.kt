package app.asset.thumbnail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * A selectable library item's thumbnail (the first commit's AssetThumbnails.thumbnail, which exists
 * nowhere; written from its caller, SelectableAssetContent): the image at [uri] loaded by Coil (as
 * LibraryUiUtils.AssetThumbnail loads a row's), clipped to [cornerRadius], scaled by [contentScale],
 * a tap [onClick], a long click [onLongClick]; a shape's ([isShape]) drawn in the content colour.
 */
object AssetThumbnails {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun thumbnail(
        modifier: Modifier,
        uri: String?,
        onClick: () -> Any?,
        onLongClick: () -> Any?,
        cornerRadius: Float,
        contentScale: ContentScale,
        isShape: Boolean,
        padding: Float = 0f,
    ) {
        AsyncImage(
            model = uri, contentDescription = null,
            modifier = modifier.clip(RoundedCornerShape(cornerRadius.dp)).combinedClickable(onLongClick = { onLongClick() }) { onClick() }.padding(padding.dp),
            contentScale = contentScale, colorFilter = if (isShape) ColorFilter.tint(LocalContentColor.current) else null,
        )
    }
}
