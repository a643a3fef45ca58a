package app.catalog;

/**
 * The postcard solution: its cards open the postcard editor (ShapeUiRoute).
 */
public final class PostcardType extends CatalogHost {
    public static final PostcardType INSTANCE = new PostcardType();

    private PostcardType() {
        super(ShapeUiRoute.INSTANCE);
    }
}
