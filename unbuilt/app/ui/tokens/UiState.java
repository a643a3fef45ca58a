/*
 * Color and shape tokens held as constants, grouped into alias chains that each resolve to one
 * role. Every onSurfaceAlias link ends at ColorRole.OnSurface, every errorAlias at
 * ColorRole.Error, every primaryAlias at ColorRole.Primary, and every onSurfaceVariantAlias at
 * ColorRole.OnSurfaceVariant.
 */
package app.ui.tokens;

public abstract class UiState {
    public static final ColorRole onSurfaceVariant = ColorRole.OnSurfaceVariant;
    public static final ColorRole primary = ColorRole.Primary;
    public static final ColorRole surfaceVariant = ColorRole.SurfaceVariant;
    public static final ShapeRole cornerExtraSmallTop = ShapeRole.CornerExtraSmallTop;
    public static final ColorRole onSurface = ColorRole.OnSurface;
    /**
     * Each link reads the one before it by simple name, in textual order; Java rejects a link
     * placed above its source.
     */
    public static final ColorRole onSurfaceAlias = onSurface;
    public static final ColorRole onSurfaceAlias2 = onSurfaceAlias;
    public static final ColorRole onSurfaceAlias3 = onSurfaceAlias2;
    public static final ColorRole onSurfaceAlias4 = onSurfaceAlias3;
    public static final ColorRole onSurfaceAlias5 = onSurfaceAlias4;

    public static final ColorRole error = ColorRole.Error;
    public static final ColorRole errorAlias = error;
    /**
     * Chains interleave, so an alias can sit far below its source, as onSurfaceAlias6 does below
     * the error chain; only declaration order matters, not grouping.
     */
    public static final ColorRole onSurfaceAlias6 = onSurfaceAlias5;
    public static final ColorRole errorAlias2 = errorAlias;
    public static final ColorRole onSurfaceVariantAlias = onSurfaceVariant;
    public static final ColorRole errorAlias3 = errorAlias2;
    public static final ColorRole errorAlias4 = errorAlias3;

    public static final ColorRole primaryAlias = primary;
    public static final ColorRole onSurfaceAlias7 = onSurfaceAlias6;
    public static final ColorRole primaryAlias2 = primaryAlias;
    public static final ColorRole onSurfaceVariantAlias2 = onSurfaceVariantAlias;
    public static final ColorRole onSurfaceVariantAlias3 = onSurfaceVariantAlias2;

    public static final ColorRole onSurfaceVariantAlias4 = onSurfaceVariantAlias3;

    public static final ColorRole onSurfaceAlias8 = onSurfaceAlias7;

    public static final ColorRole onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
    public static final ColorRole onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
    public static final ColorRole onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
    public static final ColorRole onSurfaceVariantAlias8 = onSurfaceVariantAlias7;

    public static final ColorRole onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
    public static final ColorRole onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
    /**
     * onSurfaceVariantAlias11 ends an eleven-link chain and still equals
     * ColorRole.OnSurfaceVariant.
     */
    public static final ColorRole onSurfaceVariantAlias11 = onSurfaceVariantAlias10;

    static {
        TypographyRole labelLarge = TypographyRole.LabelLarge;
    }
}
