package app.asset.loader

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.asset.AssetSource2
import app.editor.ui.waitForEngineReady
import app.library.ui.BlockKind
import kotlinx.coroutines.launch

suspend fun loadAssetCoroutine(engine: AssetEngine, source: AssetSource2, uri: Uri, blockId: Int) {
    val nativeEngine = engine.nativeEngine
    waitForEngineReady(nativeEngine)
    val asset = engine.loadAsset(source, uri, null)
    val kind = BlockKind.Image
    // launch returns at once, so the commit below is not ordered after the asset is applied.
    engine.viewModelScope.launch {
        applyAssetCoroutine(engine, source, asset, blockId, kind)
    }
    engine.nativeEngine.editorModule.commit()
}
