/*
 * Design tokens for a floating action button, mostly assigned in a static initializer rather than
 * at declaration.
 */
package app.ui.tokens;

public abstract class FabTokens {
    /**
     * primary is set at declaration, which runs before the static block, so primaryAlias in that
     * block already reads ColorRole.Primary.
     */
    public static final ColorRole primary = ColorRole.Primary;
    public static final ColorRole onSurface;
    public static final ColorRole onSurfaceAlias;
    public static final ColorRole onSurfaceAlias2;
    public static final ColorRole primaryAlias;
    public static final float size20;
    public static final ShapeRole cornerFull;
    public static final float size20Alias;
    public static final ColorRole surfaceVariant;
    public static final float size4;
    public static final float size40;
    public static final ColorRole onPrimary;
    public static final float size2;
    public static final ColorRole onSurfaceAlias3;
    public static final ColorRole onSurfaceVariant;

    static {
        // Each blank final field must be assigned exactly once here, and every alias is assigned
        // after its source, so onSurfaceAlias through onSurfaceAlias3 all end as
        // ColorRole.OnSurface.
        ShapeRole fullShape = ShapeRole.CornerFull;
        onSurface = ColorRole.OnSurface;
        onSurfaceAlias = onSurface;
        float baseLevel = DimensionTokens.level0;
        onSurfaceAlias2 = onSurfaceAlias;
        primaryAlias = primary;
        size20 = 20.0f;
        cornerFull = fullShape;
        size20Alias = size20;
        surfaceVariant = ColorRole.SurfaceVariant;
        size4 = 4.0f;
        ColorRole onPrimaryRole = ColorRole.OnPrimary;
        TypographyRole labelLarge = TypographyRole.LabelLarge;
        size40 = 40.0f;
        onPrimary = onPrimaryRole;
        size2 = 2.0f;
        onSurfaceAlias3 = onSurfaceAlias2;
        onSurfaceVariant = ColorRole.OnSurfaceVariant;
    }
}
