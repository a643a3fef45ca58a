package app.editor

import app.asset.BlockKind
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The library's audio preview, behind the licence check: in the video editor's Audio library, an
 * audio asset's preview control plays the asset (its 8 kHz samples reach the audio output) and says
 * Pause (the player's play-when-ready, which it mirrors); a second tap pauses it. Neither adds the
 * asset; the sheet closed releases the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AudioPreviewTest : EditorDriver() {
    @Test
    fun anAudioAssetsPreviewPlaysAndPauses() {
        val rates = CopyOnWriteArrayList<Int>()
        ShadowAudioTrack.addAudioDataListener { _, _, format -> rates += format.sampleRate }
        open("Video")
        clickText("Audio")
        awaitSheet("Silence")
        assertFalse(sheetShows("Pause"))
        clickText("Play", dialogNodes())
        repeat(250) { if (rates.isEmpty()) { run(); Thread.sleep(20) } }
        assertEquals(8000, rates.first())
        assertTrue(sheetShows("Pause"))
        clickText("Pause", dialogNodes())
        assertTrue(sheetShows("Play"))
        assertTrue(engine.block.getListForKey(BlockKind.audio).isEmpty())
        // The sheet closed releases the section's player: no more samples.
        viewModel()!!.send(app.upload.result.Toggle(true))
        awaitSheetClosed()
        val written = rates.size
        repeat(10) { run(); Thread.sleep(20) }
        assertEquals(written, rates.size)
    }
}
