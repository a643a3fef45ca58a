/*
 * Immutable change event that carries the horizontal Alignment to apply and is delivered as an
 * OnChangeCallback. Equality compares the alignment by reference and hashing delegates to it, so
 * equal events always hash alike.
 */
package app.editor.state;

import app.ui.fonts.Alignment;
import kotlin.jvm.internal.Intrinsics;

public final class OnChangeHorizontalAlignment implements OnChangeCallback {
    public final Alignment alignment;

    public OnChangeHorizontalAlignment(Alignment alignment) {
        // Rejects a null alignment at construction, so hashCode and toString can use it without
        // further checks.
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnChangeHorizontalAlignment)) {
            return false;
        }
        OnChangeHorizontalAlignment that = (OnChangeHorizontalAlignment) other;
        return alignment == that.alignment;
    }

    @Override
    public final int hashCode() {
        return alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "OnChangeHorizontalAlignment(alignment=" + alignment + ")";
    }
}
