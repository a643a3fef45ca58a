package app.catalog;

/**
 * The design solution: its cards open the design editor (DesignUiRoute).
 */
public final class DesignType extends CatalogHost {
    public static final DesignType INSTANCE = new DesignType();

    private DesignType() {
        super(DesignUiRoute.INSTANCE);
    }
}
