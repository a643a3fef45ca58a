package app.timeline

import app.asset.Engine
import app.clip.Clip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The per-clip thumbnail state of the timeline, keyed by block id. Not in the first commit; only
 * what the track editor uses is here: the width of each clip, and the job to cancel when its block
 * is gone (the thumbnail loading that would run in it lives with the timeline UI, not yet in the
 * build).
 */
class ThumbnailManager(private val engine: Engine, private val scope: CoroutineScope) {
    @JvmField
    val jobs = HashMap<Int, ThumbnailJob>()

    /** Records the clip's width in pixels at the current time scale. */
    fun updateWidth(clip: Clip, width: Float) {
        val entry = jobs.getOrPut(clip.id) { ThumbnailJob() }
        entry.clip = clip
        entry.width = width
    }
}

/** The thumbnail state of one clip. Not in the first commit. */
class ThumbnailJob {
    @JvmField
    var clip: Clip? = null

    @JvmField
    var width: Float = 0f

    @JvmField
    var job: Job? = null
}
