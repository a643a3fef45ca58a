package app.asset

import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the scene that saveState wrote to sceneFile into the engine, which makes it the active
 * scene. Any failure (a missing file, a scene the engine refuses) is thrown to the caller.
 */
class RecoverSceneJob(val engine: Engine, val sceneFile: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        engine.scene.load(sceneFile.readText())
    }
}
