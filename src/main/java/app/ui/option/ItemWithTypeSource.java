/*
 * Pairs an ItemType with a TypeSource; the enabled, default and selected answers all come from the
 * type's flags, so the attached source never changes them.
 */
package app.ui.option;

import itemtype.ItemType;

import typesource.TypeSource;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWithTypeSource implements TypeItem {

    public final ItemType type;
    public final TypeSource source;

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

    public ItemWithTypeSource(ItemType type, TypeSource source) {
        // Only type is null-checked; source is stored as given and may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.source = source;
    }
}
