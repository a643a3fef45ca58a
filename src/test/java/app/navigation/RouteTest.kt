package app.navigation

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.createGraph
import app.catalog.CatalogRoute
import app.catalog.DesignType
import app.catalog.DesignUiRoute
import app.catalog.PhotoType
import app.catalog.TypographyUiRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The catalog's routes in a navigation graph: the routes withArgs builds, and the composable adapter. */
@RunWith(RobolectricTestRunner::class)
class RouteTest {
    /** A composable lambda as the Java callers build it (a Function3 body of entry, composer, changed). */
    private fun content(body: (NavBackStackEntry) -> Unit): Function3<NavBackStackEntry, Composer, Int, Any?> =
        composableLambdaInstance(1, true, { entry: NavBackStackEntry, _: Composer, _: Int -> body(entry) })

    @Test
    fun withArgsNavigatesWithTheValuesAsGiven() {
        val nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = CatalogRoute.INSTANCE.route) {
            composable(CatalogRoute.INSTANCE, content {})
            composable(DesignUiRoute.INSTANCE, content {})
            composable(TypographyUiRoute.INSTANCE, content {})
        }
        val image = Uri.parse("content://media/document/image%3A12")
        val route = PhotoType.INSTANCE.route.withArgs("scene" to "9_16", "image" to image)
        assertEquals("photo-ui?scene=9_16&image=content%3A%2F%2Fmedia%2Fdocument%2Fimage%253A12", route)

        nav.navigate(route)
        assertEquals(TypographyUiRoute.INSTANCE.route, nav.currentDestination!!.route)
        val arguments = nav.currentBackStackEntry!!.arguments!!
        assertEquals("9_16", arguments.getString("scene"))
        assertEquals(image.toString(), arguments.getString("image"))

        nav.navigate(PhotoType.INSTANCE.route.withArgs("scene" to null))
        assertNull(nav.currentBackStackEntry!!.arguments!!.getString("scene"))
        assertNull(nav.currentBackStackEntry!!.arguments!!.getString("image"))

        nav.navigate(DesignType.INSTANCE.route.withArgs("scene" to "design_ui_booklet"))
        assertEquals("design_ui_booklet", nav.currentBackStackEntry!!.arguments!!.getString("scene"))
    }

    @Test
    fun composableShowsTheStartRoutesContent() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var shown: String? = null
        activity.setContent {
            NavHost(rememberNavController(), CatalogRoute.INSTANCE.route) {
                composable(CatalogRoute.INSTANCE, content { shown = it.destination.route })
            }
        }
        ShadowLooper.idleMainLooper()
        assertEquals("catalog", shown)
    }
}
