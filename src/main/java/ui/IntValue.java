/*
 * Wraps a single int as a UI state value, with equality, hashing and text all based on that int
 * alone.
 */
package ui;


public final class IntValue implements UiState {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntValue)) {
                return false;
            }
            if (this.value != ((IntValue) obj).value) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Equal ints give equal hashes, which keeps hashCode consistent with equals.
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "Int(value=" + this.value + ')';
    }
}
