package app.asset;

public abstract class EffectBase extends UriConstant {
    /**
     * Static instance shared by all effect subclasses through the base.
     */
    public static final DesignRegistry serializer = new KindRegistry(KindRegistry.EFFECT);

    public EffectBase(String str) {
        super(str);
    }
}
