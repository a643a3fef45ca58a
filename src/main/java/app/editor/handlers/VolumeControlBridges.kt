@file:JvmName("VolumeControlBridges")

package app.editor.handlers

import androidx.compose.ui.graphics.TransformOrigin

// What VolumeControlLambda case 1 stores and Java cannot spell (TransformOrigin is a value class).
// Not in the first commit.

/** TransformOrigin(pivotX, pivotY), boxed. */
fun transformOrigin(pivotX: Float, pivotY: Float): Any = TransformOrigin(pivotX, pivotY)
