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
    val kind = BlockKind.Image
    // launch returns at once, so the commit below is not ordered after the asset is applied.
    engine.viewModelScope.launch {
        applyAssetCoroutine(engine, source, asset, blockId, kind)
    }
    engine.nativeEngine.editor.commit()
}
