@file:JvmName("ValueText")

package app.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit

// The text of Kotlin value classes for Java callers: their toString-impl methods have names Java
// cannot spell. Not in the first commit (its data classes called those methods directly).

/** The text of a packed Color, as Color.toString gives it. */
fun colorToString(color: Long): String = Color(color.toULong()).toString()

/** The text of a Dp value, as Dp.toString gives it. */
fun dpToString(dp: Float): String = Dp(dp).toString()

/**
 * The text of a Duration held unboxed (its raw value), as Duration.toString gives it. The raw value
 * keeps nanoseconds shifted left by one, or milliseconds shifted left by one plus one.
 */
fun durationToString(rawValue: Long): String {
    val value = rawValue shr 1
    val duration = if (rawValue and 1L == 0L) value.nanoseconds else value.milliseconds
    return duration.toString()
}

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
