/*
 * Property-change event carrying one Typeface that is rejected at construction if null; because of
 * that check hashCode calls typeface.hashCode() without a null test, equality delegates to the
 * Typeface's own equals through Intrinsics.areEqual, and toString labels the event
 * OnChangeTypeface.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.Typeface;

public final class TypefaceChange implements PropertyChangeEvent {
    public final Typeface typeface;

    public TypefaceChange(Typeface typeface) {
        Intrinsics.checkNotNullParameter(typeface, "typeface");
        this.typeface = typeface;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceChange)) {
            return false;
        }
        TypefaceChange typefaceChange = (TypefaceChange) obj;
        return Intrinsics.areEqual(this.typeface, typefaceChange.typeface);
    }

    public final int hashCode() {
        return this.typeface.hashCode();
    }

    public final String toString() {
        return "OnChangeTypeface(typeface=" + this.typeface + ")";
    }
}
