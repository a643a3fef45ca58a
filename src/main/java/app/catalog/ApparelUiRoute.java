package app.catalog;

import java.util.List;

import app.navigation.Route;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.CollectionsKt;

/**
 * Compose Navigation routes for ApparelUi.
 * ApparelUi routes.
 */
public final class ApparelUiRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final ApparelUiRoute INSTANCE = new ApparelUiRoute("apparel-ui?scene={scene}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("scene", NullableArgumentLambda.NULLABLE_ARG_0)));

  /**
   * The constructor for the object of ApparelUi
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public ApparelUiRoute(final String route, final List arguments) {
    // INSTANCE declares the single placeholder "scene" in its path and configures it with
    // NULLABLE_ARG_0.
    super(route, arguments);
  }

  /**
   * Any two ApparelUiRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApparelUiRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This constant keeps the hash in line with equals, because all instances compare equal.
    return -1243424715;
  }

  /**
   * Returns a standard representation of this [ApparelUi].
   * @return a standard representation of this [ApparelUi]
   */
  public String toString() {
    return "ApparelUi";
  }

}
