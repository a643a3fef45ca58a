package app.editor.ui2;

import compat.ComposeCompat;
import format.PageFormatter;

/**
 * Loading state for a whole stack, identified by stackIndex alone; toString gives e.g.
 * "Loading(stackIndex=2)".
 */
public final class LoadingState extends ScreenState {
    public final int stackIndex;

    public LoadingState(int stackIndex) {
        super(PageFormatter.format(stackIndex, "Loading "));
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
        // Matches equals, which compares only stackIndex.
        return Integer.hashCode(this.stackIndex);
    }

    public String toString() {
        return ComposeCompat.appendField(new StringBuilder("Loading(stackIndex="), this.stackIndex, ')');
    }
}
