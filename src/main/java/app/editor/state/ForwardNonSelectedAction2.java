/*
 * EditorAction carrying a block id; unlike the stateless ForwardNonSelectedAction, it has value
 * equality over that id.
 */
package app.editor.state;


public final class ForwardNonSelectedAction2 implements EditorAction {

    public final int block;


    public ForwardNonSelectedAction2(int i) {
        super();
        this.block = i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ForwardNonSelectedAction2)) {
            return false;
        } else {
            ForwardNonSelectedAction2 forwardnonselectedaction2 = (ForwardNonSelectedAction2) o;
            return this.block == forwardnonselectedaction2.block;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the block id itself, so block 7 hashes to 7.
        return Integer.hashCode(this.block);
    }

    @Override
    public String toString() {
        // Printed as OnForwardNonSelected with the id, whatever the class name.
        return new StringBuilder("OnForwardNonSelected(block=").append(this.block).append(')').toString();
    }
}
