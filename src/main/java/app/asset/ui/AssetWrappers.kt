package app.asset.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * The selectable frame of a library item (the first commit's SelectableAssetWrapper, which its
 * "none" card calls CameraComponentsKt.ContentCard and its readable Kotlin SelectableTile; exists
 * nowhere in the build: written from SelectableTile's body in unbuilt/app/camera/ui3/CameraComponents.kt,
 * taking the Painter its Java callers pass), and the Compose calls of its item (AssetListItem) that
 * Java cannot spell.
 */
object AssetWrappers {
    /** Color.Unspecified as the long Java passes for a Color: the check icon keeps its own colours. */
    @JvmField
    val DEFAULT: Long = Color.Unspecified.value.toLong()

    /**
     * [content] clipped to the theme's medium shape inside a 4 dp padding, framed when [selected]; a
     * selected item with a [checkIcon] shows it over a scrim, tinted [checkIconTint].
     */
    @Composable
    @JvmStatic
    fun SelectableAssetWrapper(selected: Boolean, checkIcon: Painter?, checkIconTint: Long = DEFAULT, content: @Composable BoxScope.() -> Unit) {
        val borderModifier = if (selected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, MaterialTheme.shapes.large) else Modifier
        Box(borderModifier.padding(4.dp).clip(MaterialTheme.shapes.medium)) {
            content()
            if (selected && checkIcon != null) {
                Box(Modifier.matchParentSize().background(Color(0x66000000), RectangleShape))
                Icon(checkIcon, null, Modifier.size(32.dp).align(Alignment.Center), Color(checkIconTint.toULong()))
            }
        }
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
