package intents;

import itemtype.ItemType;

/**
 * The type of the fill sheet of the selected block. Not in the first commit; written from its
 * caller (EditorViewModel.handleOperation opens it), with only the member of its type.
 */
public final class OpenFillPanelIntent implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
