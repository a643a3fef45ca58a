package app.timeline

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the audio or video resource of targetId, then rebuilds the clip of block id, now with the
 * source length read from the engine. Not in the first commit.
 */
class LoadDurationTask(private val editor: EngineTrackEditor, private val targetId: Int, private val id: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        editor.engine.block.loadAVResource(targetId)
        editor.updateItem(id, editor.trackList.findClip(id))
    }
}
