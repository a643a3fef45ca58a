package app.timeline

import app.asset.Engine
import app.engine.nativecalls.IsPlaying
import app.engine.nativecalls.PlaybackTimeCall
import app.engine.nativecalls.SetPlaybackTimeAction
import app.engine.nativecalls.setPlayingCall
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit

/** Plays and pauses the current page of the engine's scene. Not in the first commit. */
class PlayerController(private val engine: Engine) {
    fun isPlaying(): Boolean {
        val page = currentPage(engine)
        return runBlocking(EmptyCoroutineContext) { IsPlaying(engine.block, engine.block, page) }
    }

    fun play() = setPlaying(true)

    fun pause() = setPlaying(false)

    /** The playhead: the current page's playback time. */
    @JvmName("getPosition")
    fun getPosition(): Duration {
        val page = currentPage(engine)
        return runBlocking(EmptyCoroutineContext) { PlaybackTimeCall(engine.block, engine.block, page) }.seconds
    }

    /** Moves the playhead of the current page. */
    @JvmName("seekTo")
    fun seekTo(position: Duration) {
        val page = currentPage(engine)
        runBlocking(EmptyCoroutineContext) {
            SetPlaybackTimeAction(engine.block, engine.block, page, position.toDouble(DurationUnit.SECONDS)).invoke()
        }
    }

    private fun setPlaying(playing: Boolean) {
        val page = currentPage(engine)
        runBlocking(EmptyCoroutineContext) { setPlayingCall(engine.block, engine.block, page, playing) }
    }
}
