package app.asset.calls

import app.asset.BlockKind
import app.asset.Engine
import app.engine.nativecalls.getTypeface
import app.engine.nativecalls.setTypeface
import ly.img.engine.EngineException
import ly.img.engine.Typeface

/**
 * Hands the typeface the editor's set-up loads (loadFontTypeface's "Roboto") to the scene: each text
 * block that has no typeface yet takes it, over its whole text, through the engine's setTypeface.
 * Not in the first commit: written from its one caller.
 */
class TypefaceUpdate(private val engine: Engine, private val typeface: Typeface) {
    suspend operator fun invoke() {
        val blocks = engine.block
        for (block in blocks.getListForKey(BlockKind.text)) {
            // A text block without a typeface fails the read, as it does for the font panel.
            val current = try {
                blocks.getTypeface(blocks, block)
            } catch (e: EngineException) {
                null
            }
            if (current == null) setTypeface(blocks, blocks, block, -1, -1, typeface)
        }
    }
}
