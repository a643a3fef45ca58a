/*
 * Design tokens for a top bar, assigned mostly in a static initializer after surface, which is set
 * at declaration.
 */
package app.ui.tokens;

public abstract class TopBarTokens {
    public static final ColorRole surface = ColorRole.Surface;
    public static final float size64;
    public static final ColorRole onSurface;
    public static final TypographyRole titleLarge;
    public static final ColorRole onSurfaceAlias;
    public static final float level2;
    public static final ColorRole onSurfaceVariant;

    static {
        float baseLevel = DimensionTokens.level0;
        size64 = 64.0f;
        ShapeRole extraSmallTopShape = ShapeRole.CornerExtraSmallTop;
        onSurface = ColorRole.OnSurface;
        titleLarge = TypographyRole.TitleLarge;
        // onSurfaceAlias must follow the onSurface assignment, since it copies that value.
        onSurfaceAlias = onSurface;
        level2 = DimensionTokens.level2;
        onSurfaceVariant = ColorRole.OnSurfaceVariant;
    }
}
