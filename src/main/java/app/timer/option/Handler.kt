package app.timer.option

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the files of recordings the camera drops (the last clip deleted, all of them on a discarded
 * close, a clip whose recording failed). Not in the first commit (written from its callers).
 */
class Handler(private val videos: List<Uri>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        videos.forEach { uri -> uri.path?.let { File(it).delete() } }
    }
}
