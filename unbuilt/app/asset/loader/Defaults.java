/*
 * Holds one shared FontSpec, built from SourceHolder.INSTANCE when the class loads.
 */
package app.asset.loader;

import app.fonts.FontSpec;

public abstract class Defaults {
    public static final FontSpec defaults;

    static  {
        SourceHolder source = SourceHolder.INSTANCE;
        defaults = new FontSpec(source);
    }
}
