/*
 * Wraps a single float as a UI state value with value-based equality and hashing.
 */
package ui;


public final class FloatValue implements UiState {
    public final float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatValue)) {
                return false;
            }
            // Float.compare makes NaN equal to itself and keeps 0.0f apart from -0.0f, consistent
            // with Float.hashCode.
            if (Float.compare(this.value, ((FloatValue) obj).value) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return "Float(value=" + this.value + ')';
    }
}
