package app.asset

import java.io.File
import java.io.IOException

/**
 * Replaces destination with content without leaving a half-written file: the text goes to tempPath
 * first, the old destination waits in bakPath until the new file is in place, then bakPath is
 * deleted. A failure throws, and the previous scene is still at destination or bakPath.
 */
internal class SceneWriteTask(
    val tempPath: File,
    val bakPath: File,
    val content: String,
    val destination: File,
) {
    operator fun invoke() {
        tempPath.writeText(content)
        if (destination.exists() && !destination.renameTo(bakPath)) {
            throw IOException("Cannot move $destination to $bakPath")
        }
        if (!tempPath.renameTo(destination)) {
            throw IOException("Cannot move $tempPath to $destination")
        }
        bakPath.delete()
    }
}
