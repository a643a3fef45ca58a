package app.library.model

import app.library.assets.AssetConfig
import ly.img.engine.Asset

/** An asset found in the library, with the source it came from. */
data class WrappedAsset(val asset: Asset, val config: AssetConfig)
