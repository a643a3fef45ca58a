@file:JvmName("EditorUiKt")

package app.editor.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.asset.Engine
import app.editor.handlers.AssetLoadCoroutine
import app.editor.handlers.EngineConfiguration as VideoPlayer
import app.editor.handlers.ExportErrorCoroutine
import app.editor.handlers.ExportToggleCoroutine
import app.render.RenderTarget as PlayerKind
import graphics.fill.GradientFills

// Build piece: the members of EditorUiKt that the build and the catalog chain use (rememberVideoPlayer,
// getArrowRightBigIcon and its cache, volumeLowIcon); the whole file is still in unbuilt/. The player the original names
// VideoPlayer (kind PlayerKind) is EngineConfiguration (its RenderTarget); its default scene Uri is
// EngineConfiguration.DEFAULT_LICENSE_HOLDER's value (the asset base Uri), its settings the shared kind-6
// FlexibleHelper, and the handlers are the Java lambdas' arity constructors. onLoaded has no default here:
// its default, PlayerLoadHandler, exists nowhere, and the Java caller passes both. Both compile to Function2,
// the type EngineConfiguration takes.
@JvmField var arrowRightBigIcon: ImageVector? = null
// The cache app/editor/handlers/VolumeControlLambda fills and reads as volumeLowIcon: one of the original's
// unnamed icon caches (vectorIconCache1, 4, 6 to 9), under the name its caller uses.
@JvmField var volumeLowIcon: ImageVector? = null

@Composable
fun rememberVideoPlayer(
    onCreate: suspend (Engine) -> Unit,
    onLoaded: suspend (Engine) -> Unit,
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
        VideoPlayer(null, sceneUri, playerKind, onCreate as Function2<*, *, *>, onLoaded as Function2<*, *, *>, onAssetLoad, onExportToggle, onExportError, settings)
    }
}

internal fun getArrowRightBigIcon(): ImageVector {
    // Built on first use and cached. Concurrent first calls may both build, and the last write
    // wins; both icons are built from the same steps.
    val cached = arrowRightBigIcon
    if (cached != null) return cached
    val builder = ImageVector.Builder("Arrowrightbig", 24.dp, 24.dp, 24.0f, 24.0f)
    val fill = SolidColor(ComposeColor(4282795599L))
    val path = PathBuilder()
    path.moveTo(4.0f, 11.0001f)
    path.verticalLineTo(13.0001f)
    path.horizontalLineTo(16.0f)
    path.lineTo(10.5f, 18.5001f)
    path.lineTo(11.92f, 19.9201f)
    path.lineTo(19.84f, 12.0001f)
    path.lineTo(11.92f, 4.0801f)
    path.lineTo(10.5f, 5.5001f)
    path.lineTo(16.0f, 11.0001f)
    path.horizontalLineTo(4.0f)
    path.close()
    builder.addPath(path.nodes, fill = fill)
    val icon = builder.build()
    arrowRightBigIcon = icon
    return icon
}
