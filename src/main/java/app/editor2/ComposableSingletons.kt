package app.editor2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.editor.ToolbarPreviews
import ly.img.editor.R

/**
 * The postcard top bar's fixed button contents (PanelLambda kind 0): the step back to Design (Write
 * mode's start button), the step to Write (Design mode's end button) and the export icon (the end
 * button in Write or preview mode; the share icon of the other editors' bars). The first commit
 * names them but does not hold them; written from their caller.
 */
object ComposableSingletons {
    @JvmField
    val startButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
        Text(stringResource(R.string.postcard_mode_design))
    }

    @JvmField
    val endButtonContent: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.postcard_mode_write))
        Icon(Icons.AutoMirrored.Filled.ArrowForward, null)
    }

    @JvmField
    val endIconContent: @Composable () -> Unit = { ToolbarPreviews.overflowPreviewLambda.invoke(currentComposer, 0) }
}
