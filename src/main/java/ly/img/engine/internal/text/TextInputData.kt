/*
 * Carries the text, selection bounds and rectangle, and an action-mode hiding flag.
 */
package ly.img.engine.internal.text

import android.graphics.RectF
import androidx.annotation.Keep

@Keep
data class TextInputData(
    val text: String,
    val selectionStart: Int,
    val selectionEnd: Int,
    val selectionRect: RectF?,
    val forceHideActionMode: Boolean,
)
