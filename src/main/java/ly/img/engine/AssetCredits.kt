/*
 * Pairs a credit name with an optional Android Uri; only name is required.
 */
package ly.img.engine

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class AssetCredits(
    val name: String,
    val uri: Uri?,
)
