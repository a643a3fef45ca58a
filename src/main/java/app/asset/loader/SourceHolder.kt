package app.asset.loader

import app.asset.AssetSourceType
import app.icons.placeholderIcon
import app.library.assets.AssetConfig
import app.library.ui.AssetType
import app.library.ui.LibraryCategory
import app.library.ui.Section
import app.library.ui.Sections
import ly.img.editor.R

/**
 * The lazy initializers of ShapeTokens' library categories (the first commit names them, as
 * `SourceHolder.SMALL`, `MEDIUM`, `LARGE`, and holds no body): the filter, effect and blur
 * categories that app/effects/EffectUiState tells apart by these three values and labels "Filter",
 * "Effect" and "Blur". Written from those callers: each is one section over the engine's asset
 * sources of its kind (the filters: the LUT and duotone sources). Their icons are placeholders.
 */
enum class SourceHolder(private val titleRes: Int, private val sources: List<AssetSourceType>) : () -> LibraryCategory {
    SMALL(R.string.editor_filter, listOf(AssetSourceType.FILTER_LUT, AssetSourceType.FILTER_DUO_TONE)),
    MEDIUM(R.string.editor_effect, listOf(AssetSourceType.EFFECT)),
    LARGE(R.string.ly_img_editor_dock_button_blur, listOf(AssetSourceType.BLUR));

    override fun invoke(): LibraryCategory {
        val icon = placeholderIcon(name)
        val section = Section(null, sources.map { AssetConfig(it.identifier) }, null, false, 0, AssetType.Image, null, 189)
        return LibraryCategory(titleRes, icon, icon, false, Sections(titleRes, listOf(section)))
    }
}
