package app.asset.loader;

import fonts.FontSpec;

/**
 * Three shape font specs, created once when the class loads.
 */
public abstract class ShapeTokens {

    public static final FontSpec shapeSmall = new FontSpec(SourceHolder.SMALL);

    public static final FontSpec shapeMedium = new FontSpec(SourceHolder.MEDIUM);

    public static final FontSpec shapeLarge = new FontSpec(SourceHolder.LARGE);
}
