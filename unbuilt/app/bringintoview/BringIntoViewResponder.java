/*
 * Lets an implementer bring a region into view, given coordinates, a bounds supplier and a
 * continuation.
 */
package app.bringintoview;

import Q0.LayoutCoordinates;

import Z5.Continuation;

import j6.Function0;

public interface BringIntoViewResponder {
    Object bringIntoView(LayoutCoordinates layoutCoordinates, Function0 function0, Continuation continuation);
}
