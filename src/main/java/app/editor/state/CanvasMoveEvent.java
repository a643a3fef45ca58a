/*
 * EditorEvent carrying one boolean, move, with value equality, a hash of 1 for true and 0 for
 * false, and a labelled text form.
 */
package app.editor.state;


public final class CanvasMoveEvent implements EditorEvent {

    public final boolean move;


    public CanvasMoveEvent(boolean move) {
        super();
        this.move = move;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CanvasMoveEvent)) {
            return false;
        } else {
            CanvasMoveEvent canvasmoveevent = (CanvasMoveEvent) other;
            return this.move == canvasmoveevent.move;
        }
    }

    @Override
    public int hashCode() {
        // The hash is 1 when move is true and 0 otherwise; j only copies i before it is returned.
        boolean flag = this.move;
        byte i = 1;
        int j = 1;

        if (!flag) {
            i = 0;
        }
        j = i;
        return j;
    }

    @Override
    public String toString() {
        // The text uses the label OnCanvasMove rather than the class name.
        return new StringBuilder("OnCanvasMove(move=").append(this.move).append(')').toString();
    }
}
