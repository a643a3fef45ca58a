package app.editor2;

/**
 * The postcard editor's mode, which its top bar (PanelLambda kind 0) shows: Design, where the card
 * is designed (the bar's close icon at the start and the step to Write at the end), and Write, where
 * its message is written (the step back to Design at the start and export at the end). The first
 * commit names the type and its two values but does not hold it; written from its caller. The
 * bar's step buttons send the mode they go to (IconActionFactory kinds 3 and 7); the editor's host
 * keeps it.
 */
public enum SourceHolder {
    Design,
    Write
}
