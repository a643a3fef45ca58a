/*
 * Loads the demo assets into the engine by choosing a SceneMode from the scene's current mode and
 * running the asset loader on a content URI.
 */
package app.editor.handlers

import android.net.Uri
import app.assets.contentUri
import app.asset.Engine
import app.asset.SceneMode
import app.asset.uploadAssetLoader
import app.scene.camera.getModeCoroutine
import kotlinx.coroutines.coroutineScope

suspend fun loadDemoAssets(editorContext: Engine) {
    // This throws if the scene id is null or if the mode index falls outside SceneMode.values().
    val sceneBlock = SceneMode.values()[getModeCoroutine(editorContext.scene, editorContext.scene, editorContext.scene.getSceneId()!!)]
    val assetUrl = contentUri("https://cdn.img.ly/assets/demo/v2")
    coroutineScope { uploadAssetLoader(editorContext, true, sceneBlock, emptySet(), assetUrl) }
}
