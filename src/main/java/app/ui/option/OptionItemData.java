/*
 * Holds the data for one option entry: its OptionType, a label string resource id, a FillSpec icon
 * and an optional text-color function. equals, hashCode and toString each cover all four fields,
 * so two instances are equal only when every field matches.
 */
package app.ui.option;

import graphics.fill.FillSpec;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OptionItemData {
    public final OptionType optionType;
    public final int labelStringRes;
    public final FillSpec icon;
    public final Function2 textColor;

    public OptionItemData(OptionType optionType, int labelStringRes, FillSpec fillIcon, Function2 function2) {
        this.optionType = optionType;
        this.labelStringRes = labelStringRes;
        this.icon = fillIcon;
        this.textColor = function2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItemData)) {
            return false;
        }
        OptionItemData that = (OptionItemData) obj;
        OptionType optionType = that.optionType;
        // optionType is compared by reference, while icon and textColor go through areEqual, which
        // also accepts two nulls as equal.
        if (this.optionType != optionType) {
            return false;
        }
        if (this.labelStringRes != that.labelStringRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, that.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences optionType and icon, so it needs both non-null; only textColor may
        // be null, and it then adds 0. Example with all field hashes 0 except a label id of 5: (5
        // * 31) * 31 = 4805.
        int iHashCode = this.optionType.hashCode() * 31;
        int iCombineHash = (Integer.hashCode(this.labelStringRes) + iHashCode) * 31;
        int iHashCode2 = (this.icon.hashCode() + iCombineHash) * 31;
        Function2 function2 = this.textColor;
        return iHashCode2 + (function2 == null ? 0 : function2.hashCode());
    }

    @Override
    public final String toString() {
        return "OptionItemData(optionType=" + this.optionType + ", labelStringRes=" + this.labelStringRes + ", icon=" + this.icon + ", textColor=" + this.textColor + ")";
    }
}
