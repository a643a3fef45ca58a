/*
 * Pairs an ItemType with a LibraryCategory and a boolean. The enabled, default and selected
 * answers come only from the type's flags; neither the category nor flag takes part in them.
 */
package app.ui.option;

import itemtype.ItemType;

import app.library.ui.LibraryCategory;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWithLibraryCategory implements TypeItem {

    public final ItemType type;
    public final LibraryCategory libraryCategory;
    public final boolean flag;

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

    public ItemWithLibraryCategory(ItemType type, LibraryCategory libraryCategory, boolean flag) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Both type and libraryCategory must be non-null, and the null check throws on either;
        // flag is a primitive and needs no check.
        Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
        this.type = type;
        this.libraryCategory = libraryCategory;
        this.flag = flag;
    }
}
