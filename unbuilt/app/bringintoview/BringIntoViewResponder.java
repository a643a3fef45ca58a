package app.bringintoview;

import Q0.q_2;

public interface BringIntoViewResponder {
    /**
     * function0 yields the rectangle to reveal, which may be null.
     */
    Object bringIntoView(q_2 layoutCoordinates, j6.a_2 function0, Z5.d_2 continuation);
}
