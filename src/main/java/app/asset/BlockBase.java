/*
 * Abstract parent of block URI constants, holding one shared static AppFlagProvider created when
 * the class loads.
 */
package app.asset;

import app.analytics.AppFlagProvider;

public abstract class BlockBase extends UriConstant {
    public static final AppFlagProvider serializer = new AppFlagProvider(25);

    public BlockBase(String str) {
        super(str);
    }
}
