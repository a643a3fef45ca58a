package app.sheet;

/**
 * The height the editor's sheet is shown at (SheetStateChange). Not in the first commit; the
 * constants are the ones its callers name.
 */
public enum PanelState {
    Hidden,
    HalfExpanded,
    Expanded
}
