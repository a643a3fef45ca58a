/*
 * EditorEvent carrying one float, heightInDp, with equality, hash and a labelled text form built
 * from it.
 */
package app.editor.state;


public final class KeyboardHeightChangeEvent implements EditorEvent {

    public final float heightInDp;


    public KeyboardHeightChangeEvent(float f) {
        super();
        this.heightInDp = f;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof KeyboardHeightChangeEvent)) {
            return false;
        } else {
            KeyboardHeightChangeEvent keyboardheightchangeevent = (KeyboardHeightChangeEvent) o;
            // Float.compare treats NaN as equal to NaN and 0.0F as different from -0.0F, which
            // matches Float.hashCode below, so equal events hash alike.
            return Float.compare(this.heightInDp, keyboardheightchangeevent.heightInDp) == 0;
        }
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.heightInDp);
    }

    @Override
    public String toString() {
        // Printed with the label OnKeyboardHeightChange.
        return new StringBuilder("OnKeyboardHeightChange(heightInDp=").append(this.heightInDp).append(')').toString();
    }
}
