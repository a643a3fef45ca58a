package app.editor.handlers

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

@Suppress("UNCHECKED_CAST")
suspend fun preload(scope: PointerInputScope) {
    // onDoubleTap, onLongPress and onPress keep their defaults (mask 7); onTap is ConsumerLambda.INSTANCE.
    scope.detectTapGestures(onTap = ConsumerLambda.INSTANCE as (Offset) -> Unit)
}
