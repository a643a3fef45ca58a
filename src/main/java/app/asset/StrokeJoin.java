/*
 * Three corner join styles for strokes: bevel, miter or round.
 */
package app.asset;

public enum StrokeJoin {
    BEVEL,
    MITER,
    ROUND;
}
