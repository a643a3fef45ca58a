/*
 * Drives the app's entry activity through its Compose semantics tree. root finds the Compose view
 * root under a decor view, nodes flattens its semantics nodes, and taps invoke a node's OnClick
 * action directly, followed by half a second of looper time. Routes are read from the nav
 * controller's current back stack entry, with arguments decoded by NavArgs. Activities the catalog
 * starts for a result are answered by hand with RESULT_OK and a Uri. The native graphics mode lets
 * the first test draw the screen into a PNG.
 */
package app.catalog

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation.NavArgs
import java.io.File
import ly.img.editor.catalog.CatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The program's start: CatalogActivity launched as Android would, its catalog, and a tap on each
 * kind of card reaching its editor route with its scene argument. The editor pages end at the
 * licence check (the stand-in activation server refuses).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogTest {
    /**
     * Built when the test instance is made: setup() takes the activity through create, start,
     * resume and visible, so each test begins on a shown catalog.
     */
    private val activity = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by 500 ms and runs everything due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun root(view: View = activity.window.decorView): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode = root()!!.semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The first card below the section titled [section]. */
    private fun tapFirstCard(section: String) {
        val all = nodes()
        // Among clickable nodes whose top lies below the section title's bottom, picks the
        // top-most, then the left-most. For example, top 300 and left 20 give 3000020, which sorts
        // before top 300 and left 250 at 3000250, as long as left stays under 10000.
        val title = all.first { section in texts(it) }.boundsInRoot
        all.filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top > title.bottom }
            .minBy { it.boundsInRoot.top * 10000 + it.boundsInRoot.left }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun tapText(label: String) {
        nodes().first { label in texts(it) && it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun assertRoute(route: String, vararg args: Pair<String, String>) {
        // The destination's route is the pattern with its placeholder, for example
        // design-ui?scene={scene}, so the scene value is checked separately through the arguments.
        val entry = activity.controller!!.currentBackStackEntry!!
        assertEquals(route, entry.destination.route)
        // Each argument is read as a string and decoded with NavArgs.decode before being compared
        // with the expected value.
        args.forEach { (name, value) -> assertEquals(value, NavArgs.decode(entry.arguments!!.getString(name)!!)) }
    }

    private fun answer(data: Uri) {
        // Takes the next activity started for a result and answers it with RESULT_OK and the given
        // Uri as its data.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(data))
        idle()
    }

    @Test
    fun startShowsTheCatalogSections() {
        idle()
        val texts = nodes().flatMap { texts(it) }
        // Each section title must appear among the texts; the title itself is the assertion
        // message.
        listOf("Photo", "Design", "Video", "Apparel", "Postcard").forEach { assertTrue(it, it in texts) }
        val view = activity.window.decorView
        // The decor view is drawn into a bitmap of its own size. mkdirs runs first, because the
        // output stream for the PNG needs the directory to exist.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/catalog.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun templateTapsOpenTheirEditorRoutes() {
        idle()
        tapFirstCard("Design")
        assertRoute("design-ui?scene={scene}", "scene" to "design_ui_instagram_story_template")
        // The design page starts its engine and ends at the licence check (activation refused): its
        // error dialog shows the error.
        repeat(20) { idle() }
        // The dialog has its own window, so its Compose root is looked up under that window's
        // decor view, not the activity's.
        val dialog = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.rootSemanticsNode
        assertTrue(nodes(dialog).flatMap { texts(it) }.any { "127.0.0.1:9" in it })
        listOf(
            Triple("Video", "video-ui?scene={scene}", "red-dot"),
            Triple("Apparel", "apparel-ui?scene={scene}", "apparel-ui-b-1"),
            Triple("Postcard", "postcard-ui?scene={scene}", "bonjour_paris"),
        ).forEach { (section, route, scene) ->
            activity.controller!!.popBackStack()
            idle()
            tapFirstCard(section)
            assertRoute(route, "scene" to scene)
        }
    }

    @Test
    fun aPhotoRatioOpensThePhotoRouteWithThePickedImage() {
        idle()
        tapText("1:1")
        answer(Uri.parse("content://media/picker/0/image/7"))
        // The tapped ratio becomes the scene argument 1_1, and the Uri answered to the picker
        // request becomes the image argument.
        assertRoute("photo-ui?scene={scene}&image={image}", "scene" to "1_1", "image" to "content://media/picker/0/image/7")
    }

    @Test
    fun theCustomSceneFileOpensTheDesignRoute() {
        idle()
        val all = nodes()
        val design = all.first { "Design" in texts(it) }.boundsInRoot
        // Scrolls the first scrollable list below the Design title to index 14, so that the Add
        // entry is on screen for tapText.
        all.filter { it.config.contains(SemanticsActions.ScrollToIndex) && it.boundsInRoot.top > design.bottom }
            .minBy { it.boundsInRoot.top }.config[SemanticsActions.ScrollToIndex].action!!.invoke(14)
        idle()
        tapText("Add")
        answer(Uri.parse("content://com.example.documents/document/msf%3A12"))
        // The Uri of the document answered to the request becomes the scene argument of the design
        // route.
        assertRoute("design-ui?scene={scene}", "scene" to "content://com.example.documents/document/msf%3A12")
    }
}
