/*
 * Design tokens for a text input surface, holding color, shape and dimension levels.
 */
package app.ui.tokens;

public abstract class NativeTextInputView {
    public static final ColorRole surfaceVariant = ColorRole.SurfaceVariant;
    public static final float level0 = DimensionTokens.level0;
    public static final ShapeRole cornerMedium = ShapeRole.CornerMedium;
    /**
     * Aliases use qualified names, which Java allows as forward references, so moving one above
     * its source would still compile and read null or 0.0f.
     */
    public static final ColorRole surfaceVariantAlias = NativeTextInputView.surfaceVariant;
    public static final float level0Alias = NativeTextInputView.level0;
    public static final float level3 = DimensionTokens.level3;
    public static final float level0Alias2 = NativeTextInputView.level0Alias;
    public static final float level1 = DimensionTokens.level1;
    public static final float level0Alias3 = NativeTextInputView.level0Alias2;
}
