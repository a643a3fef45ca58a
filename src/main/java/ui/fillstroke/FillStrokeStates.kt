package ui.fillstroke

import app.asset.Engine
import app.asset.FillKind
import app.asset.StrokeAlignment
import app.asset.StrokeJoin
import app.asset.StrokeStyle
import app.catalog.PresetPalettes
import app.engine.nativecalls.GetStrokeCornerGeometryAction
import app.engine.nativecalls.StrokePositionQuery
import app.engine.nativecalls.StrokeStyleQuery
import app.engine.nativecalls.StrokeWidthQuery
import app.timeline.fillType
import kotlin.math.ln
import kotlinx.coroutines.runBlocking
import ly.img.engine.RGBAColor

/**
 * The fill and stroke sheet's state of [block], read from the engine (the first commit builds it in
 * AnimationLambda kind 6 from the editor's colour palette through a factory that exists nowhere;
 * written from the reads the sheet's events write back: EngineActionHandler 13, 16, 17, 24-29). A
 * block that supports no fill or stroke shows none. [colorPalette] is the editor's (its configuration's
 * colorPalette); an editor that names none gets the five colours of PresetPalettes.COLORS.
 */
fun getFillStrokeState(block: Int, engine: Engine, colorPalette: List<*>?): FillStrokeUiState {
    val blocks = engine.block
    val fill = if (blocks.getBooleanProperty(block) && blocks.isFlagSet(block) && fillType(blocks, block) == FillKind.color) {
        app.editor.ui.fillColor(blocks, block)
    } else {
        null
    }
    val supportsStroke = blocks.getBooleanOption(block)
    val stroke = if (supportsStroke && blocks.isVisible(block)) blocks.getColor(block, "stroke/color") as? RGBAColor else null
    val palette = colorPalette ?: PresetPalettes.COLORS.invoke() as List<*>
    if (stroke == null) return FillStrokeUiState(fill, null, palette, 0f, null, null, null, supportsStroke)
    // The stroke's options as EngineActionHandler 24-27 read and write them (ordinals of the engine's enums).
    val width = runBlocking { StrokeWidthQuery(blocks, blocks, block) }
    val style = StrokeStyle.values()[runBlocking { StrokeStyleQuery(blocks, blocks, block) }]
    val position = StrokeAlignment.values()[runBlocking { StrokePositionQuery(blocks, blocks, block) }]
    val join = StrokeJoin.values()[runBlocking { with(GetStrokeCornerGeometryAction(blocks, blocks, block)) { invoke() } }]
    return FillStrokeUiState(fill, stroke, palette, ln(width), style.name, position.name, join.name, true)
}
