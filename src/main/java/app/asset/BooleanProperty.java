/*
 * Immutable pairing of a keypath with a boolean, compared and hashed by both fields.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class BooleanProperty implements PropertyValue {
    public final String keypath;
    public final boolean value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BooleanProperty)) {
            return false;
        }
        BooleanProperty booleanProperty = (BooleanProperty) obj;
        return Intrinsics.areEqual(this.keypath, booleanProperty.keypath) && this.value == booleanProperty.value;
    }

    @Override
    public int hashCode() {
        // The hash is keypath.hashCode() * 31 plus 1 for true or 0 for false; for keypath "a" and
        // true that is 97 * 31 + 1 = 3008. A null keypath makes this throw, while equals tolerates
        // it.
        int hashCode = this.keypath.hashCode() * 31;
        int valueHash = this.value ? 1 : 0;
        return hashCode + valueHash;
    }

    public String toString() {
        return "Boolean(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public BooleanProperty(String keypath, boolean value) {
        this.keypath = keypath;
        this.value = value;
    }
}
