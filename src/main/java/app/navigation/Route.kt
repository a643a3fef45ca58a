package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A destination of the app's navigation graph: its route pattern (e.g. "design-ui?scene={scene}")
 * and the arguments its placeholders name. Each screen has one object of its own subclass
 * (CatalogRoute.INSTANCE, DesignUiRoute.INSTANCE, ...).
 */
abstract class Route(
    @JvmField val route: String,
    @JvmField val arguments: List<NamedNavArgument>,
) {
    /**
     * The route to navigate to with these arguments: the path of [route] (the part before '?')
     * followed by each pair whose value is not null as a query argument, its value (toString())
     * Uri-encoded twice: Navigation decodes it once, the destination once more (NavArgs.decode).
     * Example: DesignUiRoute.INSTANCE.withArgs("scene" to "a b") is "design-ui?scene=a%2520b".
     * Arguments left out or null are null at the destination.
     */
    fun withArgs(vararg args: Pair<String, Any?>): String {
        val query = args.filter { it.second != null }
            .joinToString("&") { (name, value) -> name + "=" + Uri.encode(Uri.encode(value.toString())) }
        val path = route.substringBefore('?')
        return if (query.isEmpty()) path else "$path?$query"
    }
}

/**
 * Adds [route] to the graph, with [content] as its screen. content is a composable lambda taking
 * the back-stack entry (from Java: ComposableLambdaKt.composableLambdaInstance(key, true, body),
 * body a Function3 of entry, composer and changed flags).
 */
fun NavGraphBuilder.composable(route: Route, content: Function3<NavBackStackEntry, Composer, Int, Any?>) {
    composable(route.route, route.arguments) { entry -> content.invoke(entry, currentComposer, 0) }
}
