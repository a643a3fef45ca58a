/*
 * Immutable pairing of a keypath with an RGBAColor, compared by both fields through the color's
 * own equals.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;
import ly.img.engine.RGBAColor;

public final class ColorProperty implements PropertyValue {
    public final String keypath;
    public final RGBAColor value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorProperty)) {
            return false;
        }
        ColorProperty colorProperty = (ColorProperty) obj;
        return Intrinsics.areEqual(this.keypath, colorProperty.keypath) && Intrinsics.areEqual(this.value, colorProperty.value);
    }

    @Override
    public int hashCode() {
        // Combines the fields as keypath.hashCode() * 31 + value.hashCode(); a null color or
        // keypath throws here, although equals accepts nulls through Intrinsics.areEqual.
        return this.value.hashCode() + (this.keypath.hashCode() * 31);
    }

    public String toString() {
        return "Color(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public ColorProperty(String keypath, RGBAColor value) {
        this.keypath = keypath;
        this.value = value;
    }
}
