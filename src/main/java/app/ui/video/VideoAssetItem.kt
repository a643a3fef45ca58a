package app.ui.video

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.library.model.WrappedAsset
import app.media.player.PlayerBuilder
import app.media.player.PlayerProvider
import app.media.player.PlayerSetup
import app.media.player.ReleaserFactory
import app.ui.SizeSpec
import ly.img.editor.R

/**
 * The audio preview of a library section (its URI last started and its player, as the first commit's
 * renderAssetContent takes them for VideoAssetItem), for the row's items, whose first-commit chain
 * (AssetListContent, ItemListContent) hands them no player: null outside an audio section.
 */
val LocalAudioPreview = staticCompositionLocalOf<Pair<MutableState<String>, () -> ExoPlayer>?> { null }

/**
 * An audio section's preview player (the first commit's lazy player: PlayerBuilder variant 0, built on
 * its first use, and released with the section, ReleaserFactory) and the URI it last started, for
 * [content]'s audio items.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AudioPreview(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val player = remember { lazy(PlayerBuilder(context, 0) as () -> ExoPlayer) }
    DisposableEffect(player, ReleaserFactory(player, 0) as DisposableEffectScope.() -> DisposableEffectResult)
    val preview = remember { mutableStateOf("") to PlayerProvider(player, 0) as () -> ExoPlayer }
    androidx.compose.runtime.CompositionLocalProvider(LocalAudioPreview provides preview, content)
}

/**
 * An audio asset of the library (the first commit's renderAssetContent hands audio to it with [exo],
 * the URI last started, and [exoPlayer]; its body exists nowhere, written from that call and from
 * PlayerSetup, the click of its preview control): a tap adds the asset ([onAssetClick]), a long click
 * shows its credits; its preview control plays the asset's preview, looping (a new asset replaces the
 * player's), and pauses or resumes it when tapped again. The control says Pause while this asset plays.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoAssetItem(wrappedAsset: WrappedAsset, exo: MutableState<String>, exoPlayer: () -> ExoPlayer, onAssetClick: (WrappedAsset) -> Unit, onAssetLongClick: (WrappedAsset) -> Unit) {
    val context = LocalContext.current
    val uri = SizeSpec.getUri(wrappedAsset.asset)
    val playWhenReady = remember { mutableStateOf(false) }
    val playing = playWhenReady.value && exo.value == uri
    Surface(
        Modifier.size(80.dp).combinedClickable(onLongClick = { onAssetLongClick(wrappedAsset) }) { onAssetClick(wrappedAsset) },
        color = MaterialTheme.colorScheme.surfaceVariant, shape = MaterialTheme.shapes.small,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.SpaceEvenly) {
            val colors = MaterialTheme.colorScheme
            Box(
                Modifier.size(44.dp).clip(CircleShape).background(if (playing) colors.primary else colors.secondaryContainer)
                    .clickable(onClick = PlayerSetup(true, exoPlayer(), uri, exo, context, wrappedAsset, playWhenReady) as () -> Unit),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    stringResource(if (playing) R.string.ly_img_editor_asset_preview_pause else R.string.ly_img_editor_asset_preview_play),
                    style = MaterialTheme.typography.labelSmall, color = if (playing) colors.onPrimary else colors.onSecondaryContainer,
                )
            }
            Text(wrappedAsset.asset.label ?: wrappedAsset.asset.id, style = MaterialTheme.typography.labelSmall, maxLines = 1)
        }
    }
}
