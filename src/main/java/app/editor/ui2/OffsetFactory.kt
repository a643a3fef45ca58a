@file:JvmName("OffsetFactory")

package app.editor.ui2

import androidx.compose.ui.geometry.Offset

// Offsets boxed and unboxed for Java callers (Offset is a value class whose boxing Java cannot spell):
// VolumeControlLambda's drag and DragGestureLambda's start. Not in the first commit; written from those callers.

/** Offset(x, y), boxed. */
fun packOffset(x: Float, y: Float): Any = Offset(x, y)

/** The packed value of a boxed Offset (x's bits over y's, as Offset packs them; a drag's start, for DragGestureLambda). */
fun packedValue(offset: Any): Long = (offset as Offset).let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
