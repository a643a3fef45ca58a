package app.editor

import app.asset.BlockKind
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The library's audio preview, behind the licence check: in the video editor's Audio library, an
 * audio asset's preview control starts its preview (the player's play-when-ready, which the control
 * mirrors as Pause) and a second tap pauses it; neither adds the asset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h900dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AudioPreviewTest : EditorDriver() {
    @Test
    fun anAudioAssetsPreviewPlaysAndPauses() {
        open("Video")
        clickText("Audio")
        awaitSheet("Silence")
        assertFalse(sheetShows("Pause"))
        clickText("Play", dialogNodes())
        assertTrue(sheetShows("Pause"))
        clickText("Pause", dialogNodes())
        assertTrue(sheetShows("Play"))
        assertFalse(sheetShows("Pause"))
        assertTrue(engine.block.getListForKey(BlockKind.audio).isEmpty())
    }
}
