package app.ui.fonts;

/**
 * UI state of the text panel (ItemWithCategorySource opens it; compose/MenuLambda shows its label).
 * Not in the first commit; only the members its callers read.
 */
public final class EditorUiState {
    public final String label;

    public EditorUiState(String label) {
        this.label = label;
    }
}
