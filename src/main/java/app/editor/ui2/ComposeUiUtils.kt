@file:JvmName("ComposeUiUtils")

package app.editor.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import app.fonts.FontData
import java.io.File

// A piece of ComposeUiUtils (the whole is in unbuilt/app/editor/ui2/ComposeUiUtils.kt): the font row's
// font family, which the first commit calls under this name but does not hold; written from its caller
// (PropertyItemContent), with the style bridge Java needs.

/**
 * The font family that draws [fontData]'s name in its own font: the font's file where its uri is a
 * file (an app asset under file:///android_asset/), else null (the style's family).
 */
@Composable
fun rememberImageSource(fontData: FontData): FontFamily? {
    val assets = LocalContext.current.assets
    return remember(fontData) {
        val path = fontData.uri.path
        val style = if (fontData.style == ly.img.engine.FontStyle.ITALIC) FontStyle.Italic else FontStyle.Normal
        when {
            fontData.uri.scheme != "file" || path == null -> null
            path.startsWith("/android_asset/") -> FontFamily(Font(path.removePrefix("/android_asset/"), assets, fontData.weight, style))
            else -> FontFamily(Font(File(path), fontData.weight, style))
        }
    }
}

fun contentScaleFor(assetType: app.library.ui.AssetType): androidx.compose.ui.layout.ContentScale {
    return when (assetType.ordinal) {
        // Ordinal-based: adding or reordering AssetType constants silently changes which types are
        // cropped.
        0, 2, 3, 8, 9, 10 -> androidx.compose.ui.layout.ContentScale.Crop
        else -> androidx.compose.ui.layout.ContentScale.Fit
    }
}

/** [style] with [fontFamily] (TextStyle.copy, whose compiled name Java cannot spell). */
fun withFontFamily(style: TextStyle, fontFamily: FontFamily?): TextStyle = style.copy(fontFamily = fontFamily)
