package intents;

import itemtype.ItemType;

/**
 * The type of the adjustments sheet of the selected block. Not in the first commit; written from its
 * caller (EditorViewModel.handleOperation opens it), with only the member of its type.
 */
public final class OpenAdjustPanelIntent implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
