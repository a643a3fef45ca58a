package app.navigation

import android.net.Uri

/**
 * Navigation argument values. Route.withArgs encodes each value twice, Navigation decodes query
 * values once, and the destination decodes what it reads with [decode]. Not in the first commit.
 */
object NavArgs {
    @JvmStatic
    fun decode(value: String): String = Uri.decode(value)
}
