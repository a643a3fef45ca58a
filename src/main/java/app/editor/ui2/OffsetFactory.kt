@file:JvmName("OffsetFactory")

package app.editor.ui2

import androidx.compose.ui.geometry.Offset

// The Offset that VolumeControlLambda's drag stores, for a Java caller (Offset is a value class whose
// boxing Java cannot spell). Not in the first commit; written from that caller.

/** Offset(x, y), boxed. */
fun packOffset(x: Float, y: Float): Any = Offset(x, y)
