package app.library.model

import app.library.assets.AssetConfig
import app.library.ui.AssetType
import ly.img.engine.Asset

/** An asset found in the library, with the source it came from and the kind its section shows it as. */
data class WrappedAsset(val asset: Asset, val config: AssetConfig, val blockKind: AssetType)
