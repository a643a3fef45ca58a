package app.catalog;

/**
 * A card of the catalog: its thumbnail (a drawable id), the scene it opens (null for the photo
 * cards without a ratio and for the "custom" card), its solution and what a tap does.
 */
public abstract class CatalogItem {
    public final int drawable;
    public final String sceneName;
    public final CatalogHost type;
    public final ClickAction clickAction;

    protected CatalogItem(int drawable, String sceneName, CatalogHost type, ClickAction clickAction) {
        this.drawable = drawable;
        this.sceneName = sceneName;
        this.type = type;
        this.clickAction = clickAction;
    }
}
