/*
 * Bundles three ColorFamily groups and two fixed colors into one value object; equals and hashCode
 * cover all five fields, and toString nests each family's own toString.
 */
package app.theme;

import app.common.ValueText;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

public final class ExtendedColorScheme {
    public final long black;
    public final ColorFamily green;
    public final ColorFamily purple;
    public final ColorFamily yellow;
    public final long white;

    /**
     * Only the families come from the caller: black and white are set from literals on every
     * construction, so two instances built from equal families are equal.
     */
    public ExtendedColorScheme(ColorFamily colorFamily, ColorFamily colorFamily2, ColorFamily colorFamily3) {
        long e = ColorKt.Color(4278190080L);
        long e2 = ColorKt.Color(4294967295L);
        this.purple = colorFamily;
        this.green = colorFamily2;
        this.yellow = colorFamily3;
        this.black = e;
        this.white = e2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendedColorScheme)) {
            return false;
        }
        ExtendedColorScheme extendedColorScheme = (ExtendedColorScheme) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so families
        // compare by their three colors.
        if (!Intrinsics.areEqual(this.purple, extendedColorScheme.purple) || !Intrinsics.areEqual(this.green, extendedColorScheme.green) || !Intrinsics.areEqual(this.yellow, extendedColorScheme.yellow) || this.black != extendedColorScheme.black || this.white != extendedColorScheme.white) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences each family, so it needs all three to be non-null, even though
        // equals accepts null families.
        int hashCode = this.yellow.hashCode() + ((this.green.hashCode() + (this.purple.hashCode() * 31)) * 31);
        // The mixing order is purple, green, yellow, black, white, and the running value is
        // multiplied by 31 before each field is added.
        return Long.hashCode(this.white) + (hashCode * 31 + Long.hashCode(this.black)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExtendedColorScheme(purple=");
        sb.append(this.purple);
        sb.append(", green=");
        sb.append(this.green);
        sb.append(", yellow=");
        sb.append(this.yellow);
        sb.append(", black=");
        sb.append(ValueText.colorToString(this.black));
        sb.append(", white=");
        sb.append(ValueText.colorToString(this.white));
        sb.append(')');
        return sb.toString();
    }
}
