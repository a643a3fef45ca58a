package app.ui.fonts;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;
import ly.img.engine.TextCase;

/**
 * UI state of the text panel (ItemWithCategorySource opens it), built by readTextProperties from the
 * selected text block. Not in the first commit; only the members its readers read: the font card
 * (compose/MenuLambda: the font's name, the bold and italic toggles), the case and alignment cards
 * (FontPickerCardContent: textCase, editMode for the horizontal and secondaryEditMode for the
 * vertical alignment) and the font size slider (editor.ui.EditorUi's FontPanel). The font card reads
 * the text's weight as valueState and its style as mode (the label of its weight button).
 */
public final class EditorUiState {
    public final String label;
    /** Bold: whether the text is bold, and whether its typeface can toggle it. */
    public final boolean firstChecked;
    public final boolean firstEnabled;
    /** Italic: whether the text is italic, and whether its typeface can toggle it. */
    public final boolean secondChecked;
    public final boolean secondEnabled;
    public final TextCase textCase;
    public final Alignment editMode;
    public final FontAlignment secondaryEditMode;
    public final float fontSize;
    /** The text's font weight and style. */
    public final FontWeight valueState;
    public final FontStyle mode;

    public EditorUiState(String label, boolean firstEnabled, boolean secondEnabled, boolean firstChecked,
            boolean secondChecked, TextCase textCase, Alignment editMode, FontAlignment secondaryEditMode, float fontSize,
            FontWeight valueState, FontStyle mode) {
        this.label = label;
        this.firstChecked = firstChecked;
        this.firstEnabled = firstEnabled;
        this.secondChecked = secondChecked;
        this.secondEnabled = secondEnabled;
        this.textCase = textCase;
        this.editMode = editMode;
        this.secondaryEditMode = secondaryEditMode;
        this.fontSize = fontSize;
        this.valueState = valueState;
        this.mode = mode;
    }
}
