/*
 * EditorAction carrying a block id and a target index, with value equality, hash and text over
 * both ints.
 */
package app.editor.state;


public final class ReorderAction implements EditorAction {

    public final int block;

    public final int newIndex;


    /**
     * The arguments are block first and newIndex second; swapping them still compiles but moves
     * the wrong block.
     */
    public ReorderAction(int i, int i2) {
        super();
        this.block = i;
        this.newIndex = i2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ReorderAction)) {
            return false;
        } else {
            ReorderAction reorderaction = (ReorderAction) o;
            if (this.block != reorderaction.block) {
                return false;
            } else if (this.newIndex != reorderaction.newIndex) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes block*31 + newIndex, so block 3 moved to index 5 gives 98; large values wrap
        // silently on int overflow.
        return Integer.hashCode(this.newIndex) + Integer.hashCode(this.block) * 31;
    }

    @Override
    public String toString() {
        // Printed with the label OnReorder.
        StringBuilder stringbuilder = new StringBuilder("OnReorder(block=");
        stringbuilder.append(this.block).append(", newIndex=");
        return stringbuilder.append(this.newIndex).append(')').toString();
    }
}
