package app.timeline

import app.asset.Engine
import app.engine.nativecalls.IsPlaying
import app.engine.nativecalls.setPlayingCall
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/** Plays and pauses the current page of the engine's scene. Not in the first commit. */
class PlayerController(private val engine: Engine) {
    fun isPlaying(): Boolean {
        val page = currentPage(engine)
        return runBlocking(EmptyCoroutineContext) { IsPlaying(engine.block, engine.block, page) }
    }

    fun play() = setPlaying(true)

    fun pause() = setPlaying(false)

    private fun setPlaying(playing: Boolean) {
        val page = currentPage(engine)
        runBlocking(EmptyCoroutineContext) { setPlayingCall(engine.block, engine.block, page, playing) }
    }
}
