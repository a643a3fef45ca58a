package app.ui.fonts;

/**
 * Page of the font panel that StateSetLambda cases 13 to 17 switch to. Not in the first commit;
 * only the constants its callers use.
 */
public enum PanelState {
    Main,
    SelectFont,
    SelectFontWeight
}
