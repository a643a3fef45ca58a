package ly.img.engine

import androidx.annotation.Keep

/**
 * The licence could not be validated; the message says why.
 */
@Keep
class LicenseValidationException(message: String?) : Exception(message)
