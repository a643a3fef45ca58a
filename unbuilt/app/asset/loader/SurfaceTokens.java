/*
 * Four FontSpec values, created eagerly when the class loads, each from one SourceHolder constant.
 */
package app.asset.loader;

import fonts.FontSpec;

public abstract class SurfaceTokens {

    public static final FontSpec surfaceDefault = new FontSpec(SourceHolder.DEFAULT);

    public static final FontSpec surfaceRaised = new FontSpec(SourceHolder.RAISED);

    public static final FontSpec surfaceOutlined = new FontSpec(SourceHolder.OUTLINED);

    public static final FontSpec surfaceTinted = new FontSpec(SourceHolder.TINTED);
}
