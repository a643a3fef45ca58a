/*
 * Immutable screen state for a whole stack that is still loading, identified only by its stack
 * index.
 */
package app.editor.ui2;


public final class LoadingState extends ScreenState {
    public final int stackIndex;

    public LoadingState(int stackIndex) {
        super("Loading " + stackIndex);
        this.stackIndex = stackIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.stackIndex == ((LoadingState) obj).stackIndex;
    }

    @Override
    public int hashCode() {
        // The hash is the index itself; for example, stack 3 hashes to 3.
        return Integer.hashCode(this.stackIndex);
    }

    public String toString() {
        return new StringBuilder("Loading(stackIndex=").append(this.stackIndex).append(')').toString();
    }
}
