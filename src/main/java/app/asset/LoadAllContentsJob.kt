/*
 * Loads the JSON content of every asset source type that is not excluded. It launches one
 * coroutine per type in the given scope and joins them all, so it returns only after every load
 * has finished.
 */
package app.asset

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun Engine.loadAllContents(
    scope: CoroutineScope,
    excludedAssetTypes: Set<AssetSourceType>,
    internalUri: Uri
) {
    mainThreadCheck()
    AssetSourceType.values()
        .filter { it !in excludedAssetTypes }
        .map { assetSourceType ->
            scope.launch {
                val jsonUri = Uri.parse(internalUri.toString() + "/" + assetSourceType.identifier + "/content.json")
                contentLoader.value.populateAssetSource(
                    sourceId = assetSourceType.identifier,
                    jsonPath = jsonUri,
                    internalPath = internalUri
                )
            }
        }.forEach { it.join() }
}
