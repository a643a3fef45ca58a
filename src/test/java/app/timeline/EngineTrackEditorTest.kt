package app.timeline

import androidx.compose.ui.unit.dp
import app.asset.BlockKind
import app.asset.BlurKind
import app.asset.Engine
import app.asset.FillKind
import app.clip.ClipType
import app.editor.util.appContext
import app.engine.nativecalls.createBlurJob
import app.engine.nativecalls.setFill
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The track editor's own rules over the renderer's stand-in, behind the licence check: the engine
 * is set up as startEngine leaves it (see app.asset.EngineTest).
 */
@RunWith(RobolectricTestRunner::class)
class EngineTrackEditorTest {
    private val engine = Engine(1, "test", false)

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun clipsGoToTracksByKindAndFollowTheirBlocks() {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        val scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        // A cancelled scope: the background load of a media length (which the stand-in never has)
        // does not run.
        val scope = CoroutineScope(Job().apply { cancel() })

        // The editor puts a background track under the page that cannot be selected, and a second
        // editor reuses it.
        val editor = EngineTrackEditor(engine, scope)
        val background = editor.selectId
        assertEquals(BlockKind.track.uri, blocks.getString(background))
        assertEquals(page, blocks.getIntIfSet(background))
        assertTrue(blocks.isAlwaysOnBottom(background))
        assertFalse(blocks.isScopeEnabled(background, "editor/select"))
        assertEquals(background, EngineTrackEditor(engine, scope).selectId)

        // Audio tracks go last, all others first; a block in the background track goes there.
        val audio = blocks.getIntForKey(BlockKind.audio).also { blocks.setIntValue(page, it) }
        val text = blocks.getIntForKey(BlockKind.text).also { blocks.setIntValue(page, it) }
        runBlocking { blocks.setFill(blocks, text, blocks.getIntForType(FillKind.color)) }
        blocks.setIntOption(text, runBlocking { createBlurJob(blocks, blocks, BlurKind.uniform) })
        val behind = blocks.getIntForKey(BlockKind.audio).also { blocks.setIntValue(background, it) }
        editor.updateItem(audio, null)
        editor.updateItem(text, null)
        editor.updateItem(behind, null)
        val tracks = editor.trackList
        assertEquals(listOf(ClipType.Text, ClipType.Audio), tracks.getTracks().map { it.clips.single().clipType })
        val behindClip = tracks.backgroundTrack.clips.single()
        assertEquals(behind, behindClip.id)
        assertTrue(behindClip.isInBackgroundTrack)
        assertFalse(tracks.findClip(audio)!!.hasLoaded)
        // The timeline is as high as its two tracks: 2 * 4 + 40 * 2 + 113.
        assertEquals(201.dp, editor.sceneLazy.value)

        // A clip rebuilt with a new duration stays in its track and gets its new width (2 * 12
        // per second).
        val textTrack = tracks.getTracks().first()
        blocks.setDoubleValue(3.0, text)
        editor.updateItem(text, tracks.findClip(text))
        assertEquals(listOf(textTrack), tracks.getTracks().filter { track -> track.clips.any { it.id == text } })
        assertEquals(72f, editor.trackManager.jobs[text]!!.width)

        // The select block refreshes its children; a destroyed block drops its thumbnail entry.
        editor.updateItem(background, null)
        assertEquals(behindClip, tracks.backgroundTrack.clips.single())
        blocks.destroy(text)
        editor.updateItem(text, tracks.findClip(text))
        assertNull(editor.trackManager.jobs[text])
    }
}
