/*
 * Editor action carrying one int block; equality, hash and text all come from that value alone.
 */
package app.editor.state;


public final class OnBackwardNonSelected implements EditorAction {
    public final int block;

    public OnBackwardNonSelected(int i) {
        this.block = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnBackwardNonSelected)) {
            return false;
        }
        return this.block == ((OnBackwardNonSelected) obj).block;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so block 7 hashes to 7, consistent with equals.
        return Integer.hashCode(this.block);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnBackwardNonSelected(block=").append(this.block).append(')').toString();
    }
}
