package app.asset;

public abstract class ShapeBase extends UriConstant {
    /**
     * Shared static instance for all shape subclasses, declared here, not in ShapeKind.
     */
    public static final DesignRegistry serializer = new KindRegistry(KindRegistry.SHAPE);

    public ShapeBase(String str) {
        super(str);
    }
}
