/*
 * Stroke dash patterns, from solid through dotted, dashed and long-dashed, with rounded variants.
 */
package app.asset;

public enum StrokeStyle {
    DASHED,
    DASHED_ROUND,
    DOTTED,
    LONG_DASHED,
    LONG_DASHED_ROUND,
    SOLID;
}
