/*
 * Immutable OnChangeCallback carrying one int block value; equality, hashing and the string form
 * all use only that value.
 */
package app.editor.state;

public final class OnDeleteNonSelected implements OnChangeCallback {
    public final int block;

    public OnDeleteNonSelected(int i) {
        this.block = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof OnDeleteNonSelected) && this.block == ((OnDeleteNonSelected) obj).block);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself.
        return Integer.hashCode(this.block);
    }

    @Override
    public final String toString() {
        return "OnDeleteNonSelected(block=" + this.block + ")";
    }
}
