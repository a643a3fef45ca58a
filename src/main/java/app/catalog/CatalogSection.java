package app.catalog;

import java.util.List;

/**
 * A section of the catalog: its title (a string id) and its cards, in display order.
 */
public final class CatalogSection {
    public final int titleRes;
    public final List<CatalogItem> items;

    public CatalogSection(int titleRes, List<CatalogItem> items) {
        this.titleRes = titleRes;
        this.items = items;
    }
}
