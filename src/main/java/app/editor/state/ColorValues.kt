@file:JvmName("ColorValues")

package app.editor.state

import androidx.compose.ui.graphics.Color

/**
 * Text of a packed Compose color, as Color's own toString gives it (Java cannot call toString-impl).
 */
fun colorText(color: Long): String = Color(color.toULong()).toString()

/**
 * A packed Compose color boxed as a Color object, for Java lists of colors (Java cannot call box-impl).
 */
fun boxColor(color: Long): Any = Color(color.toULong())
