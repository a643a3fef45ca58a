/*
 * Pairs an ItemType with a FontSource; the enabled, default and selected answers all come from the
 * type's flags, so the attached source never changes them.
 */
package app.ui.option;

import itemtype.ItemType;

import fontsource.FontSource;

import kotlin.jvm.internal.Intrinsics;

public final class ItemWithFontSource implements TypeItem {

    public final ItemType type;
    public final FontSource source;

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

    public ItemWithFontSource(ItemType type, FontSource source) {
        // Only type is null-checked; source is stored as given and may be null.
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.source = source;
    }
}
