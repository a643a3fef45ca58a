package sizing

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.fonts.FontData
import app.ui.components.PropertyItemContent

/**
 * The font row (FontListItems kind 2 calls it for each font of the text sheet's font lists). Not in
 * the first commit, which keeps only its content, PropertyItemContent body 0 (the check mark of the
 * [selected] row, [text] in the font of [fontData], the trailing [icon]): written from its callers, a
 * row the width of the list that sends [onClick] when tapped.
 */
object SizeFactory {
    @JvmStatic
    @Composable
    fun buildFontItem(selected: Boolean, text: String, icon: ImageVector? = null, fontData: FontData? = null, onClick: () -> Unit = {}) {
        Row(Modifier.fillMaxWidth().heightIn(min = 48.dp).clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            PropertyItemContent(selected, fontData, 0, icon, text).invoke(currentComposer, 0)
        }
    }
}
