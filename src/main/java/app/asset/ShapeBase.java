/*
 * Abstract parent of shape URI constants, holding one shared static AppFlagProvider created when
 * the class loads.
 */
package app.asset;

import app.analytics.AppFlagProvider;

public abstract class ShapeBase extends UriConstant {
    public static final AppFlagProvider serializer = new AppFlagProvider(23);

    public ShapeBase(String str) {
        super(str);
    }
}
