/*
 * Immutable pairing of a keypath with a float, compared and hashed by both fields.
 */
package app.asset;

import kotlin.jvm.internal.Intrinsics;

public final class FloatProperty implements PropertyValue {
    public final String keypath;
    public final float value;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatProperty)) {
            return false;
        }
        FloatProperty floatProperty = (FloatProperty) obj;
        // Boxing to Float makes equality bit-based: two NaN values are equal, while 0.0f and -0.0f
        // are not, unlike the == operator.
        return Intrinsics.areEqual(this.keypath, floatProperty.keypath) && Intrinsics.areEqual(Float.valueOf(this.value), Float.valueOf(floatProperty.value));
    }

    @Override
    public int hashCode() {
        // Float.hashCode agrees with that bit-based equality, so equal instances always hash
        // alike.
        return Float.hashCode(this.value) + (this.keypath.hashCode() * 31);
    }

    public String toString() {
        return "Float(keypath=" + this.keypath + ", value=" + this.value + ')';
    }

    public FloatProperty(String keypath, float value) {
        this.keypath = keypath;
        this.value = value;
    }
}
