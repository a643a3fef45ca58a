/*
 * Abstract parent of blur URI constants, holding one shared static StubFlagProvider created when
 * the class loads.
 */
package app.asset;

import app.analytics.StubFlagProvider;

public abstract class BlurBase extends UriConstant {
    public static final StubFlagProvider serializer = new StubFlagProvider(22);

    public BlurBase(String str) {
        super(str);
    }
}
