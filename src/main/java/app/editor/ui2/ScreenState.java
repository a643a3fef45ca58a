/*
 * Base class that holds the label each subclass passes to its constructor.
 */
package app.editor.ui2;

public abstract class ScreenState {
    public final String label;

    public ScreenState(String str) {
        this.label = str;
    }
}
