package ui.fillstroke;

/**
 * Page of the fill and stroke sheet: its main page, or the colour picker for the fill, the stroke, or
 * a gradient's first or second colour stop. StateSetLambda case 12 returns it to Main; SliderCallbackLambda
 * kind 7 reads it (as FillStrokeMode, the same enum under the name that caller gives it: its ordinal 0,
 * Main, is the page that picks no colour) to make a picked colour the event of its page. Not in the first
 * commit; only the constants its callers use, in the order kind 7 reads.
 */
public enum FillStrokeTab {
    Main,
    FillColorPicker,
    StrokeColorPicker,
    GradientStartColorPicker,
    GradientEndColorPicker
}
