@file:JvmName("EditorComposeUtils")

package app.editor.ui2

import ly.img.engine.RGBAColor

// The part of EditorComposeUtils that the build uses; the whole facade, with this function, is still in
// unbuilt/.

fun Long.fromColorLong(): RGBAColor {
    // The receiver is the raw packed value of a Compose color.
    val color = androidx.compose.ui.graphics.Color(this.toULong())
    return RGBAColor(
        r = color.red,
        g = color.green,
        b = color.blue,
        a = color.alpha
    )
}
