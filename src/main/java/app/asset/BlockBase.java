package app.asset;

public abstract class BlockBase extends UriConstant {
    /**
     * Static instance shared by BlockKind and any other block subclass.
     */
    public static final DesignRegistry serializer = new KindRegistry(KindRegistry.BLOCK);

    public BlockBase(String str) {
        super(str);
    }
}
