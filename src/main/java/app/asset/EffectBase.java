/*
 * Abstract parent of effect URI constants, holding one shared static StubFlagProvider created when
 * the class loads.
 */
package app.asset;

import app.analytics.StubFlagProvider;

public abstract class EffectBase extends UriConstant {
    public static final StubFlagProvider serializer = new StubFlagProvider(24);

    public EffectBase(String str) {
        super(str);
    }
}
