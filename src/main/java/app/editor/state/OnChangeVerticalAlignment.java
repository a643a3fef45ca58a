/*
 * Immutable OnChangeCallback carrying a FontAlignment; the constructor throws through Kotlin's
 * parameter check on null, and equality compares alignments by identity.
 */
package app.editor.state;

import app.ui.fonts.FontAlignment;
import kotlin.jvm.internal.Intrinsics;

public final class OnChangeVerticalAlignment implements OnChangeCallback {
    public final FontAlignment alignment;

    public OnChangeVerticalAlignment(FontAlignment alignment) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnChangeVerticalAlignment) && this.alignment == ((OnChangeVerticalAlignment) obj).alignment);
    }

    @Override
    public final int hashCode() {
        // No null check is needed here because the constructor refuses a null alignment.
        return this.alignment.hashCode();
    }

    @Override
    public final String toString() {
        return "OnChangeVerticalAlignment(alignment=" + this.alignment + ")";
    }
}
