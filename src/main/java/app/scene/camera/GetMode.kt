@file:JvmName("GetMode")

package app.scene.camera

import app.asset.Engine
import app.asset.SceneMode
import kotlinx.coroutines.runBlocking

/**
 * The scene's mode, read synchronously (the engine's blocking getMode, which the first commit
 * called but does not declare). Written new for the dock's icon lambdas.
 */
fun getSceneMode(engine: Engine): SceneMode {
    val scene = engine.scene
    return SceneMode.values()[runBlocking { getModeCoroutine(scene, scene, scene.getSceneId()!!) }]
}
