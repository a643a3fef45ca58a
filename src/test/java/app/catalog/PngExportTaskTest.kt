/*
 * A Robolectric test of PngExportTask. The test builds a minimal scene by hand, one scene block
 * with one page under it, and runs the task against a state source whose Actions records every
 * event. It then checks the three events in order and reads the shared file back as an image.
 */
package app.catalog

import app.asset.BlockKind
import app.asset.Engine
import app.editor.handlers.DismissErrorAction
import app.editor.handlers.RetryExportAction
import app.editor.handlers.ShareFileAction
import app.editor.util.appContext
import app.state2.StateSource
import app.upload.result.UploadResult
import editor.viewmodel.EditorState
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PngExportTask over the renderer's stand-in: the scene is exported, written to a file and shared. */
@RunWith(RobolectricTestRunner::class)
class PngExportTaskTest {
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun sceneIsExportedWrittenAndShared() {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        // The scene and page blocks are created separately, and setIntValue then places the page
        // under the scene.
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        // The Actions lambda appends each event to this list in the order it is sent.
        val events = ArrayList<UploadResult>()
        val source = object : StateSource() {
            val editorState = EditorState(engine, EditorState.Actions { events.add(it) })
            override fun getState(): EditorState = editorState
        }
        runBlocking { PngExportTask(2, null).invoke(source) }
        // Exactly three events are expected, in the order dismiss, retry and share; both action
        // objects are compared by identity.
        assertEquals(3, events.size)
        assertSame(DismissErrorAction.instance, events[0])
        assertSame(RetryExportAction.instance, events[1])
        val share = events[2] as ShareFileAction
        assertEquals("image/png", share.mimeType)
        assertEquals(true, share.file.name.endsWith(".png"))
        // ImageIO.read returns null for data it cannot decode, so this checks that the written
        // file is a readable image.
        assertEquals(true, ImageIO.read(share.file) != null)
    }
}
