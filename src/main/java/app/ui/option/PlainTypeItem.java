/*
 * Wraps a lone ItemType as a TypeItem; enabled, default and selected are each read from the type's
 * flags on every call, so they follow any change to those flags.
 */
package app.ui.option;

import itemtype.ItemType;

import kotlin.jvm.internal.Intrinsics;

public final class PlainTypeItem implements TypeItem {

    public final ItemType type;

    public PlainTypeItem(ItemType itemType) {
        // A null type throws here, which lets the getters call type.getFlags() without a null
        // check.
        Intrinsics.checkNotNullParameter(itemType, "type");
        this.type = itemType;
    }

    // TypeItem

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
}
