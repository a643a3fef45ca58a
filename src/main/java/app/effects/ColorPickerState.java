/*
 * Immutable value that holds one non-null AdjustmentType as a SourceHolder; the constructor
 * rejects null, and equality, hashing and the printed form all come from that type alone.
 */
package app.effects;

import ui.AdjustmentType;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerState implements SourceHolder {
    public final AdjustmentType type;

    public ColorPickerState(AdjustmentType adjustmentType0) {
        Intrinsics.checkNotNullParameter(adjustmentType0, "type");
        this.type = adjustmentType0;
    }

    @Override
    public final boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(!(object0 instanceof ColorPickerState)) {
            return false;
        }
        // Two states are equal only when they hold the very same type instance, compared with ==,
        // which agrees with hashCode delegating to the type.
        return this.type == ((ColorPickerState)object0).type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ColorPicker(type=" + this.type + ")";
    }
}
