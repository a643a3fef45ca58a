package ui.fillstroke;

import java.util.List;

import ly.img.engine.RGBAColor;

/**
 * UI state of the fill and stroke sheet (ItemWithContentSource; the option menu's fill and stroke
 * entries open it), built by FillStrokeStates.getFillStrokeState from the selected block. Not in the
 * first commit; only the members its reader (FillStrokePanel) reads: the block's solid fill colour
 * (null when its fill is off or no solid colour), its stroke colour (null when its stroke is off) and
 * the editor's colour palette the sheet offers.
 */
public final class FillStrokeUiState {
    public final RGBAColor fillColor;
    public final RGBAColor strokeColor;
    public final List colorPalette;

    public FillStrokeUiState(RGBAColor fillColor, RGBAColor strokeColor, List colorPalette) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.colorPalette = colorPalette;
    }
}
