/*
 * Immutable property-change event that carries a stroke position string, with equality, hashing
 * and toString based only on that string.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangeStrokePosition implements PropertyChangeEvent {
    public final String position;

    public OnChangeStrokePosition(String position) {
        // Null is rejected here, so hashCode can call position.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeStrokePosition)) {
            return false;
        }
        return Intrinsics.areEqual(this.position, ((OnChangeStrokePosition) other).position);
    }

    @Override
    public final int hashCode() {
        return this.position.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeStrokePosition(position=").append(this.position).append(')').toString();
    }
}
