package app.catalog;

/**
 * A template card: a thumbnail only (no title), shown at aspectRatio (width / height); a tap
 * opens the template's scene.
 */
public final class TemplateOption extends CatalogItem {
    public final float aspectRatio;

    public TemplateOption(int drawable, String sceneName, CatalogHost type, float aspectRatio) {
        super(drawable, sceneName, type, ClickAction.OPEN_SCENE);
        this.aspectRatio = aspectRatio;
    }
}
