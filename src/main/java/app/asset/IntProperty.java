/*
 * Immutable pairing of a keypath with an int, compared and hashed by both fields.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class IntProperty implements PropertyValue {
    public final String keypath;
    public final int value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntProperty)) {
            return false;
        }
        IntProperty intProperty = (IntProperty) obj;
        return Intrinsics.areEqual(this.keypath, intProperty.keypath) && this.value == intProperty.value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so keypath "a" with 5 hashes to 97 * 31 + 5 =
        // 3012; a null keypath throws here, while equals handles it.
        return Integer.hashCode(this.value) + (this.keypath.hashCode() * 31);
    }

    public String toString() {
        return "Int(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public IntProperty(String keypath, int value) {
        this.keypath = keypath;
        this.value = value;
    }
}
