/*
 * Immutable property-change event that carries a stroke style string, with equality, hashing and
 * toString based only on that string.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangeStrokeStyle implements PropertyChangeEvent {
    public final String style;

    public OnChangeStrokeStyle(String style) {
        // Null is rejected here, so hashCode and equals can rely on a non-null style.
        Intrinsics.checkNotNullParameter(style, "style");
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeStrokeStyle)) {
            return false;
        }
        return Intrinsics.areEqual(this.style, ((OnChangeStrokeStyle) other).style);
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeStrokeStyle(style=").append(this.style).append(')').toString();
    }
}
