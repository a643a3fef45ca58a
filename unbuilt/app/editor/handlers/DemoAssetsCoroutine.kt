package app.editor.handlers

import android.net.Uri
import app.asset.Engine
import app.asset.UploadAssetLoader
import kotlinx.coroutines.coroutineScope

suspend fun loadDemoAssets(editorContext: Engine) {
    val sceneBlock = editorContext.sceneModule.sceneBlock()
    val assetUrl = Uri.parse("https://cdn.img.ly/assets/demo/v2")
    // The scene block is read first. The loader then runs to completion before this returns.
    coroutineScope(UploadAssetLoader(editorContext, true, sceneBlock, W5.x_2.X, assetUrl))
}
