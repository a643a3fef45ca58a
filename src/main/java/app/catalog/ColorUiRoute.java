package app.catalog;

import java.util.List;

import app.navigation.Route;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.CollectionsKt;

/**
 * Route of the video editor, "video-ui?scene={scene}". It has one argument, "scene" (the template's
 * scene name, or null), configured with NULLABLE_ARG_5. The first commit names the class but
 * lacks it; its path and the choice video (CatalogPageLambda 1) rather than postcard are not in
 * the tree: the graph registers apparel, this, design, photo, ShapeUiRoute, alphabetical when
 * this is video and ShapeUiRoute postcard.
 */
public final class ColorUiRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final ColorUiRoute INSTANCE = new ColorUiRoute("video-ui?scene={scene}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("scene", NullableArgumentLambda.NULLABLE_ARG_5)));

  /**
   * The constructor for the object of VideoUi
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public ColorUiRoute(final String route, final List arguments) {
    super(route, arguments);
  }

  /**
   * Any two ColorUiRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ColorUiRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, as equals treats all instances alike.
    return 2117436495;
  }

  /**
   * Returns a standard representation of this [VideoUi].
   * @return a standard representation of this [VideoUi]
   */
  public String toString() {
    return "VideoUi";
  }

}
