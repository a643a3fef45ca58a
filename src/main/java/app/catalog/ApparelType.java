package app.catalog;

/**
 * The apparel solution: its cards open the apparel editor (ApparelUiRoute).
 */
public final class ApparelType extends CatalogHost {
    public static final ApparelType INSTANCE = new ApparelType();

    private ApparelType() {
        super(ApparelUiRoute.INSTANCE);
    }
}
