package app.catalog;

import java.util.List;

import app.navigation.Route;

import androidx.navigation.NamedNavArgumentKt;

import kotlin.collections.CollectionsKt;

/**
 * Route for "design-ui?scene={scene}". It has one argument, "scene", which is configured with
 * NULLABLE_ARG_1.
 */
public final class DesignUiRoute extends Route {
  /**
   * The object of INSTANCE
   * <p>Eagerly initialized static field for the composable route.</p>
   */
  public static final DesignUiRoute INSTANCE = new DesignUiRoute("design-ui?scene={scene}", CollectionsKt.listOf(NamedNavArgumentKt.navArgument("scene", NullableArgumentLambda.NULLABLE_ARG_1)));

  /**
   * The constructor for the object of DesignUi
   * @param route contains the routing argument(s)
   * @param arguments contains the navigation argument(s).
   */
  public DesignUiRoute(final String route, final List arguments) {
    super(route, arguments);
  }

  /**
   * Any two DesignUiRoute objects are equal, whatever route or arguments they were built with.
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DesignUiRoute)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This constant hash follows from equals treating all instances alike.
    return 2030460522;
  }

  /**
   * Returns a standard representation of this [DesignUi].
   * @return a standard representation of this [DesignUi]
   */
  public String toString() {
    return "DesignUi";
  }

}
