/*
 * Exit-state value that asks for the sheet to move to a given PanelState. Equality compares the
 * state by reference, and toString always reports a fixed animate=true.
 */
package app.editor.state;

import app.sheet.PanelState;

public final class SheetStateChange implements ExitState {
    public final PanelState state;

    public SheetStateChange(PanelState state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SheetStateChange)) {
            return false;
        }
        PanelState otherState = ((SheetStateChange) other).state;
        return this.state == otherState;
    }

    @Override
    public final int hashCode() {
        // Adds a fixed 1 after scaling, e.g. a state hash of 5 gives 5*31+1 = 156; with no null
        // check in the constructor, a null state would throw here.
        return state.hashCode() * 31 + 1;
    }

    @Override
    public final String toString() {
        return "ChangeSheetState(state=" + state + ", animate=true)";
    }
}
