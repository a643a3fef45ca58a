@file:JvmName("ValueText")

package app.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlin.time.DurationUnit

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

// Boxing, unboxing and arithmetic of Duration and Dp for Java callers, which see a Duration as its
// raw long and cannot spell the mangled members (box-impl, unbox-impl, toDouble-impl, equals-impl0).

/** The Duration of a raw value, boxed. */
@JvmName("durationBox")
fun durationBox(duration: Duration): Duration? = duration

/** The raw value of a boxed Duration. */
@JvmName("durationRaw")
fun durationRaw(boxed: Any): Duration = boxed as Duration

/** Duration.toDouble(unit) of a raw value. */
@JvmName("durationToDouble")
fun durationToDouble(duration: Duration, unit: DurationUnit): Double = duration.toDouble(unit)

/** Duration equality of two raw values. */
@JvmName("durationEquals")
fun durationEquals(first: Duration, second: Duration): Boolean = first == second

/** A Dp value, boxed. */
fun dpBox(value: Float): Dp? = Dp(value)
