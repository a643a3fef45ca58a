@file:JvmName("EditorUiKt")

package app.editor.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.editor.handlers.AssetLoadCoroutine
import app.editor.handlers.EngineConfiguration
import app.editor.handlers.ExportToggleCoroutine
import app.render.RenderTarget

// Build piece: the member of EditorUiKt that the catalog's editor pages use (rememberVideoPlayer);
// the whole file is still in unbuilt/. Its export-error handler (ExportErrorCoroutine) and logger
// (EditorDefaults.settings) are not in the build: the configuration holds null for them.

@Composable
fun rememberVideoPlayer(
    onCreate: Function2<*, *, *>?,
    onLoaded: Function2<*, *, *>?,
): EngineConfiguration {
    val sceneUri: Uri = EngineConfiguration.DEFAULT_LICENSE_HOLDER.value as Uri
    val playerKind = RenderTarget.SURFACE_VIEW
    val onAssetLoad = AssetLoadCoroutine(4, null)
    val onExportToggle = ExportToggleCoroutine(3, null)
    // No keys, so the player is created once per call site; later onCreate or onLoaded values and
    // the handlers built above on recomposition are ignored.
    return remember {
        EngineConfiguration(null, sceneUri, playerKind, onCreate, onLoaded, onAssetLoad, onExportToggle, null, null)
    }
}
