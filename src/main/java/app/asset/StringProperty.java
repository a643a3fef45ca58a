/*
 * Immutable pairing of a keypath with a String value, compared and hashed by both fields.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class StringProperty implements PropertyValue {
    public final String keypath;
    public final String value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringProperty)) {
            return false;
        }
        StringProperty stringProperty = (StringProperty) obj;
        return Intrinsics.areEqual(this.keypath, stringProperty.keypath) && Intrinsics.areEqual(this.value, stringProperty.value);
    }

    @Override
    public int hashCode() {
        // The hash is keypath.hashCode() * 31 + value.hashCode(); keypath "a" with value "x" gives
        // 97 * 31 + 120 = 3127, and a null in either field throws here, while equals handles
        // nulls.
        return this.value.hashCode() + (this.keypath.hashCode() * 31);
    }

    public String toString() {
        return "String(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public StringProperty(String keypath, String value) {
        this.keypath = keypath;
        this.value = value;
    }
}
