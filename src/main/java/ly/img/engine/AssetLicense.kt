/*
 * Immutable value pairing a license name with an optional Uri; equality compares both fields.
 */
package ly.img.engine

import android.net.Uri
import androidx.annotation.Keep

@Keep
data class AssetLicense(
    val name: String,
    val uri: Uri?,
)
