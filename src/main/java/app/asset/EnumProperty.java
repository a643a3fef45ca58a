/*
 * Immutable pairing of a keypath with a String value, compared and hashed by both fields; toString
 * labels it Enum.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class EnumProperty implements PropertyValue {
    public final String keypath;
    public final String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnumProperty)) {
            return false;
        }
        EnumProperty enumProperty = (EnumProperty) obj;
        return Intrinsics.areEqual(this.keypath, enumProperty.keypath) && Intrinsics.areEqual(this.value, enumProperty.value);
    }

    @Override
    public int hashCode() {
        // The hash is keypath.hashCode() * 31 + value.hashCode(); for keypath "a" and value "b"
        // that is 97 * 31 + 98 = 3105, and a null in either field throws.
        return this.value.hashCode() + (this.keypath.hashCode() * 31);
    }

    public String toString() {
        return "Enum(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public EnumProperty(String keypath, String value) {
        this.keypath = keypath;
        this.value = value;
    }
}
