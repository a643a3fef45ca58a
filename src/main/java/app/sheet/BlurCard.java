package app.sheet;

import itemtype.ItemType;

/**
 * The type of the blur sheet (the dock's blur button, app/editor/flow/DockButtonAction case 2,
 * builds it). Not in the first commit; written from that caller, with only the member of its type.
 * Its flags are those of the other sheet types (intents.*).
 */
public final class BlurCard implements ItemType {
    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
