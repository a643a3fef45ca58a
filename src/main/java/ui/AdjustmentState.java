/*
 * Pairs an adjustment type with its current UI value as an immutable record with value-based
 * equality, hashing and text.
 */
package ui;

import java.util.Objects;

public final class AdjustmentState {
    public final AdjustmentType type;
    public final UiState value;

    public AdjustmentState(AdjustmentType type, UiState value) {
        this.type = type;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AdjustmentState)) {
                return false;
            }
            AdjustmentState adjustmentState = (AdjustmentState) obj;
            // The types are compared by reference, while the values go through Objects.equals, so
            // two null values also count as equal.
            if (this.type != adjustmentState.type) {
                return false;
            }
            if (!Objects.equals(this.value, adjustmentState.value)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        return "AdjustmentState(type=" + this.type + ", value=" + this.value + ")";
    }
}
