package app.catalog;

import java.util.List;

import app.navigation.Route;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.CollectionsKt;

/**
 * Route of the photo editor, "photo-ui?scene={scene}&image={image}". Its arguments: "scene", the
 * page ratio as "width_height" (e.g. "9_16"; null = the image's own size), configured with
 * NULLABLE_ARG_2, and "image", the picked image's URI (null = the empty photo), NULLABLE_ARG_3.
 * The first commit names the class (its content is the photo editor) but lacks it and its path.
 */
public final class TypographyUiRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final TypographyUiRoute INSTANCE = new TypographyUiRoute("photo-ui?scene={scene}&image={image}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("scene", NullableArgumentLambda.NULLABLE_ARG_2), NamedNavArgumentKt.navArgument("image", NullableArgumentLambda.NULLABLE_ARG_3)));

  /**
   * The constructor for the object of PhotoUi
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public TypographyUiRoute(final String route, final List arguments) {
    super(route, arguments);
  }

  /**
   * Any two TypographyUiRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TypographyUiRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A fixed hash, as equals treats all instances alike.
    return 1069358150;
  }

  /**
   * Returns a standard representation of this [PhotoUi].
   * @return a standard representation of this [PhotoUi]
   */
  public String toString() {
    return "PhotoUi";
  }

}
