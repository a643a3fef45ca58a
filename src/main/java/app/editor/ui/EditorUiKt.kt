@file:JvmName("EditorUiKt")

package app.editor.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.editor.handlers.AssetLoadCoroutine
import app.editor.handlers.EngineConfiguration as VideoPlayer
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ExportToggleCoroutine
import app.render.RenderTarget as PlayerKind
import graphics.fill.GradientFills

// Build piece: the member of EditorUiKt that the catalog's editor pages use (rememberVideoPlayer); the
// whole file is still in unbuilt/. The player the original names VideoPlayer (kind PlayerKind) is
// EngineConfiguration (its RenderTarget); its default scene Uri is EngineConfiguration.DEFAULT_LICENSE_HOLDER's
// value (the asset base Uri), its settings the shared kind-6 FlexibleHelper, and the handlers are the Java
// lambdas' arity constructors. onLoaded has no default here: its default, PlayerLoadHandler, exists nowhere,
// and the Java callers pass both (null where a page has no such task yet).
@Composable
fun rememberVideoPlayer(
    onCreate: Function2<*, *, *>?,
    onLoaded: Function2<*, *, *>?,
): VideoPlayer {
    val sceneUri: Uri = VideoPlayer.DEFAULT_LICENSE_HOLDER.value as Uri
    val playerKind = PlayerKind.SURFACE_VIEW
    val onAssetLoad = AssetLoadCoroutine(4, null)
    val onExportToggle = ExportToggleCoroutine(3, null)
    val onExportError = ExportErrorCoroutine(3, null)
    val settings = GradientFills.sharedCache
    // No keys, so the player is created once per call site; later onCreate or onLoaded values and
    // the handlers built above on recomposition are ignored.
    return remember {
        VideoPlayer(null, sceneUri, playerKind, onCreate, onLoaded, onAssetLoad, onExportToggle, onExportError, settings)
    }
}
