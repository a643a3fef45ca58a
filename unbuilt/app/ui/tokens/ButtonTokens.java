/*
 * Fixed design tokens for buttons, mapping names to color, shape and typography roles and to plain
 * float dimensions. Several fields are alias chains whose every link resolves to the same role.
 */
package app.ui.tokens;

public abstract class ButtonTokens {
    public static final float level0 = DimensionTokens.level0;
    public static final float size32 = 32.0f;
    public static final ShapeRole cornerSmall = ShapeRole.CornerSmall;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    /**
     * Each alias reads the field declared just above it, so every onSurfaceAlias link is
     * ColorRole.OnSurface; Java rejects moving a link above its source by simple name.
     */
    public static final ColorRole onSurfaceAlias = onSurface;
    public static final ColorRole onSurfaceAlias2 = onSurfaceAlias;
    public static final float level4 = DimensionTokens.level4;
    public static final TypographyRole labelLarge = TypographyRole.LabelLarge;
    public static final ColorRole secondaryContainer = ColorRole.SecondaryContainer;
    public static final ColorRole onSecondaryContainer = ColorRole.OnSecondaryContainer;
    /**
     * size0 and size1 are plain numbers, not DimensionTokens levels.
     */
    public static final float size0 = 0.0f;
    public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final ColorRole outline = ColorRole.Outline;
    public static final float size1 = 1.0f;
    public static final ShapeRole cornerFull = ShapeRole.CornerFull;
    public static final ColorRole onSurfaceAlias3 = onSurfaceAlias2;
    public static final float size18 = 18.0f;
    public static final ColorRole onSecondaryContainerAlias = onSecondaryContainer;
    public static final ColorRole onSurfaceVariantAlias = onSurfaceVariant;
    public static final ColorRole onSurfaceAlias4 = onSurfaceAlias3;
    public static final ColorRole onSecondaryContainerAlias2 = onSecondaryContainerAlias;
    public static final ColorRole onSurfaceVariantAlias2 = onSurfaceVariantAlias;
}
