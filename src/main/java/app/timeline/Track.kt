package app.timeline

import androidx.compose.runtime.mutableStateListOf
import app.clip.Clip

/** One timeline track: its clips in order. Not in the first commit. */
class Track {
    @JvmField
    val clips: MutableList<Clip> = mutableStateListOf()
}
