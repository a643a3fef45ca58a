/*
 * Holds the two shared axis mappers, a small threshold constant and isVisibleAt, which looks up a
 * pointer id among an event's changes.
 */
package app.animation;

import java.util.List;

public abstract class DragAxes {
    public static final AxisOffsetMapper HorizontalAxis = new AxisOffsetMapper(0);
    public static final AxisOffsetMapper VerticalAxis = new AxisOffsetMapper(1);
    public static final float Threshold = (float) 0.125 / 18;

    /**
     * Returns false only when a change with that id exists and its d flag is set; a missing id, or
     * a change with d unset, gives true. The first matching change decides.
     */
    public static final boolean isVisibleAt(N0.g_2 event, long pointerId) {
        Object match;
        List changes = event.a;
        int size = changes.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = changes.get(i);
            if (N0.k_2.b(((N0.l_2) match).a, pointerId)) {
                break;
            }
            i++;
        }
        N0.l_2 change = (N0.l_2) match;
        return (change != null && change.d) ? false : true;
    }
}
