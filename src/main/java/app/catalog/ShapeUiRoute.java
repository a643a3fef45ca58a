package app.catalog;

import java.util.List;

import app.navigation.Route;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.CollectionsKt;

/**
 * Route of the postcard editor, "postcard-ui?scene={scene}". It has one argument, "scene" (the
 * template's scene name, or null), configured with NULLABLE_ARG_4. The first commit names the
 * class but lacks it and its path (see ColorUiRoute for the choice postcard, CatalogPageLambda 3).
 */
public final class ShapeUiRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final ShapeUiRoute INSTANCE = new ShapeUiRoute("postcard-ui?scene={scene}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("scene", NullableArgumentLambda.NULLABLE_ARG_4)));

  /**
   * The constructor for the object of PostcardUi
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public ShapeUiRoute(final String route, final List arguments) {
    super(route, arguments);
  }

  /**
   * Any two ShapeUiRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ShapeUiRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, as equals treats all instances alike.
    return -241860988;
  }

  /**
   * Returns a standard representation of this [PostcardUi].
   * @return a standard representation of this [PostcardUi]
   */
  public String toString() {
    return "PostcardUi";
  }

}
