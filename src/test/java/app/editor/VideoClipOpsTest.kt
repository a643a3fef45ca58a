package app.editor

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.asset.BlockKind
import app.engine.nativecalls.SetPlaybackTimeAction
import helpers.EngineExtensions
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The video editor's clip operations through its option bar, behind the licence check: a clip split
 * at the playhead and the split's errors, the timeline following the editor's selection, a clip made
 * an overlay and back, an audio clip's volume and mute.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoClipOpsTest : EditorDriver() {
    private val blocks get() = engine.block
    private val page get() = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()

    /** The clip of [block] tapped on the timeline (after a tap elsewhere cleared the selection): the engine's selection, which the option bar follows. */
    private fun select(block: Int) {
        EngineExtensions.deselectAll(engine)
        repeat(250) { if (tag("Clip $block") == null || viewModel()!!.trackEditor!!.getSelectedItem() != null) { run(); Thread.sleep(20) } }
        click(requireNotNull(tag("Clip $block")))
        repeat(250) { if (viewModel()!!.trackEditor!!.getSelectedItem()?.id != block || tag("Options") == null) { run(); Thread.sleep(20) } }
        assertEquals(block, viewModel()!!.trackEditor!!.getSelectedItem()?.id)
    }

    private fun option(title: String) = clickText(title, nodes(requireNotNull(tag("Options"))))

    private fun titles() = nodes(requireNotNull(tag("Options"))).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

    /** The playhead moved to [seconds], as a scrub of the timeline moves the page's playback time. */
    private fun seek(seconds: Double) = runBlocking { SetPlaybackTimeAction(blocks, blocks, page, seconds).invoke() }

    /** The scene's first overlay: a shape from 1 s to 4 s. */
    private fun overlay() = blocks.getListValue(page).first { blocks.getString(it) == BlockKind.graphic.uri }

    /** The option bar's Split cuts the selected overlay at the playhead: its second part follows it, selected, as one undo step. */
    @Test
    fun splitCutsTheSelectedClipAtThePlayhead() {
        open("Video")
        val clip = overlay()
        select(clip)
        seek(2.5)
        option("Split")
        val children = blocks.getListValue(page)
        val second = children[children.indexOf(clip) + 1]
        assertEquals(1.5, blocks.getDoubleOption(clip), 1e-9)
        assertEquals(1.5, blocks.getDoubleOption(second), 1e-9)
        assertEquals(1.0, blocks.getDoubleValue(clip), 1e-9)
        assertEquals(2.5, blocks.getDoubleValue(second), 1e-9)
        assertEquals(listOf(second), blocks.getAllKeys())
        engine.editor.undo()
        assertFalse(second in blocks.getListValue(page))
        assertEquals(3.0, blocks.getDoubleOption(clip), 1e-9)
        // A clip of the background track (3 s, then one of 4 s): its second part follows it in the track.
        val background = viewModel()!!.trackEditor!!.selectId
        select(blocks.getListValue(background).first())
        seek(1.25)
        option("Split")
        val track = blocks.getListValue(background)
        assertEquals(listOf(1.25, 1.75, 4.0), track.map { blocks.getDoubleOption(it) })
        assertEquals(listOf(0.0, 1.25, 3.0), track.map { blocks.getDoubleValue(it) })
    }

    /**
     * A clip the editor selects (the engine's selection, as a tap on the canvas leaves it) is the
     * timeline's selected clip, and Split cuts it; Back clears the selection, the timeline's too.
     */
    @Test
    fun theTimelineFollowsTheEditorsSelection() {
        open("Video")
        val timeline = viewModel()!!.trackEditor!!
        val clip = overlay()
        repeat(250) { if (tag("Clip $clip") == null) { run(); Thread.sleep(20) } }
        EngineExtensions.deselectAll(engine)
        blocks.setBooleanOption(clip, true)
        repeat(250) { if (timeline.getSelectedItem()?.id != clip || tag("Options") == null) { run(); Thread.sleep(20) } }
        assertEquals(clip, timeline.getSelectedItem()?.id)
        seek(2.5)
        option("Split")
        val children = blocks.getListValue(page)
        val second = children[children.indexOf(clip) + 1]
        assertEquals(1.5, blocks.getDoubleOption(clip), 1e-9)
        repeat(250) { if (timeline.getSelectedItem()?.id != second) { run(); Thread.sleep(20) } }
        assertEquals(second, timeline.getSelectedItem()?.id)
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(250) { if (timeline.getSelectedItem() != null) { run(); Thread.sleep(20) } }
        assertEquals(emptyList<Int>(), blocks.getAllKeys())
        assertNull(timeline.getSelectedItem())
    }

    /** A playhead outside the selected clip, or within a second of its ends, splits nothing and shows the code's error. */
    @Test
    fun splitOutsideTheClipShowsTheCodesError() {
        open("Video")
        val clip = overlay()
        select(clip)
        val count = blocks.getListValue(page).size
        fun error(text: String) {
            repeat(250) { if (nodes().none { text in texts(it) }) { run(); Thread.sleep(20) } }
            assertTrue(text, nodes().any { text in texts(it) })
        }
        seek(0.5)
        option("Split")
        error("Playhead outside the selected clip")
        seek(1.5)
        option("Split")
        error("Playhead too close to the clip's start or end")
        assertEquals(count, blocks.getListValue(page).size)
        assertEquals(3.0, blocks.getDoubleOption(clip), 1e-9)
    }

    /** As Clip moves the selected overlay into the background track; As Overlay puts it back on the page where it played. */
    @Test
    fun aClipBecomesAnOverlayAndBack() {
        open("Video")
        val timeline = viewModel()!!.trackEditor!!
        val image = overlay()
        select(image)
        assertTrue("As Clip" in titles())
        option("As Clip")
        // It joins the end of the background track (two clips of 3 s and 4 s): it plays from 7 s.
        assertEquals(image, blocks.getListValue(timeline.selectId).last())
        select(image)
        assertTrue(timeline.getSelectedItem()!!.isInBackgroundTrack)
        assertTrue("As Overlay" in titles())
        assertEquals(7.0, blocks.getDoubleValue(image), 1e-9)
        option("As Overlay")
        assertEquals(page, blocks.getIntIfSet(image))
        assertEquals(7.0, blocks.getDoubleValue(image), 1e-9)
    }

    /** An audio clip added from the video dock's library: its option bar's Volume opens the volume card, whose slider sets its volume, one undo step. */
    @Test
    fun anAudioClipFromTheLibraryChangesItsVolume() {
        open("Video")
        clickText("Audio")
        awaitSheet("Silence")
        clickText("Silence", dialogNodes())
        repeat(250) { if (blocks.getListForKey(BlockKind.audio).isEmpty()) { run(); Thread.sleep(20) } }
        val audio = blocks.getListForKey(BlockKind.audio).single()
        select(audio)
        assertEquals(listOf("Volume", "Duplicate", "Split", "Replace", "Delete"), titles())
        option("Volume")
        awaitSheet("Volume")
        val slider = dialogNodes().first { it.config.contains(SemanticsActions.SetProgress) }
        slider.config[SemanticsActions.SetProgress].action!!.invoke(0.4f)
        run()
        assertEquals(0.4f, blocks.getScaledFloat(audio), 1e-6f)
        engine.editor.undo()
        assertEquals(1.0f, blocks.getScaledFloat(audio), 1e-6f)
        // The card's button mutes it: the sheet shows the volume at 0.
        val mute = dialogNodes().first { "Volume" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        click(generateSequence(mute) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) })
        assertTrue(blocks.isMuted(audio))
        assertEquals(0f, dialogNodes().first { it.config.contains(SemanticsActions.SetProgress) }.config[SemanticsProperties.ProgressBarRangeInfo].current, 0f)
    }
}
