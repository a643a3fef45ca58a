/*
 * Opens the video template, opens the dock's reorder sheet and drags the first background clip's
 * row below the second with raw touch events sent to the dialog's window. It then checks the new
 * order in two places: the engine's track and the sheet's tagged rows.
 */
package app.editor

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The video dock's reorder (AddIcons variant 14, DockButtonAction case 13): its sheet moves a clip of the background track. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoReorderTest : EditorDriver() {
    /**
     * Keeps only the dialog's nodes whose test tag starts with "Reorder ", so the result compares
     * directly with lists such as "Reorder 12", "Reorder 13".
     */
    private fun rows() = dialogNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.filter { it.startsWith("Reorder ") }

    @Test
    fun theReorderSheetMovesABackgroundClip() {
        open("Video")
        // Polls until clip 12 shows on the timeline, so that the track read next already holds the
        // template's clips.
        repeat(250) { if (tag("Clip 12") == null) { run(); Thread.sleep(20) } }
        // These tests read the track editor's selectId as the background track's block.
        val track = viewModel()!!.trackEditor!!.selectId
        assertEquals(listOf(12, 13), engine.block.getListValue(track))
        clickText(activity.getString(2131820949))
        repeat(250) { if (rows().isEmpty()) { run(); Thread.sleep(20) } }
        assertEquals(listOf("Reorder 12", "Reorder 13"), rows())
        // The first clip's row dragged down past the second's.
        val view = root(ShadowDialog.getLatestDialog().window!!.decorView) as View
        // A cancel first ends any gesture the window may still hold, so the drag below starts as a
        // new one.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        repeat(50) { run(); Thread.sleep(10) }
        val start = dialogNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "Reorder 12" }.boundsInRoot
        val down = SystemClock.uptimeMillis()
        (0..11).forEach { step ->
            val action = if (step == 0) MotionEvent.ACTION_DOWN else if (step == 11) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            // Steps 1 to 10 move the finger down by a tenth of 1.2 row heights each, so step 5 is
            // 0.6 heights down. Step 11, the up, stays at 1.2 heights because minOf caps the step
            // at 10, which is past the next row's centre one height down.
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16L, action, start.center.x, start.center.y + start.height * 1.2f * minOf(step, 10) / 10, 0))
            run()
        }
        // The move reaches the engine only after the gesture ends, so this waits for the new
        // order.
        repeat(250) { if (engine.block.getListValue(track) != listOf(13, 12)) { run(); Thread.sleep(20) } }
        assertEquals(listOf(13, 12), engine.block.getListValue(track))
        assertEquals(listOf("Reorder 13", "Reorder 12"), rows())
    }
}
