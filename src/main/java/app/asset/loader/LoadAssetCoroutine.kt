/*
 * Loads an asset from a URI through the engine, applies it to the given block as an image, and
 * commits the editor once applying finishes.
 */
package app.asset.loader

import android.net.Uri
import app.asset.loader.EffectChannel as AssetEngine
import androidx.lifecycle.viewModelScope
import app.source.AssetSource2
import app.editor.ui.waitForEngineReady
import app.library.ui.AssetType as BlockKind
import kotlinx.coroutines.launch

suspend fun loadAssetCoroutine(engine: AssetEngine, source: AssetSource2, uri: Uri, blockId: Int) {
    val nativeEngine = engine.nativeEngine
    nativeEngine.waitForEngineReady()
    val asset = engine.loadAsset(source, uri, null)
    // The kind is fixed to Image, so the sticker crop step in applyAssetCoroutine never runs on
    // this path.
    val kind = BlockKind.Image
    // join waits until the asset is applied, so the commit below includes it.
    engine.viewModelScope.launch {
        applyAssetCoroutine(engine, source, asset, blockId, kind)
    }.join()
    engine.nativeEngine.editor.commit()
}
