/*
 * Abstract parent of fill URI constants, holding one shared static StubFlagProvider created when
 * the class loads.
 */
package app.asset;

import app.analytics.StubFlagProvider;

public abstract class FillBase extends UriConstant {
    public static final StubFlagProvider serializer = new StubFlagProvider(23);

    public FillBase(String str) {
        super(str);
    }
}
