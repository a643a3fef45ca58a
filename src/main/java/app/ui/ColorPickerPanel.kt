package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.components.SliderCallbackLambda
import app.ui.compose2.ConditionalInvoke
import app.ui.compose2.HsvColor
import colors.ColorConversions
import ly.img.editor.R

/**
 * The first commit's colour picker (AppUiUtils.colorPickerPanel, in unbuilt/app/ui/AppUiUtils.java)
 * over the real Compose API: its body calls some ten R8 names that exist nowhere (the plane, the
 * hue and alpha sliders, the swatch). Its state and callbacks are the first commit's: the HSV state
 * seeded from [color] on first composition only, the finish callback ConditionalInvoke (it runs
 * [onColorChangeFinished] when the picked colour differs from [color]), the hue and alpha sliders'
 * SliderCallbackLambda kinds 1 and 2. Top to bottom: the saturation/value plane, the hue slider with
 * its value, the alpha slider with its percentage when [showAlpha], and the preview swatch beside the
 * preset grid (the first commit's lambdas, SliderCallbackLambda kind 3 and ListItemContent kind 0; the pick,
 * GestureLambdas kind 7, exists nowhere).
 */
@Composable
fun ColorPickerPanel(color: Long, showAlpha: Boolean, onColorChange: (Color) -> Unit, onColorChangeFinished: () -> Unit, modifier: Modifier = Modifier) {
    val hsvState = remember { mutableStateOf(ColorConversions.toHsv(color)) }
    @Suppress("UNCHECKED_CAST")
    val onFinished = remember(hsvState, color, onColorChangeFinished) { ConditionalInvoke(color, onColorChangeFinished, hsvState) } as () -> Unit
    val textColor = MaterialTheme.colorScheme.onSurface
    Column(modifier) {
        Spacer(Modifier.height(16.dp))
        val onPlaneChange = remember(hsvState, onColorChange) {
            { saturation: Float, value: Float ->
                hsvState.value = hsvState.value.copy(saturation = saturation, value = value)
                onColorChange(Color(ColorConversions.toColor(hsvState.value).toULong()))
            }
        }
        ColorPlane(hsvState.value, onPlaneChange, onFinished)
        Spacer(Modifier.height(16.dp))
        val hueLabel = stringResource(R.string.editor_hue)
        Text(hueLabel, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
        Row(Modifier.padding(horizontal = 16.dp)) {
            @Suppress("UNCHECKED_CAST")
            val onHue = remember(hsvState, onColorChange) { SliderCallbackLambda(onColorChange as (Any?) -> Unit, hsvState, 1) } as (Float) -> Unit
            Slider(hsvState.value.hue, onHue, Modifier.weight(1f).semantics { contentDescription = hueLabel }, valueRange = 0f..360f, onValueChangeFinished = onFinished)
            Spacer(Modifier.width(16.dp))
            // The hue label truncates the value, so 359.9 shows as "359".
            Text(hsvState.value.hue.toInt().toString(), Modifier.widthIn(min = 32.dp), color = textColor, style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.height(16.dp))
        if (showAlpha) {
            val alphaLabel = stringResource(R.string.editor_opacity)
            Text(alphaLabel, Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.labelLarge)
            Row(Modifier.padding(horizontal = 16.dp)) {
                @Suppress("UNCHECKED_CAST")
                val onAlpha = remember(hsvState, onColorChange) { SliderCallbackLambda(onColorChange as (Any?) -> Unit, hsvState, 2) } as (Float) -> Unit
                Slider(hsvState.value.alpha, onAlpha, Modifier.weight(1f).semantics { contentDescription = alphaLabel }, onValueChangeFinished = onFinished)
                Spacer(Modifier.width(16.dp))
                // The alpha label truncates too: an alpha of 0.999 shows as "99%".
                Text("${(hsvState.value.alpha * 100).toInt()}%", Modifier.widthIn(min = 32.dp), color = textColor, style = MaterialTheme.typography.bodyMedium)
            }
            Spacer(Modifier.height(16.dp))
        }
        // The preview swatch beside the preset grid: the first commit's (SliderCallbackLambda kind 3 lays out
        // ColorPalettes' two lists, five to a row, ListItemContent kind 0 their swatches), over the preview's
        // colour (remembered with the HSV value); a preset becomes the state, is sent, and finishes.
        val previewState = remember(hsvState.value) { mutableStateOf(Color(ColorConversions.toColor(hsvState.value).toULong())) }
        val onPresetPicked = remember(hsvState, onColorChange, onFinished) {
            { picked: Color ->
                hsvState.value = ColorConversions.toHsv(picked.value.toLong())
                onColorChange(picked)
                onFinished()
            }
        }
        Row(Modifier.padding(16.dp)) {
            Box(Modifier.padding(vertical = 4.dp).size(40.dp).background(previewState.value, CircleShape))
            Spacer(Modifier.width(24.dp))
            @Suppress("UNCHECKED_CAST")
            val presets = remember(previewState, onPresetPicked) { SliderCallbackLambda(onPresetPicked as (Any?) -> Unit, previewState, 3) } as LazyGridScope.() -> Unit
            LazyVerticalGrid(GridCells.Fixed(5), Modifier.testTag("Presets"), horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp), content = presets)
        }
    }
}

/** The saturation (left to right) and value (top to bottom) plane at [hsv]'s hue; a tap or a drag picks, its end finishes. */
@Composable
private fun ColorPlane(hsv: HsvColor, onChange: (Float, Float) -> Unit, onFinished: () -> Unit) {
    val hue = Color.hsv(hsv.hue % 360f, 1f, 1f)
    val planeSize = remember { mutableStateOf(IntSize.Zero) }
    fun pick(x: Float, y: Float) {
        val width = planeSize.value.width
        val height = planeSize.value.height
        if (width > 0 && height > 0) onChange((x / width).coerceIn(0f, 1f), 1f - (y / height).coerceIn(0f, 1f))
    }
    Box(Modifier.padding(horizontal = 16.dp).fillMaxWidth().height(160.dp)
        .background(Brush.horizontalGradient(listOf(Color.White, hue)))
        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black)))
        .testTag("ColorPlane")
        .pointerInput(onChange, onFinished) { planeSize.value = size; detectTapGestures { pick(it.x, it.y); onFinished() } }
        .pointerInput(onChange, onFinished) { planeSize.value = size; detectDragGestures(onDragEnd = onFinished) { change, _ -> pick(change.position.x, change.position.y) } })
}
