@file:JvmName("ColorValues")

package app.editor.state

import androidx.compose.ui.graphics.Color

/**
 * Text of a packed Compose color, as Color's own toString gives it (Java cannot call toString-impl).
 */
fun colorText(color: Long): String = Color(color.toULong()).toString()
