@file:JvmName("ValueText")

package app.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration

// The text of Kotlin value classes for Java callers: their toString-impl methods have names Java
// cannot spell. Not in the first commit (its data classes called those methods directly).

/** The text of a packed Color, as Color.toString gives it. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** The text of a Dp value, as Dp.toString gives it. */
fun dpToString(dp: Float): String = Dp(dp).toString()

/** The text of a Duration (Java holds it unboxed), as Duration.toString gives it. */
@JvmName("durationToString")
fun durationToString(duration: Duration): String = duration.toString()

/** A packed Color boxed as a Color object, for Java lists of colors (Java cannot call box-impl). */
fun boxColor(color: Long): Any = Color(color.toULong())
