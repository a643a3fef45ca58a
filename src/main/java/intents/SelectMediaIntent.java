package intents;

import app.library.ui.LibraryCategory;
import itemtype.ItemType;

/**
 * The type of the sheet that picks a replacement for the selected block from a library category.
 * Not in the first commit; written from its caller (EditorViewModel.handleOperation), with only
 * the members it uses.
 */
public final class SelectMediaIntent implements ItemType {
    public final LibraryCategory category;

    public SelectMediaIntent(LibraryCategory category) {
        this.category = category;
    }

    @Override
    public Flags getFlags() {
        return new Flags(true, false, false);
    }
}
