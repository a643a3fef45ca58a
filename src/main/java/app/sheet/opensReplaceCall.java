package app.sheet;

import app.library.ui.LibraryCategory;
import itemtype.ItemType;

/**
 * The type of the sheet that adds content from one library category (the dock's library buttons,
 * app/editor/flow/DockButtonAction, build it with the category of the scene's mode). Not in the
 * first commit; written from its callers (DockButtonAction, AnimationLambda kind 6, which shows it
 * as an ItemWithLibraryCategory), with only the members they use. Its flags are those of the other
 * sheet types (intents.*).
 */
public final class opensReplaceCall implements ItemType {
    public final LibraryCategory category;

    public opensReplaceCall(LibraryCategory category) {
        this.category = category;
    }

    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
