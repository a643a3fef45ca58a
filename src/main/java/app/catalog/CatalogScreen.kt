package app.catalog

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.animation.SwitchLambda
import app.chart.ActionLambda
import app.editor.flow.ScenePickerLambda

/**
 * The catalog destination (ComposeLambda case 19): the top bar and the scene catalog. A card's tap
 * goes to app.chart.ActionLambda: open its editor route, pick a scene file (its result goes to
 * SwitchLambda's default case) or pick an image for a photo ratio (the photo route with the ratio
 * and the image). Not in the first commit (written from its callers).
 */
@Composable
fun catalogScreen(modifier: Modifier = Modifier, navigate: (String) -> Unit) {
    val context = LocalContext.current
    val viewModel: SceneCatalogViewModel = viewModel()
    @Suppress("UNCHECKED_CAST")
    val sceneLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(),
        SwitchLambda(context, navigate, DesignType.INSTANCE, 29) as (Uri?) -> Unit,
    )
    val pendingRatio = rememberSaveable { mutableStateOf<String?>(null) }
    val imageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) navigate(TypographyUiRoute.INSTANCE.withArgs("scene" to pendingRatio.value, "image" to uri))
    }
    Scaffold(modifier, topBar = { ComposableSingletons.fabLambda1472832816.invoke(currentComposer, 0) }) { padding ->
        val onItemClick = { item: CatalogItem ->
            pendingRatio.value = item.sceneName
            ActionLambda(navigate, item.type, sceneLauncher, imageLauncher, 3).invoke(item.sceneName, item.clickAction)
        }
        ScenePickerLambda(viewModel, onItemClick, 0, 20).invoke(padding, currentComposer, 0)
    }
}
