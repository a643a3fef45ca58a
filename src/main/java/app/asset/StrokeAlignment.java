/*
 * Where a stroke sits relative to the shape outline: centered on it, inside it or outside it.
 */
package app.asset;

public enum StrokeAlignment {
    CENTER,
    INNER,
    OUTER;
}
