package app.asset.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.camera.ui3.SelectableTile

/**
 * The Compose calls of the selectable library items (AssetListItem, ComposeScreenLambda case 2) that
 * Java cannot spell (not in the first commit): their selectable frame, SelectableAssetWrapper (the
 * name the Java gives CameraComponentsKt.SelectableTile; the "none" card's Java calls it
 * CameraComponentsKt.ContentCard), the "none" card's inside and an item's label.
 */
object AssetWrappers {
    /** Color.Unspecified as the long Java passes for a Color: the check icon keeps its own colours. */
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    /** CameraComponentsKt.SelectableTile, with the check icon's tint as the long Java passes. */
    @Composable
    @JvmStatic
    fun SelectableAssetWrapper(selected: Boolean, checkIcon: Painter?, checkIconTint: Long = DEFAULT, content: @Composable BoxScope.() -> Unit) {
        SelectableTile(selected, checkIcon, Color(checkIconTint.toULong()), content)
    }

    /**
     * The inside of the selectable row's "none" card (ComposeScreenLambda case 2; the first commit's
     * A0.ContentLambda, which exists nowhere): a thumbnail-sized box, a tap choosing no asset
     * ([onClick] with null).
     */
    @JvmStatic
    fun noneContent(onClick: (Any?) -> Unit): @Composable BoxScope.() -> Unit = {
        Box(Modifier.size(80.dp).background(MaterialTheme.colorScheme.surfaceVariant).clickable { onClick(null) })
    }

    /** material3 Text(text, modifier, style = style): an item's label. */
    @Composable
    @JvmStatic
    fun text(text: String, modifier: Modifier, style: TextStyle) {
        Text(text, modifier, style = style)
    }
}
