package app.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.clip.Clip
import app.clip.ClipType
import app.timeline.TimelineDefaults
import app.timeline.EngineTrackEditor
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The video editor's timeline (FlowStep case 12 over the engine's block events, the timeline
 * composable, its trim handles and the player), opened from the catalog's Video card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoTimelineTest : EditorDriver() {

    private fun timeline(): EngineTrackEditor = requireNotNull(viewModel()!!.trackEditor)

    private fun allClips(timeline: EngineTrackEditor): List<Clip> =
        timeline.trackList.backgroundTrack.clips + timeline.trackList.getTracks().flatMap { it.clips }

    /** Opens the video template and runs the editor until its timeline lists the scene's clips. */
    private fun openTimeline(): EngineTrackEditor {
        open("Video")
        repeat(250) { if (tag("Clip 10") == null) { run(); Thread.sleep(20) } }
        assertNotNull(tag("Timeline"))
        return timeline()
    }

    /** A duration as Java sees it (kotlin.time.Duration's raw value: nanoseconds, or milliseconds when odd) in seconds. */
    private fun seconds(raw: Long): Double = if (raw and 1L == 0L) (raw shr 1) / 1e9 else (raw shr 1) / 1e3

    @Test
    fun theTimelineListsTheScenesClips() {
        val timeline = openTimeline()
        // The template's background track (two clips of 3 s and 4 s, one after the other) and its overlays.
        val background = timeline.trackList.backgroundTrack.clips
        assertEquals(listOf(12, 13), background.map { it.id })
        assertEquals(listOf(0.0, 3.0), background.map { seconds(it.timeOffset) })
        assertEquals(listOf(3.0, 4.0), background.map { seconds(it.duration) })
        val overlays = timeline.trackList.getTracks().flatMap { it.clips }.associateBy { it.id }
        assertEquals(setOf(6, 9, 10), overlays.keys)
        assertEquals(ClipType.Text, overlays.getValue(10).clipType)
        assertEquals(2.0 to 4.0, seconds(overlays.getValue(10).timeOffset) to seconds(overlays.getValue(10).duration))
        // The background track's length is the timeline's, and the page's.
        assertEquals(7.0, seconds(timeline.duration), 1e-9)
        val page = engine.block.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        assertEquals(7.0, engine.block.getDoubleOption(page), 1e-9)
        // Each clip shows on the timeline, with the playhead over it.
        allClips(timeline).forEach { assertNotNull("clip ${it.id}", tag("Clip ${it.id}")) }
        assertNotNull(tag("Playhead"))
        assertEquals(listOf("0:00 / 0:07"), texts(tag("PlaybackTime")!!))
    }

    @Test
    fun aClipIsTrimmedByItsHandle() {
        val timeline = openTimeline()
        click(tag("Clip 10")!!)
        repeat(50) { if (tag("TrimStart") == null) run() }
        val density = activity.resources.displayMetrics.density
        val perSecond = timeline.scaleCalculator.durationToPixels(TimelineDefaults.defaultDuration)
        // The leading handle dragged one second (24 of the scale's pixels) to the right.
        dragNode("TrimStart", perSecond * density)
        repeat(100) { if (engine.block.getDoubleValue(10) < 2.9) run() }
        assertEquals(3.0, engine.block.getDoubleValue(10), 0.05)
        assertEquals(3.0, engine.block.getDoubleOption(10), 0.05)
        // The trailing handle dragged back half a second: the clip ends earlier, its start stays.
        dragNode("TrimEnd", -perSecond * density / 2)
        repeat(100) { if (engine.block.getDoubleOption(10) > 2.9) run() }
        assertEquals(3.0, engine.block.getDoubleValue(10), 0.05)
        assertEquals(2.5, engine.block.getDoubleOption(10), 0.05)
        // The timeline's clip follows the engine's.
        val clip = timeline.trackList.findClip(10)!!
        assertEquals(3.0, seconds(clip.timeOffset), 0.05)
    }

    @Test
    fun playAndPauseMoveThePlayheadWithThePlaybackTime() {
        val timeline = openTimeline()
        val player = timeline.gestureHandler
        // An edit as the newest step of the history.
        val page = engine.block.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        engine.block.setFloatProperty(page, "opacity", 0.5f)
        engine.editor.addUndoStep()
        clickText("Play")
        run(60)
        assertTrue(player.isPlaying())
        val playing = seconds(player.position)
        assertTrue("$playing", playing > 0.5)
        // The mirror (and the bar's time) follow the engine's playback time.
        assertEquals(playing, seconds(player.currentTime()), 0.05)
        assertEquals("0:0${playing.toInt()} / 0:07", texts(tag("PlaybackTime")!!).single())
        clickText("Pause")
        run(20)
        val paused = seconds(player.position)
        run(60)
        assertEquals(paused, seconds(player.position), 1e-9)
        assertEquals(false, player.isPlayingState.value)
        assertNotNull(nodes().firstOrNull { "Play" in texts(it) })
        // Playing is no edit: undo takes back the edit, and leaves the playhead.
        engine.editor.undo()
        assertEquals(1f, engine.block.getFloatProperty(page, "opacity"))
        assertEquals(paused, seconds(player.position), 1e-9)
        screenshot()
    }

    @Test
    fun aScrollOfTheTracksSeeks() {
        val timeline = openTimeline()
        val density = activity.resources.displayMetrics.density
        val perSecond = timeline.scaleCalculator.durationToPixels(TimelineDefaults.defaultDuration) * density
        // The tracks dragged two seconds to the left: the playhead stands two seconds on.
        dragNode("Playhead", -2 * perSecond)
        repeat(50) { run() }
        assertEquals(2.0, seconds(timeline.gestureHandler.position), 0.25)
        assertEquals(false, timeline.gestureHandler.isPlaying())
    }

    @Test
    fun aPinchZoomsTheTimeline() {
        val timeline = openTimeline()
        val scale = timeline.scaleCalculator
        val before = scale.scale
        val width = tag("Clip 10")!!.size.width.toFloat()
        // Two fingers on the tracks move apart, from 60 to 180 pixels.
        val centre = tag("Playhead")!!.boundsInRoot.center
        val view = root() as View
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int, spread: Float, count: Int = 2) {
            val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { MotionEvent.PointerCoords().apply { x = centre.x + (if (it == 0) -spread else spread) / 2; y = centre.y; pressure = 1f; size = 1f } }
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
            run(20)
        }
        send(MotionEvent.ACTION_DOWN, 0, 60f, 1)
        send(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 1, 60f)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it + 1, 60f + 12f * it) }
        send(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 12, 180f)
        send(MotionEvent.ACTION_UP, 13, 180f, 1)
        run()
        val after = scale.scale
        assertTrue("$before -> $after", after > before * 1.5f)
        // The clips are as much wider.
        assertEquals(width * after / before, tag("Clip 10")!!.size.width.toFloat(), 2f)
    }

    /** A finger dragged [dx] pixels sideways (past the touch slop, which a drag does not count) from the node tagged [tag]. */
    private fun dragNode(tag: String, dx: Float) {
        val view = root() as View
        val down = SystemClock.uptimeMillis()
        val centre = tag(tag)!!.boundsInRoot.center
        val slop = Math.signum(dx) * ViewConfiguration.get(activity).scaledTouchSlop
        fun send(action: Int, step: Int, x: Float) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, centre.x + x, centre.y, 0))
            run(20)
        }
        send(MotionEvent.ACTION_DOWN, 0, 0f)
        (1..11).forEach { send(MotionEvent.ACTION_MOVE, it, slop + dx * (it - 1) / 10) }
        send(MotionEvent.ACTION_UP, 12, slop + dx)
        run()
    }

    private fun screenshot() {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/editor-video-timeline.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
