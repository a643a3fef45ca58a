package ly.img.editor.catalog

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.analytics.AppFlagProvider
import app.animation.SwitchLambda
import app.catalog.CatalogRoute
import app.catalog.SceneCatalogViewModel

/**
 * The program's start: runs the app's init, then shows the navigation graph (SwitchLambda case 28),
 * which opens at the catalog. Not in the first commit (written from its callers).
 */
class CatalogActivity : ComponentActivity() {
    private val viewModel: SceneCatalogViewModel by viewModels()

    /** The navigation graph's controller, once the content is set (CatalogLoadTask reads it). */
    var controller: NavHostController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppFlagProvider.initialize(application)
        setContent {
            MaterialTheme {
                val navController = rememberNavController()
                controller = navController
                NavHost(navController, CatalogRoute.INSTANCE.route) {
                    SwitchLambda(navController, this@CatalogActivity, viewModel, 28).invoke(this)
                }
            }
        }
    }
}
