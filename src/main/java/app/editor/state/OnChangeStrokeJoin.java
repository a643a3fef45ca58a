/*
 * Immutable property-change event that carries a stroke join string, with equality, hashing and
 * toString based only on that string.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class OnChangeStrokeJoin implements PropertyChangeEvent {
    public final String join;

    public OnChangeStrokeJoin(String join) {
        // Null is rejected here, so hashCode and equals can rely on a non-null join.
        Intrinsics.checkNotNullParameter(join, "join");
        this.join = join;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeStrokeJoin)) {
            return false;
        }
        return Intrinsics.areEqual(this.join, ((OnChangeStrokeJoin) other).join);
    }

    @Override
    public final int hashCode() {
        return this.join.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnChangeStrokeJoin(join=").append(this.join).append(')').toString();
    }
}
