package app.editor.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.asset.Engine
import app.asset.ShapeKind
import app.editor.ui2.ComposeUtils
import app.upload.result.UploadResult
import app.ui.fonts.ValueLambda
import fontsource.FontSource
import ly.img.editor.R

/**
 * The shape sheet's state for [designBlock] (AnimationLambda kind 6 builds it, ActionLambda
 * refreshes it): its shape's kind and the options of that kind, read where EngineActionHandler
 * cases 19-22 write them. Not in the first commit.
 */
fun shapeOptions(designBlock: Int, engine: Engine): FontSource {
    val blocks = engine.block
    val shape = blocks.getIntSetting(designBlock)
    val kind = blocks.getString(shape)
    return when (kind) {
        ShapeKind.polygon.uri -> FontSource(kind, blocks.getIntProperty(shape, "shape/polygon/sides").toFloat(),
            blocks.getIntProperty(shape, "shape/polygon/cornerRadius") * 2f / ComposeUtils.minDimension(blocks, designBlock), 0f, 0f)
        // The sheet's one radius is the four corners' alike (ValueLambda kind 3); the top left's is shown.
        ShapeKind.rect.uri -> FontSource(kind, 0f,
            blocks.getIntProperty(shape, "shape/rect/cornerRadiusTL") * 2f / ComposeUtils.minDimension(blocks, designBlock), 0f, 0f)
        ShapeKind.star.uri -> FontSource(kind, 0f, 0f, blocks.getIntProperty(shape, "shape/star/points").toFloat(),
            blocks.getFloatProperty(shape, "shape/star/innerDiameter"))
        else -> FontSource(kind, 0f, 0f, 0f, 0f)
    }
}

/**
 * The shape sheet (written: the first commit's is not in it): a polygon's sides and corner radius,
 * a rectangle's corner radius (all four corners, OnChangeRectCornerRadius, built as FourFloatValue),
 * a star's points and inner diameter, each a material3 slider whose callback is the first commit's,
 * app/ui/fonts/ValueLambda kinds 2, 3, 4, 6 and 7. A line's width (kind 5, OnChangeLineWidth) is
 * left out: no handler takes it.
 */
@Composable
internal fun ShapeSheet(state: FontSource, onEvent: (UploadResult) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        when (state.shapeKind) {
            ShapeKind.polygon.uri -> {
                ShapeOption(R.string.ly_img_editor_shape_sides, state.sides, 3f..12f, 8, ValueLambda(2, onEvent))
                ShapeOption(R.string.ly_img_editor_shape_corner_radius, state.cornerRadius, 0f..1f, 0, ValueLambda(4, onEvent))
            }
            ShapeKind.rect.uri ->
                ShapeOption(R.string.ly_img_editor_shape_corner_radius, state.cornerRadius, 0f..1f, 0, ValueLambda(3, onEvent))
            ShapeKind.star.uri -> {
                ShapeOption(R.string.ly_img_editor_shape_points, state.points, 3f..12f, 8, ValueLambda(6, onEvent))
                ShapeOption(R.string.ly_img_editor_shape_inner_diameter, state.innerDiameter, 0.1f..1f, 0, ValueLambda(7, onEvent))
            }
        }
    }
}

/** One option: its label and a slider over [range] ([steps] stops between its ends) starting at [value]. */
@Composable
private fun ShapeOption(label: Int, value: Float, range: ClosedFloatingPointRange<Float>, steps: Int, onChange: ValueLambda) {
    val text = stringResource(label)
    Text(text)
    var current by remember(value) { mutableFloatStateOf(value) }
    Slider(current, { current = it; onChange(it) }, Modifier.semantics { contentDescription = text }, valueRange = range, steps = steps)
}
