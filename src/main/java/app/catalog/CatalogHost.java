package app.catalog;

import app.navigation.Route;

/**
 * A solution of the catalog (PhotoType, DesignType, VideoType, ApparelType, PostcardType): the
 * route of its editor. The first commit also calls it CatalogRouter and SceneStore, and reads the
 * route as navigator or store; route.withArgs(...) builds the route to navigate to.
 */
public abstract class CatalogHost {
    public final Route route;

    protected CatalogHost(Route route) {
        this.route = route;
    }
}
