/*
 * Pairs an item type with an optional volume UI state for an option list, and answers each
 * TypeItem query (default, enabled, selected) by reading the matching flag from the type's flags.
 */
package audio.volume;

import itemtype.ItemType;

import app.ui.option.TypeItem;

import kotlin.jvm.internal.Intrinsics;

public final class VolumeStream implements TypeItem {
    public final ItemType type;
    public final VolumeUiState volumeState;

    /**
     * Only type is null-checked, so volumeState may be null and callers reading it must allow for
     * that.
     */
    public VolumeStream(ItemType type, VolumeUiState volumeState) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.volumeState = volumeState;
    }

    @Override
    public final ItemType getType() {
        return this.type;
    }

    @Override
    public final boolean isDefault() {
        return this.type.getFlags().defaultItem;
    }

    @Override
    public final boolean isEnabled() {
        return this.type.getFlags().enabled;
    }

    @Override
    public final boolean isSelected() {
        return this.type.getFlags().selected;
    }
}
