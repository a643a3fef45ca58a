package app.editor.block

import app.engine.nativecalls.BlockPropertyApi

/**
 * Whether the block takes a fill (the engine's supportsFill). Not in the first commit: written new for
 * its caller, app/asset/loader/AssetSourceCoroutine.
 */
fun BlockPropertyApi.supportsFill(block: Int): Boolean = getBooleanProperty(block)

/** Whether the block takes a fill and that fill is a video (the blocks whose length comes from their resource). */
fun BlockPropertyApi.hasVideoFill(block: Int): Boolean =
    supportsFill(block) && getString(getInt(block)) == "//ly.img.ubq/fill/video"
