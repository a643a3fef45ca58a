package app.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The menu's icons under the name the first commit calls them by (PropertyItemContent's leading
 * icon, the mark of the chosen row). Not in the first commit, whose vector is lost: the check mark
 * of the icon library.
 */
object SizeFactory {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Check
}
