/*
 * A Robolectric test of ImageLoadTask with a picked content URI and a size. The test sets
 * appContext and creates the engine itself, runs the task to completion against a state source
 * over that engine, then reads back the single page's two float values and its fill's image URI.
 */
package app.catalog

import android.net.Uri
import android.util.SizeF
import app.asset.Engine
import app.editor.util.appContext
import app.state2.StateSource
import editor.viewmodel.EditorState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ImageLoadTask over the renderer's stand-in: the photo page's scene is the picked image at the ratio's size. */
@RunWith(RobolectricTestRunner::class)
class ImageLoadTaskTest {
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        // destroyEngine runs only if the engine is still running.
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun photoSceneHasTheImageAtTheRatioSize() {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val source = object : StateSource() {
            val editorState = EditorState(engine, EditorState.Actions { })
            override fun getState(): EditorState = editorState
        }
        val image = Uri.parse("content://media/picked/1")
        // SizeF(1080, 1920) is expected back as the page's ratio 1080 and option 1920.
        runBlocking { ImageLoadTask(image, SizeF(1080f, 1920f), SceneCatalogViewModel(), null).invoke(source) }
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.get())).single()
        // A delta of 0f requires exact equality.
        assertEquals(1080f, blocks.getFloatRatio(page), 0f)
        assertEquals(1920f, blocks.getFloatOption(page), 0f)
        assertEquals("content://media/picked/1", blocks.getStringProperty(blocks.getInt(page), "fill/image/imageFileURI"))
    }
}
