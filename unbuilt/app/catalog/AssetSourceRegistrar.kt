/*
 * Builds a set of remote asset source types and hands a loader for them, together with the engine
 * and preset URL, onward.
 */
package app.catalog

import app.asset.Engine
import app.sources.AssetSourceType
import app.sources.RemoteAssetSourceLoader
import app.pipeline.D_2

private suspend fun AssetSourceRegistrar(engine: Engine, includeVideoSources: Boolean) {
    val presetUrl = "https://proxy.example"
    val registrar = buildSet {
        add(AssetSourceType.ImagePexels)
        // Without this flag only the Pexels image source goes into the set.
        if (includeVideoSources) {
            add(AssetSourceType.VideoPexels)
            add(AssetSourceType.VideoGiphy)
        }
    }

    D_2.h(
        RemoteAssetSourceLoader(registrar, engine, presetUrl, null)
    )
}
