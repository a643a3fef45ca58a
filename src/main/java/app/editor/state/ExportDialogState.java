package app.editor.state;

/**
 * The command that closes the editor's second sheet: PageEventCollector hides it through its
 * controller (SheetHider). Not in the first commit, where nothing sends it either; a singleton, so
 * equality is by identity.
 */
public final class ExportDialogState implements ExitState {
    public static final ExportDialogState INSTANCE = new ExportDialogState();
}
