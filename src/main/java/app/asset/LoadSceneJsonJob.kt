/*
 * Fills the asset source named by sceneInfo's identifier from the given JSON and base paths.
 */
package app.asset

import android.net.Uri

suspend fun Engine.loadSceneJson(
    sceneInfo: AssetType,
    jsonPath: Uri,
    internalPath: Uri
) {
    contentLoader.value.populateAssetSource(
        sourceId = sceneInfo.identifier,
        jsonPath = jsonPath,
        internalPath = internalPath
    )
}
