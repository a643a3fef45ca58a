@file:JvmName("EditorComposeUtils")

package app.editor.ui2

import app.asset.Engine
import app.engine.nativecalls.getCropRotationCoroutine
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.runBlocking
import ly.img.engine.RGBAColor

// The part of EditorComposeUtils that the build uses; the whole facade, with these functions, is still in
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

/**
 * Splits the rotation into a multiple of 90 and a remainder in the range -45 to 45. 130° gives
 * (90, 40), 140° gives (180, -40), and 350° gives (360, -10), so 360 is a possible snap.
 */
fun snappedRotation(block: Int, engine: Engine): Pair<Float, Float> {
    val rotation = rotationDegrees(engine, block, 0)
    val quarterTurns = rotation / 90
    // rotationDegrees never returns a negative value, so in practice ceil is only reached for 0.
    val wholeTurns = if (quarterTurns > 0f) floor(quarterTurns) else ceil(quarterTurns)
    var snapped = 90 * wholeTurns
    var remainder = rotation - snapped
    // A remainder of exactly 45 stays positive. Only values above 45 round up to the next quarter
    // turn.
    if (remainder > 45f) {
        snapped = (wholeTurns + 1) * 90
        remainder = rotation - snapped
    }
    return Pair(snapped, remainder)
}

/**
 * Returns degrees in [0, 360) after adding offsetDegrees. A result of -30 becomes 330, and 400
 * becomes 40.
 */
fun rotationDegrees(engine: Engine, block: Int, offsetDegrees: Int): Float {
    val degrees = runBlocking { getCropRotationCoroutine(engine.block, engine.block, block) } * 57.295776f + offsetDegrees
    val fullTurn = 360f
    // Kotlin's % keeps the sign of the dividend, so negative angles need the extra full turn
    // below.
    val normalized = degrees % fullTurn
    return if (normalized < 0f) normalized + fullTurn else normalized
}
