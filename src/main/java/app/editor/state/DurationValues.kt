@file:JvmName("DurationValues")

package app.editor.state

import kotlin.time.Duration

/**
 * Text of a Duration held unboxed, as Duration's own toString gives it (Java cannot call
 * toString-impl). Not in the first commit.
 */
@JvmName("durationText")
fun durationText(duration: Duration): String = duration.toString()
