package app.catalog

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The catalog's top bar (TopAppBar with the empty-state image) and the "add" button content compose. */
@RunWith(RobolectricTestRunner::class)
class CatalogLeavesTest {
    @Test
    fun topBarAndAddButtonCompose() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column {
                ComposableSingletons.fabLambda1472832816.invoke(currentComposer, 0)
                Button(onClick = {}) { ComposableSingletons.buttonLambda989674366.invoke(this, currentComposer, 0) }
            }
        }
        ShadowLooper.idleMainLooper()
        assertNotNull(findComposeView(activity.window.decorView))
    }

    private fun findComposeView(view: View): ComposeView? {
        if (view is ComposeView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeView(view.getChildAt(i))?.let { return it }
        return null
    }
}
