/*
 * Pairs an ItemType with a LibraryCategory and an int. The enabled, default and selected answers
 * come only from the type's flags; the category and index are carried along without affecting
 * them.
 */
package app.ui.option;

import itemtype.ItemType;

import app.library.ui.LibraryCategory;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWithLibraryIndex implements TypeItem {

    public final ItemType type;
    public final LibraryCategory libraryCategory;
    public final int index;

    @Override
    public final ItemType getType() {
        return type;
    }

    @Override
    public final boolean isEnabled() {
        return type.getFlags().enabled;
    }

    @Override
    public final boolean isDefault() {
        return type.getFlags().defaultItem;
    }

    @Override
    public final boolean isSelected() {
        return type.getFlags().selected;
    }

    public ItemWithLibraryIndex(ItemType type, LibraryCategory libraryCategory, int i) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both type and libraryCategory must be non-null, and the null check throws on either; the
        // int is stored unchecked, so negative values are kept.
        Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
        this.type = type;
        this.libraryCategory = libraryCategory;
        this.index = i;
    }
}
