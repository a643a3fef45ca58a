package app.asset;

public abstract class FillBase extends UriConstant {
    /**
     * One static instance shared by every fill subclass, including VideoFillKind.
     */
    public static final DesignRegistry serializer = new KindRegistry(KindRegistry.FILL);

    public FillBase(String str) {
        super(str);
    }
}
