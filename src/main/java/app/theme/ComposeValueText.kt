@file:JvmName("ComposeValueText")

package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// The text of Compose value classes for Java callers: the library's toString-impl methods have
// names Java cannot spell. Not in the first commit (its data classes called those methods directly).

/** The text of a packed Color, as Color.toString gives it. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** The text of a Dp value, as Dp.toString gives it. */
fun dpToString(dp: Float): String = Dp(dp).toString()
