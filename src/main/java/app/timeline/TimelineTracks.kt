package app.timeline

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.clip.Clip

/**
 * The timeline's tracks: the background track and the other tracks in display order. Not in the
 * first commit.
 */
class TimelineTracks {
    @JvmField
    val backgroundTrack = Track()

    @JvmField
    val trackList: SnapshotStateList<Track> = mutableStateListOf()

    /** The tracks other than the background track. */
    fun getTracks(): List<Track> = trackList

    /** Every track as the timeline lists them: the other tracks first, the background track last. */
    fun allTracks(): List<Track> = trackList + backgroundTrack

    /** The clip of the block id in any track, or null. */
    fun findClip(id: Int): Clip? =
        (listOf(backgroundTrack) + trackList).firstNotNullOfOrNull { track -> track.clips.firstOrNull { it.id == id } }
}
