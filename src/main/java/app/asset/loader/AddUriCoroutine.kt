package app.asset.loader

import android.net.Uri
import app.source.AssetSource2

/**
 * The library's add of a file the user picked or captured (OnAddUri, AssetEventHandler variant 2):
 * the file is uploaded into its upload source (loadAsset), then placed in the scene as an asset of
 * that source is (AssetSourceCoroutine). Named AddUriCoroutine by the first commit, which does not
 * hold it: written from its caller and the functions beside it.
 */
internal suspend fun EffectChannel.AddUriCoroutine(source: AssetSource2, uri: Uri, addToBackgroundTrack: Boolean) {
    val asset = loadAsset(source, uri, null)
    AssetSourceCoroutine(source, asset, addToBackgroundTrack)
}
