/*
 * Registers local upload sources for the scene mode, then loads the default asset content for each
 * wanted type in parallel. An upload source is added only when uploads are enabled, no source with
 * that type's identifier exists yet, and the type is not ignored. Video and audio upload sources
 * also need video mode. Each remaining type is loaded from a content.json URI under the base URI
 * in its own child coroutine, and the function returns once every load has been joined.
 */
package app.asset

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.uploadAssetLoader(
    engine: Engine,
    addUploadSources: Boolean,
    sceneMode: SceneMode,
    customIgnoreAssetTypes: Set<AssetType>,
    baseUri: Uri
) {
    engine.mainThreadCheck()
    val sourceApi = engine.asset
    val sources = engine.asset.findAllSources()
    Engine.scheduleRender(engine)

    if (addUploadSources && sources.isUploadRequired(AssetType.IMAGE_UPLOAD, customIgnoreAssetTypes)) {
        sourceApi.addLocalSource(
            "ly.img.image.upload", listOf(
                "image/jpeg",
                "image/png",
                "image/svg+xml",
                "image/gif",
                "image/bmp"
            )
        )
    }

    if (sceneMode == SceneMode.VIDEO && addUploadSources && sources.isUploadRequired(
            AssetType.VIDEO_UPLOAD,
            customIgnoreAssetTypes
        )
    ) {
        sourceApi.addLocalSource(
            "ly.img.video.upload", listOf(
                "video/mp4"
            )
        )
    }

    if (sceneMode == SceneMode.VIDEO && addUploadSources && sources.isUploadRequired(
            AssetType.AUDIO_UPLOAD,
            customIgnoreAssetTypes
        )
    ) {
        sourceApi.addLocalSource(
            "ly.img.audio.upload", listOf(
                "audio/x-m4a",
                "audio/mp3",
                "audio/mpeg"
            )
        )
    }

    val toLoad = when (sceneMode) {
        SceneMode.DESIGN -> listOf(AssetType.IMAGE)
        SceneMode.VIDEO -> listOf(AssetType.IMAGE, AssetType.VIDEO, AssetType.AUDIO)
    }

    // For example, video mode with IMAGE ignored loads only VIDEO and AUDIO, and toSet drops any
    // repeated type.
    toLoad
        .filterNot { it in customIgnoreAssetTypes }
        .toSet()
        .map { type ->
            val uri = Uri.parse("$baseUri/${type.identifier}/content.json")
            launch {
                engine.loadSceneJson(type, uri, baseUri)
            }
        }.forEach {
            it.join()
        }
}

/**
 * True when no existing source id matches the type's identifier and the caller has not ignored
 * that type.
 */
private fun List<String>.isUploadRequired(
    uploadSource: AssetType,
    customIgnoreAssetTypes: Set<AssetType>
): Boolean {
    return !this.contains(uploadSource.identifier)
            && !customIgnoreAssetTypes.contains(uploadSource)
}
