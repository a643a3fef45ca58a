package app.asset;

public abstract class BlurBase extends UriConstant {
    /**
     * Shared static instance for every blur subclass, declared on the base.
     */
    public static final DesignRegistry serializer = new KindRegistry(KindRegistry.BLUR);

    public BlurBase(String str) {
        super(str);
    }
}
