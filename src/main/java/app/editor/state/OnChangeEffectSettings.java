/*
 * Editor action pairing a required AdjustmentType with an optional UiState value; equals, hashCode
 * and toString combine both fields.
 */
package app.editor.state;

import ui.AdjustmentType;
import ui.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class OnChangeEffectSettings implements EditorAction {
    public final AdjustmentType adjustment;
    public final UiState value;

    /**
     * Only adjustment is null-checked; styleValue may be null and is stored as is.
     */
    public OnChangeEffectSettings(AdjustmentType adjustmentType, UiState styleValue) {
        Intrinsics.checkNotNullParameter(adjustmentType, "adjustment");
        this.adjustment = adjustmentType;
        this.value = styleValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnChangeEffectSettings)) {
            return false;
        }
        OnChangeEffectSettings onChangeEffectSettings = (OnChangeEffectSettings) obj;
        // adjustment is compared by reference; value is compared by Intrinsics.areEqual, which
        // treats two nulls as equal.
        if (this.adjustment != onChangeEffectSettings.adjustment) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, onChangeEffectSettings.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, so the hash is then just adjustment.hashCode() * 31;
        // otherwise value's hash is added on top.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.adjustment.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnChangeEffectSettings(adjustment=" + this.adjustment + ", value=" + this.value + ")";
    }
}
