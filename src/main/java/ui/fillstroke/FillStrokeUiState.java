package ui.fillstroke;

import java.util.List;

import ly.img.engine.RGBAColor;

/**
 * UI state of the fill and stroke sheet (ItemWithContentSource; the option menu's fill and stroke
 * entries open it), built by FillStrokeStates.getFillStrokeState from the selected block. Not in the
 * first commit; only the members its reader (FillStrokePanel) reads: the block's solid fill colour
 * (null when its fill is off or no solid colour), its stroke colour (null when its stroke is off),
 * the editor's colour palette the sheet offers, and with a stroke on its options as the first commit's
 * stroke card (app/ui/components/MenuLambda case 4) shows them: the width on the slider's scale (its
 * natural log, which StrokeWidthChange takes back) and the names of its style, position and join; and
 * whether the block takes a stroke at all (the card then shows, to turn it on).
 */
public final class FillStrokeUiState {
    public final RGBAColor fillColor;
    public final RGBAColor strokeColor;
    public final List colorPalette;
    public final float strokeWidth;
    public final String strokeStyle;
    public final String strokePosition;
    public final String strokeJoin;
    public final boolean strokeSupported;

    public FillStrokeUiState(RGBAColor fillColor, RGBAColor strokeColor, List colorPalette, float strokeWidth,
            String strokeStyle, String strokePosition, String strokeJoin, boolean strokeSupported) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.colorPalette = colorPalette;
        this.strokeWidth = strokeWidth;
        this.strokeStyle = strokeStyle;
        this.strokePosition = strokePosition;
        this.strokeJoin = strokeJoin;
        this.strokeSupported = strokeSupported;
    }
}
