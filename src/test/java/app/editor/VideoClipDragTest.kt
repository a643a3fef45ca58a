package app.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.timeline.TimelineDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An overlay clip moved in time: long pressed and dragged on the timeline (DragGestureLambda, ClipLayoutLambda's OnUpdateTimeOffset). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoClipDragTest : EditorDriver() {
    @Test
    fun aLongPressedOverlayIsDraggedInTime() {
        open("Video")
        repeat(250) { if (tag("Clip 10") == null) { run(); Thread.sleep(20) } }
        val timeline = viewModel()!!.trackEditor!!
        val perSecond = timeline.scaleCalculator.durationToPixels(TimelineDefaults.defaultDuration) * activity.resources.displayMetrics.density
        // The text overlay (on at 2 s, 4 s long) held past the long press's timeout, then dragged a second on.
        val view = root() as View
        val centre = tag("Clip 10")!!.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, centre.x + perSecond * minOf(step, 10) / 10, centre.y, 0))
            run(20)
        }
        send(MotionEvent.ACTION_DOWN, 0)
        repeat(40) { run(20); Thread.sleep(20) }
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 11)
        repeat(100) { if (engine.block.getDoubleValue(10) < 2.9) { run(); Thread.sleep(20) } }
        assertEquals(3.0, engine.block.getDoubleValue(10), 0.05)
        assertEquals(4.0, engine.block.getDoubleOption(10), 1e-9)
        // One undo takes the move back.
        engine.editor.undo()
        assertEquals(2.0, engine.block.getDoubleValue(10), 1e-9)
    }
}
