package theme;

/**
 * The colours a fill falls back to when a block's fill type changes and the old fill gives no
 * colour (packed Compose colour values, sRGB in the upper 32 bits). Not in the first commit: the
 * values are a guess (a light and a dark grey).
 */
public final class ColorDefaults {
    private ColorDefaults() {
    }

    /** First stop of a new gradient: 0xFFE0E0E0. */
    public static final long gradientStart = 0xFFE0E0E000000000L;

    /** Solid fill colour and last stop of a new gradient: 0xFF4D4D4D. */
    public static final long defaultColor = 0xFF4D4D4D00000000L;
}
