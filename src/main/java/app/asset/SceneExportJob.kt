/*
 * Serializes a scene to a string and writes it to disk on the IO dispatcher through a write task
 * that also receives a temporary path and a backup path.
 */
package app.asset

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun sceneExportJob(
    engine: Engine,
    id: Int,
    destinationPath: File,
    destinationTempPath: File,
    destinationBakPath: File
) {
    // Any failure while reading the content or writing the files is rethrown with the destination path.
    try {
        val content = engine.scene.saveToString(
            id, listOf(
                "blob",
                "buffer",
                "bundle",
                "file",
                "http",
                "https",
                "content"
            )
        )
        // Only the file writing moves to the IO dispatcher; serialization has already run in the
        // caller's context.
        withContext(Dispatchers.IO) {
            SceneWriteTask(
                destinationTempPath,
                destinationBakPath,
                content,
                destinationPath
            )()
        }
    } catch (e: Exception) {
        throw Exception("Unable to write scene to path = $destinationPath", e)
    }
}
