package app.editor

import android.content.Intent
import android.net.Uri
import java.io.ByteArrayInputStream
import java.io.File
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The video editor's export: its top bar's export runs the video page's VideoExportTask, an
 * MP4 of the page over its duration, through the engine's exportVideo with its progress in the
 * export dialog (EditorEventHandler2 case 1, the page's videoExportStatus).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoExportTest : EditorDriver() {
    private val temp = File(System.getProperty("java.io.tmpdir"))

    private fun dialogTexts() = if (ShadowDialog.getLatestDialog()?.isShowing == true) dialogNodes().flatMap { texts(it) } else emptyList()

    /** The dialog's progress while it exports ("42 %"), else null. */
    private fun percent() = dialogTexts().firstOrNull { it.endsWith(" %") }?.removeSuffix(" %")?.toInt()

    /** The top bar's export (the video bar: close, undo, redo, export). */
    private fun export() = click(topBarButton(3))

    /** The boxes of an MP4 [data] from [start] to [end]: type to (body start, body end). */
    private fun boxes(data: ByteBuffer, start: Int, end: Int): Map<String, Pair<Int, Int>> {
        val out = LinkedHashMap<String, Pair<Int, Int>>()
        var at = start
        while (at < end) {
            val size = data.getInt(at)
            out[String(ByteArray(4) { data.get(at + 4 + it) })] = at + 8 to at + size
            at += size
        }
        assertEquals(end, at)
        return out
    }

    /**
     * The export draws the page's frames, 30 a second over its 5 seconds, into an MP4 while the dialog
     * shows the share encoded, frame by frame; done, it offers the file, which Share hands to a chooser.
     */
    @Test
    fun theTopBarsExportWritesTheVideoAsAnMp4WithItsProgressAndSharesIt() {
        val (width, height) = open("Video")
        val before = temp.listFiles()!!.toSet()
        export()
        val seen = sortedSetOf<Int>()
        repeat(250) { if ("Video exported" !in dialogTexts()) { percent()?.let { seen.add(it) }; run(); Thread.sleep(20) } }
        assertTrue(dialogTexts().toString(), "Video exported" in dialogTexts())
        assertTrue(seen.toString(), seen.count { it in 1..99 } > 1)
        val mp4 = temp.listFiles()!!.single { it !in before && it.name.endsWith(".mp4") }
        val data = ByteBuffer.wrap(mp4.readBytes())
        val top = boxes(data, 0, data.limit())
        assertEquals(listOf("ftyp", "mdat", "moov"), top.keys.toList())
        // moov > trak > mdia > minf > stbl > stsz: one sample a frame; the first, in the mdat, is the page drawn.
        var box = top.getValue("moov")
        for (type in listOf("trak", "mdia", "minf", "stbl", "stsz")) box = boxes(data, box.first, box.second).getValue(type)
        assertEquals(210, data.getInt(box.first + 8))
        val first = ByteArray(data.getInt(box.first + 12)).also { data.position(top.getValue("mdat").first); data.get(it) }
        val frame = javax.imageio.ImageIO.read(ByteArrayInputStream(first))
        assertEquals(width to height, frame.width.toFloat() to frame.height.toFloat())
        clickText("Share", dialogNodes())
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "video/mp4", send.action to send.type)
        @Suppress("DEPRECATION")
        assertTrue(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.path!!.endsWith(mp4.name))
        clickText("Close", dialogNodes())
        assertTrue(dialogTexts().isEmpty())
    }

    /** The engine's refusal (a page of no duration: its clips have none) fails the export in its dialog; retry exports again. */
    @Test
    fun aFailedExportShowsInItsDialogAndRetries() {
        open("Video")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        val clips = blocks.getListValue(blocks.getListValue(page).first())
        clips.forEach { blocks.setDoubleValue(0.0, it) }
        repeat(20) { run(); Thread.sleep(20) }
        export()
        repeat(250) { if ("The export failed" !in dialogTexts()) { run(); Thread.sleep(20) } }
        assertTrue(dialogTexts().toString(), "The export failed" in dialogTexts())
        blocks.setDoubleValue(1.0, clips.first())
        repeat(20) { run(); Thread.sleep(20) }
        clickText("Retry", dialogNodes())
        repeat(250) { if ("Video exported" !in dialogTexts()) { run(); Thread.sleep(20) } }
        assertTrue(dialogTexts().toString(), "Video exported" in dialogTexts())
    }

    /**
     * Cancel asks first; confirmed, the view model cancels the export (EditorEventHandler2's default),
     * the engine's export stops and the dialog closes: no file, no share.
     */
    @Test
    fun anExportCancelledStopsAndClosesItsDialog() {
        open("Video")
        val blocks = engine.block
        val page = blocks.getListValue(requireNotNull(engine.scene.getSceneId())).single()
        // A minute of video, so that the export still runs when it is cancelled.
        blocks.setDoubleValue(60.0, blocks.getListValue(blocks.getListValue(page).first()).first())
        repeat(20) { run(); Thread.sleep(20) }
        val before = temp.listFiles()!!.toSet()
        export()
        repeat(250) { if ((percent() ?: 0) == 0) { run(); Thread.sleep(20) } }
        assertTrue(percent()!! in 1..99)
        clickText("Cancel", dialogNodes())
        assertTrue("Cancel the export?" in dialogTexts())
        clickText("Cancel export", dialogNodes())
        repeat(20) { run(); Thread.sleep(20) }
        assertTrue(viewModel()!!.updateJob!!.isCancelled)
        assertTrue(dialogTexts().isEmpty())
        assertFalse(temp.listFiles()!!.any { it !in before && it.name.endsWith(".mp4") })
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }
}
