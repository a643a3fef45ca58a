package app.catalog;

/**
 * The photo solution: its cards open the photo editor (TypographyUiRoute).
 */
public final class PhotoType extends CatalogHost {
    public static final PhotoType INSTANCE = new PhotoType();

    private PhotoType() {
        super(TypographyUiRoute.INSTANCE);
    }
}
