package app.catalog;

/**
 * A format card: a thumbnail with a title and an optional subtitle (string ids). custom marks the
 * "custom" design card (pick a scene file).
 */
public final class SceneOption extends CatalogItem {
    public final int titleRes;
    public final Integer subtitleRes;
    public final boolean custom;

    public SceneOption(int drawable, int titleRes, Integer subtitleRes, boolean custom, ClickAction clickAction,
            String sceneName, CatalogHost type) {
        super(drawable, sceneName, type, clickAction);
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.custom = custom;
    }

    /**
     * The compiler's default-argument form the catalog calls: custom is left out (false); mask
     * bit 16 means clickAction was left out too (OPEN_SCENE).
     */
    public SceneOption(int drawable, int titleRes, Integer subtitleRes, ClickAction clickAction, String sceneName,
            CatalogHost type, int mask) {
        this(drawable, titleRes, subtitleRes, false, (mask & 16) != 0 ? ClickAction.OPEN_SCENE : clickAction,
                sceneName, type);
    }
}
