package app.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import app.asset.BlockKind
import app.camera.CameraResult
import app.camera.Recording
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.Mp4Writer
import timeline.UriAssetRef

/** The video editor's in-app camera: its dock button (DockButtonAction case 11) and the camera's result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraLinkTest : EditorDriver() {

    /** A recording of [frames] frames at 10 fps: an MP4 file in the app's files directory. */
    private fun recording(name: String, frames: Int): Recording {
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val file = File(activity.filesDir, name)
        file.writeBytes(Mp4Writer(16, 16, 10f).apply { repeat(frames) { add(jpeg) } }.finish())
        return Recording(listOf(UriAssetRef(Uri.fromFile(file))), frames * 100L)
    }

    @Test
    fun theCamerasRecordingsLandAtTheEndOfTheBackgroundTrack() {
        open("Video")
        val blocks = engine.block
        val track = blocks.getListForKey(BlockKind.track).first { blocks.isAlwaysOnBottom(it) }
        val before = blocks.getListValue(track)
        clickText("Camera")
        // The camera starts with the editor engine's licence and the editor's user id.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("ly.img.camera.CameraActivity", request.intent.component!!.className)
        @Suppress("DEPRECATION")
        val input = request.intent.getParcelableExtra<ly.img.camera.CameraInput>("imgly_camera_input")!!
        assertEquals(engine.editor.getActiveLicense() to null, input.engineConfiguration.license to input.engineConfiguration.userId)
        // Done with two recordings: each is a clip of its file, one after the other, at the track's end.
        val recordings = arrayListOf(recording("first.mp4", 10), recording("second.mp4", 25))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("imgly_camera_result", CameraResult(recordings)))
        repeat(250) { if (blocks.getListValue(track).size < before.size + 2) { run(); Thread.sleep(20) } }
        val added = blocks.getListValue(track) - before.toSet()
        assertEquals(recordings.map { "${it.videos.single().uri}" }, added.map { blocks.getStringProperty(blocks.getInt(it), "fill/video/fileURI") })
        assertEquals(listOf(1.0, 2.5), added.map { blocks.getDoubleOption(it) })
    }
}
