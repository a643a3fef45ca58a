package app.catalog

/**
 * What StickerCatalogFetcher reads of the editor's configuration: the id of the asset source the
 * stickers are loaded under. Not in the first commit; its callers use only this member.
 */
class EditorConfig(val sourceId: String)
