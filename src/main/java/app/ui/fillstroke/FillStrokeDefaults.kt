package app.ui.fillstroke

import app.asset.StrokeAlignment
import app.asset.StrokeJoin
import app.asset.StrokeStyle
import app.ui.components.Property
import ly.img.editor.R

/**
 * The choices of the stroke card's three pickers (MenuLambda case 4): the stroke's styles, positions and
 * joins, each a Property whose value is the engine enum's name (the events OnChangeStrokeStyle,
 * OnChangeStrokePosition and OnChangeStrokeJoin carry it) and whose text is its label. Not in the first
 * commit; written from the card's reads, in the order of the engine's enums.
 */
object FillStrokeDefaults {
    @JvmField
    val primaryChoices: List<Property> = listOf(
        Property(R.string.editor_stroke_style_dashed, StrokeStyle.DASHED.name, null),
        Property(R.string.editor_stroke_style_dashed_round, StrokeStyle.DASHED_ROUND.name, null),
        Property(R.string.editor_stroke_style_dotted, StrokeStyle.DOTTED.name, null),
        Property(R.string.editor_stroke_style_long_dashed, StrokeStyle.LONG_DASHED.name, null),
        Property(R.string.editor_stroke_style_long_dashed_round, StrokeStyle.LONG_DASHED_ROUND.name, null),
        Property(R.string.editor_stroke_style_solid, StrokeStyle.SOLID.name, null),
    )

    @JvmField
    val secondaryChoices: List<Property> = listOf(
        Property(R.string.editor_stroke_position_center, StrokeAlignment.CENTER.name, null),
        Property(R.string.editor_stroke_position_inside, StrokeAlignment.INNER.name, null),
        Property(R.string.editor_stroke_position_outside, StrokeAlignment.OUTER.name, null),
    )

    @JvmField
    val tertiaryChoices: List<Property> = listOf(
        Property(R.string.editor_stroke_join_bevel, StrokeJoin.BEVEL.name, null),
        Property(R.string.editor_stroke_join_miter, StrokeJoin.MITER.name, null),
        Property(R.string.editor_stroke_join_round, StrokeJoin.ROUND.name, null),
    )
}
