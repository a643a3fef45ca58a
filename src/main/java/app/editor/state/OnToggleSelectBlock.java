/*
 * Editor action carrying an int block whose value alone decides equality, hash and text.
 */
package app.editor.state;


public final class OnToggleSelectBlock implements EditorAction {
    public final int block;

    public OnToggleSelectBlock(int i) {
        this.block = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnToggleSelectBlock)) {
            return false;
        }
        // Compares the ints directly, so two toggles for the same block are equal.
        return this.block == ((OnToggleSelectBlock) obj).block;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns block unchanged; OnToggleSelectBlock(12) hashes to 12.
        return Integer.hashCode(this.block);
    }

    @Override
    public final String toString() {
        return new StringBuilder("OnToggleSelectBlock(block=").append(this.block).append(')').toString();
    }
}
