package app.editor.ui2;

/**
 * The clamps the timeline's trim handles use (TrimDragLambda, TrimDragEndLambda). Not in the first
 * commit.
 */
public final class EditorMath {
    private EditorMath() {
    }

    /** value held within min..max. */
    public static float clampTo(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** value, at least minimum (the leading handle's pending overshoot). */
    public static float coerceAtLeastZero(float value, float minimum) {
        return Math.max(value, minimum);
    }

    /** value, at least minimum (the trailing handle's pending overshoot). */
    public static float clampNonNegative(float value, float minimum) {
        return Math.max(value, minimum);
    }
}
