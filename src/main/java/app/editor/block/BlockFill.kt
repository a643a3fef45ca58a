package app.editor.block

import app.engine.nativecalls.BlockPropertyApi

/**
 * Whether the block takes a fill (the engine's supportsFill). Not in the first commit: written new for
 * its caller, app/asset/loader/AssetSourceCoroutine.
 */
fun BlockPropertyApi.supportsFill(block: Int): Boolean = getBooleanProperty(block)
