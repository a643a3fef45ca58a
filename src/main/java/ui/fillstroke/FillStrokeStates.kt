package ui.fillstroke

import app.asset.Engine
import app.asset.FillKind
import app.catalog.PresetPalettes
import app.timeline.fillType
import ly.img.engine.RGBAColor

/**
 * The fill and stroke sheet's state of [block], read from the engine (the first commit builds it in
 * AnimationLambda kind 6 from the editor's colour palette through a factory that exists nowhere;
 * written from the reads the sheet's events write back: EngineActionHandler 13, 16, 17, 28, 29). A
 * block that supports no fill or stroke shows none. [colorPalette] is the editor's (its configuration's
 * colorPalette); an editor that names none gets the five colours of PresetPalettes.COLORS.
 */
fun getFillStrokeState(block: Int, engine: Engine, colorPalette: List<*>?): FillStrokeUiState {
    val blocks = engine.block
    val fill = if (blocks.getBooleanProperty(block) && blocks.isFlagSet(block) && fillType(blocks, block) == FillKind.color) {
        blocks.getRgbaColor(block)
    } else {
        null
    }
    val stroke = if (blocks.getBooleanOption(block) && blocks.isVisible(block)) blocks.getColor(block, "stroke/color") as? RGBAColor else null
    return FillStrokeUiState(fill, stroke, colorPalette ?: PresetPalettes.COLORS.invoke() as List<*>)
}
