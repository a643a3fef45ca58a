/*
 * Loads sticker assets into the source named by the config, reading the content JSON and using a
 * base URI for previews.
 */
package app.catalog

import android.net.Uri
import app.asset.Engine

private suspend fun StickerCatalogFetcher(config: EditorConfig, engine: Engine) {
    val sourceId = config.sourceId
    val contentUri = Uri.parse("https://cdn.example/assets/demo/v2/stickers/content.json")
    val previewUri = Uri.parse("https://cdn.example/assets/demo/v2/stickers")
    engine.ensureValid()
    engine.assetLoader.value.loadFromJson(sourceId, contentUri, previewUri)
}
