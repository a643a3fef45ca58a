@file:JvmName("ColorValues")

package app.editor.state

import androidx.compose.ui.graphics.Color

/**
 * Text of a packed Compose color, as Color's own toString gives it (Java cannot call toString-impl).
 */
fun colorText(color: Long): String = Color(color.toULong()).toString()

/**
 * A packed Compose color boxed as Color, for Java callers that pass it on as an Object (Java cannot
 * call Color's box-impl).
 */
fun boxColor(color: Long): Any = Color(color.toULong())
