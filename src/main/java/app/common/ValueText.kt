@file:JvmName("ValueText")

package app.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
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

/** Duration plus Duration of two raw values. */
@JvmName("durationPlus")
fun durationPlus(first: Duration, second: Duration): Duration = first + second

/** Duration minus Duration of two raw values. */
@JvmName("durationMinus")
fun durationMinus(first: Duration, second: Duration): Duration = first - second

/** Duration.compareTo of two raw values. */
@JvmName("durationCompare")
fun durationCompare(first: Duration, second: Duration): Int = first.compareTo(second)

/** Duration times an Int of a raw value. */
@JvmName("durationTimes")
fun durationTimes(duration: Duration, scale: Int): Duration = duration * scale

/** The unit a raw Duration value is stored in (Duration.storageUnit is private): an even raw value holds nanoseconds, an odd one milliseconds. */
fun durationStorageUnit(raw: Long): DurationUnit = if (raw and 1L == 0L) DurationUnit.NANOSECONDS else DurationUnit.MILLISECONDS

/** A Dp value, boxed. */
fun dpBox(value: Float): Dp? = Dp(value)

// Constraints and Dp rounding for Java measure lambdas: the compiled members (unbox-impl,
// getMaxWidth-impl, measure-BRTryo0, roundToPx-0680j_4) have names Java cannot spell. With
// @JvmName, Java sees a Constraints parameter or result as its packed long.

/** The packed value of a boxed Constraints (a layout lambda's third argument). */
@JvmName("constraintsValue")
fun constraintsOf(boxed: Any): Constraints = boxed as Constraints

@JvmName("constraintsMinWidth")
fun constraintsMinWidth(constraints: Constraints): Int = constraints.minWidth

@JvmName("constraintsMaxWidth")
fun constraintsMaxWidth(constraints: Constraints): Int = constraints.maxWidth

@JvmName("constraintsMinHeight")
fun constraintsMinHeight(constraints: Constraints): Int = constraints.minHeight

@JvmName("constraintsMaxHeight")
fun constraintsMaxHeight(constraints: Constraints): Int = constraints.maxHeight

/** Measurable.measure with packed constraints. */
@JvmName("measure")
fun measureWith(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)

/** Density.roundToPx of a Dp value given as a float. */
fun roundDpToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

// Modifiers and brushes for Java composables: padding(Dp), Brush.linearGradient(Offset, Offset,
// TileMode) and the Offset constants have names Java cannot spell.

/** Modifier.fillMaxSize() (fraction 1). */
fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** Modifier.padding(all) of a Dp value given as a float. */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** The packed value of Offset.Zero. */
const val OFFSET_ZERO: Long = 0L

/** The packed value of Offset.Infinite (both coordinates Float.POSITIVE_INFINITY). */
const val OFFSET_INFINITE: Long = 0x7f8000007f800000L

private fun offsetOf(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Brush.linearGradient of boxed Colors with optional stops, between two packed Offsets; tileMode
 * 0 clamp, 1 repeated, 2 mirror, 3 decal.
 */
fun linearGradient(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    val tile = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
    val colorList = colors.map { it as Color }
    return if (stops == null) {
        Brush.linearGradient(colorList, offsetOf(start), offsetOf(end), tile)
    } else {
        Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = offsetOf(start), end = offsetOf(end), tileMode = tile)
    }
}

/** A packed Offset boxed as the Offset object (what a lambda receives as Any). */
@JvmName("boxOffset")
fun boxOffset(offset: Offset): Any = offset
/**
 * A NestedScrollConnection for Java subclasses, whose onPreScroll has a mangled name: preScroll gets
 * and returns packed Offsets, and the source as an int (1 user input, 2 side effect, 3 other).
 */
abstract class PackedPreScrollConnection : NestedScrollConnection {
    abstract fun preScroll(available: Long, source: Int): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val packed = (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xffffffffL)
        val sourceInt = when (source) {
            NestedScrollSource.UserInput -> 1
            NestedScrollSource.SideEffect -> 2
            else -> 3
        }
        return offsetOf(preScroll(packed, sourceInt))
    }
}

/** receiver.role = Role for the shrunk int (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList). */
fun setRole(receiver: SemanticsPropertyReceiver, role: Int) {
    receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)[role]
}
