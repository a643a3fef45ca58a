/*
 * Wraps the single State that carries the scrollbar's hide alpha, so it can be passed around as
 * one value with data-class equality, hashing and text. Two instances are equal exactly when their
 * State objects are equal.
 */
package scrollbar;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.State;

public final class ScrollbarLayoutState {
    public final State hideAlpha;

    public ScrollbarLayoutState(State hideAlpha) {
        // A null State is rejected here, which lets hashCode call hideAlpha.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter((Object)hideAlpha, "hideAlpha");
        this.hideAlpha = hideAlpha;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ScrollbarLayoutState)) {
            return false;
        }
        object = (ScrollbarLayoutState)object;
        if (!Intrinsics.areEqual((Object)this.hideAlpha, (Object)((ScrollbarLayoutState)object).hideAlpha)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the State object, consistent with equals.
        return this.hideAlpha.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ScrollbarLayoutState(hideAlpha=");
        stringBuilder.append((Object)this.hideAlpha);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
