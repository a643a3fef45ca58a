package ui.fillstroke;

/**
 * Tab of the fill and stroke panel; StateSetLambda case 12 returns it to Main. Not in the first
 * commit; only the constant its callers use.
 */
public enum FillStrokeTab {
    Main
}
