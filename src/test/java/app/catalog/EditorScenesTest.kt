/*
 * Robolectric tests that load the catalog pages' scenes into an engine built here rather than by
 * the app. Before each test, start initialises the app flags and waits for the platform's prepare
 * job. It then creates the engine and points the resource loader for that engine id at the
 * engine's resource dispatcher. open runs a page's onCreate to completion on the test thread, so
 * the assertions can read the engine's block tree directly. The tests cover the page size and
 * children for three scenes, the photo page's fallback image, the error for an unknown scene name,
 * and the demo asset load.
 */
package app.catalog

import app.analytics.AppFlagProvider
import android.os.Looper
import app.asset.Engine
import app.editor.handlers.loadDemoAssets
import app.state2.StateSource
import editor.viewmodel.EditorState
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ly.img.engine.EngineException
import ly.img.engine.FindAssetsQuery
import ly.img.engine.internal.android.PlatformService
import ly.img.engine.internal.android.ResourceLoaderService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The editor pages' scenes over the renderer's stand-in, behind the licence check (the engine is set
 * up as startEngine leaves it, after the app's init): each page's onCreate, as CatalogPageLambda builds
 * it for its route's scene argument, loads the scene the app ships for that name.
 */
@RunWith(RobolectricTestRunner::class)
class EditorScenesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own engine, which both the
     * state source and the assertions use.
     */
    private val engine = Engine(1, "test", false)
    /**
     * getState returns the same EditorState on every call, built on this engine with an Actions
     * lambda that ignores every event.
     */
    private val source = object : StateSource() {
        val editorState = EditorState(engine, EditorState.Actions { })
        override fun getState(): EditorState = editorState
    }

    @Before
    fun start() {
        AppFlagProvider.initialize(RuntimeEnvironment.getApplication())
        // The join comes before createEngine, and a null prepareJob skips the wait.
        runBlocking { PlatformService.prepareJob?.join() }
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        // getInstance is keyed by the engine id, so this line has to run after engineId is
        // assigned.
        ResourceLoaderService.getInstance(engine.getEngineId()).engineDispatcher = engine.resourceDispatcher.value
    }

    @After
    fun release() {
        // The isRunning guard means destroyEngine is skipped when the engine is no longer running.
        if (engine.isRunning) engine.destroyEngine()
    }

    /**
     * The cast is not checked against the function's parameter types, so a lambda of another shape
     * fails only when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(scene: String) = runBlocking { (CatalogPageLambda.onCreate(scene) as suspend (StateSource) -> Unit)(source) }

    @Test
    fun designApparelAndPostcardPagesLoadTheirScenes() {
        // Each triple holds the scene name, the expected (ratio, option) pair and the third
        // child's text, for example bonjour_paris with 1748 by 1240 and "Bonjour Paris".
        val blocks = engine.block
        listOf(
            Triple("design_ui_instagram_story_template", 1080f to 1920f, "Instagram story"),
            Triple("apparel-ui-b-1", 1230f to 1520f, "T-shirt 1"),
            Triple("bonjour_paris", 1748f to 1240f, "Bonjour Paris"),
        ).forEach { (scene, size, title) ->
            open(scene)
            // requireNotNull fails if no scene was loaded, and single fails unless the scene holds
            // exactly one page.
            val page = blocks.getListValue(requireNotNull(engine.scene.get())).single()
            // The scene name is the failure message, so a mismatch names the scene that failed.
            assertEquals(scene, size, blocks.getFloatRatio(page) to blocks.getFloatOption(page))
            val children = blocks.getListValue(page)
            // The expected order is two graphics and then a text, so index 2 is the text and index
            // 1 is the second graphic, whose fill is read below.
            assertEquals(scene, listOf("//ly.img.ubq/graphic", "//ly.img.ubq/graphic", "//ly.img.ubq/text"), children.map { blocks.getString(it) })
            assertEquals(title, blocks.getStringProperty(children[2], "text/text"))
            assertEquals("file:///android_asset/images/template-image.png",
                blocks.getStringProperty(blocks.getInt(children[1]), "fill/image/imageFileURI"))
        }
    }

    @Test
    fun thePhotoPageFallsBackToItsEmptyImage() {
        // No image and no ratio: the page takes the fallback image's own pixel size, read from the app's assets.
        runBlocking { ImageLoadTask(null, null, SceneCatalogViewModel(), null).invoke(source) }
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.get())).single()
        assertEquals(1080f to 1080f, blocks.getFloatRatio(page) to blocks.getFloatOption(page))
        assertEquals("file:///android_asset/images/photo-ui-empty.png", blocks.getStringProperty(blocks.getInt(page), "fill/image/imageFileURI"))
    }

    @Test
    fun aSceneNameWithoutAFileEndsInTheEngineError() {
        // The asset URI in the message is built from the name as scenes/<name>.scene.
        val error = assertThrows(EngineException::class.java) { open("design_ui_unknown") }
        assertTrue(error.message, "file:///android_asset/scenes/design_ui_unknown.scene" in error.message.orEmpty())
        // After the failed load, the engine holds no scene.
        assertEquals(null, engine.scene.get())
    }

    @Test
    fun theDemoAssetsComeFromThisMachine() {
        open("design_ui_instagram_post")
        // loadDemoAssets runs on the engine's thread (the main looper here), which the resource loads answer on.
        val job = engine.coroutineScope.value.launch { loadDemoAssets(engine) }
        // The loop runs at most 200 rounds of idling the main looper and sleeping 10 ms, and stops
        // early once the job completes.
        repeat(200) { if (!job.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertTrue(job.isCompleted && !job.isCancelled)
        // The query asks for the first page of up to 10 assets, and single requires that exactly
        // one comes back.
        val assets = runBlocking { engine.asset.findAssets("ly.img.image", FindAssetsQuery(10, 0)) }.assets
        assertEquals("file:///android_asset/content-host/assets/demo/v2/ly.img.image/sample.png", assets.single().meta!!["uri"])
    }
}
