package app.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The menu's icons under the name the first commit calls them by (PropertyItemContent's leading
 * icon, the mark of the chosen row), and its menu entry. Not in the first commit, whose vector is
 * lost: the check mark of the icon library.
 */
object SizeFactory {
    @JvmStatic
    fun getIcon(): ImageVector = Icons.Filled.Check

    /**
     * An entry of a picker's menu (ui/components/MenuLambda case 0): [text], the check mark while
     * [selected], the entry's own [icon] (if any) at its end; a tap runs [onClick].
     */
    @JvmStatic
    @Composable
    fun DropdownMenuItem(selected: Boolean, text: String, icon: ImageVector?, modifier: Modifier = Modifier, onClick: () -> Unit) {
        DropdownMenuItem({ Text(text) }, onClick, modifier,
            leadingIcon = if (selected) { { Icon(getIcon(), null) } } else null,
            trailingIcon = icon?.let { { Icon(it, null) } })
    }
}
