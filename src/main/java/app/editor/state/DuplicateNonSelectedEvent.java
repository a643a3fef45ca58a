/*
 * EditorAction carrying one block id, with equality, hash and text derived from that int alone.
 */
package app.editor.state;


public final class DuplicateNonSelectedEvent implements EditorAction {

    public final int block;


    public DuplicateNonSelectedEvent(int i) {
        super();
        this.block = i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DuplicateNonSelectedEvent)) {
            return false;
        } else {
            DuplicateNonSelectedEvent duplicatenonselectedevent = (DuplicateNonSelectedEvent) o;
            return this.block == duplicatenonselectedevent.block;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so block 42 hashes to 42 and equal ids always
        // hash alike.
        return Integer.hashCode(this.block);
    }

    @Override
    public String toString() {
        // Printed with the label OnDuplicateNonSelected, not the class name.
        return new StringBuilder("OnDuplicateNonSelected(block=").append(this.block).append(')').toString();
    }
}
