package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.analytics.AppFlagProvider
import app.asset.BlockKind
import app.asset.Engine
import java.io.File
import ly.img.editor.catalog.CatalogActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The design editor as the program opens it: from the catalog's first design card, whose scene it
 * loads. Behind the licence check: the editor's engine ("ly.img.editor") is set up as startEngine
 * leaves it, so the page's start finds it running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h960dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    private val activity = Robolectric.buildActivity(CatalogActivity::class.java).setup().get()
    private val engine: Engine = AppFlagProvider.getOrCreate("ly.img.editor").apply {
        engineId = coreApi.createEngine(-1, engineType == 2, false)
        mainStatus.value = true
    }
    private val page get() = engine.block.getListValue(requireNotNull(engine.scene.get())).single()

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    // The editor's engine renders continuously once its canvas is bound (a frame per display
    // refresh on the stand-in's clock), so the main looper never runs dry: it runs a bounded
    // number of tasks, about half a second of frames.
    private fun idle() = repeat(200) { shadowOf(Looper.getMainLooper()).runOneTask() }

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The nodes of the activity's window, or of the latest dialog's (the close dialog, a sheet). */
    private fun nodes(dialog: Boolean = false): List<SemanticsNode> {
        val view = if (dialog) ShadowDialog.getLatestDialog().window!!.decorView else activity.window.decorView
        return nodes(root(view)!!.semanticsOwner.rootSemanticsNode)
    }

    private fun labels(node: SemanticsNode) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun tap(label: String, dialog: Boolean = false) {
        nodes(dialog).first { node -> label in labels(node) }
            .let { generateSequence(it) { node -> node.parent }.first { node -> node.config.contains(SemanticsActions.OnClick) } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(3) { idle() }
    }

    private fun openDesignEditor() {
        idle()
        val all = nodes()
        val title = all.first { "Design" in labels(it) }.boundsInRoot
        all.filter { it.config.contains(SemanticsActions.OnClick) && it.boundsInRoot.top > title.bottom }
            .minBy { it.boundsInRoot.top * 10000 + it.boundsInRoot.left }
            .config[SemanticsActions.OnClick].action!!.invoke()
        repeat(5) { idle() }
        assertEquals("design-ui?scene={scene}", activity.controller!!.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun theDesignEditorOpensWithCanvasTopBarAndDock() {
        openDesignEditor()
        // The canvas is bound to the engine, which renders into it.
        assertNotNull(engine.renderer)
        val labels = nodes().flatMap { labels(it) }
        listOf("Close", "Undo", "Redo", "Share", "Gallery", "Text").forEach { assertTrue(it, it in labels) }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/editor-design.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun undoAndRedoStepTheEnginesHistory() {
        openDesignEditor()
        val blocks = engine.block
        val children = blocks.getListValue(page).size
        blocks.setIntValue(page, blocks.getIntForKey(BlockKind.text))
        engine.editor.addUndoStep()
        repeat(3) { idle() }
        assertEquals(children + 1, blocks.getListValue(page).size)
        tap("Undo")
        assertEquals(children, blocks.getListValue(page).size)
        tap("Redo")
        assertEquals(children + 1, blocks.getListValue(page).size)
    }

    @Test
    fun closingWithChangesAsksForConfirmation() {
        openDesignEditor()
        val blocks = engine.block
        blocks.setIntValue(page, blocks.getIntForKey(BlockKind.text))
        engine.editor.addUndoStep()
        repeat(3) { idle() }
        tap("Close")
        // Still in the editor: the close dialog asks first; leaving it goes back to the catalog.
        assertEquals("design-ui?scene={scene}", activity.controller!!.currentBackStackEntry!!.destination.route)
        tap("Exit", dialog = true)
        assertEquals("catalog", activity.controller!!.currentBackStackEntry!!.destination.route)
    }

    @Test
    fun aDockButtonOpensItsSheet() {
        openDesignEditor()
        tap("Text")
        assertTrue(nodes(dialog = true).any { "Text" in labels(it) })
    }
}
