package app.catalog;

import java.util.List;

import app.navigation.Route;

import kotlin.collections.CollectionsKt;

/**
 * The catalog route.
 */
public final class CatalogRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final CatalogRoute INSTANCE = new CatalogRoute("catalog", CollectionsKt.emptyList());

  /**
   * The constructor for the object of Catalog
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public CatalogRoute(final String route, final List arguments) {
    // INSTANCE uses the plain path "catalog", which has no placeholder.
    super(route, arguments);
  }

  /**
   * Any two CatalogRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CatalogRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This fixed hash matches equals, which treats every instance as equal.
    return -1074378847;
  }

  /**
   * Returns a standard representation of this [Catalog].
   * @return a standard representation of this [Catalog]
   */
  public String toString() {
    return "Catalog";
  }

}
