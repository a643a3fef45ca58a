@file:JvmName("EditorHelpersKt")

package app.editor.util

import android.content.Context

/**
 * The application context the engine layer reads (Kotlin: app.editor.util.appContext, Java:
 * EditorHelpersKt.appContext). It must be set once at process start, before any engine starts.
 */
@JvmField
var appContext: Context? = null

/**
 * Zooms the camera onto the block so that it fills the canvas inside the given insets (its callers:
 * TextLayerAdjuster fits the page, the photo editor its image). Not in the first commit; written
 * from its callers.
 */
fun setPadding(engine: app.asset.Engine, block: Int, insets: androidx.compose.ui.geometry.Rect) {
    val scene = engine.scene
    kotlinx.coroutines.runBlocking {
        app.scene.camera.ZoomToBlockContinuation(scene, scene, block, insets.left, insets.top, insets.right, insets.bottom, false)
            .invoke(this)
    }
}
