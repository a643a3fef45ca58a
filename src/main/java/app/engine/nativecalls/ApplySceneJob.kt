package app.engine.nativecalls

import app.asset.BooleanProperty
import app.asset.ColorProperty
import app.asset.EnumProperty
import app.asset.FloatProperty
import app.asset.IntProperty
import app.asset.StringProperty
import app.editor.nativecalls.restoreBuffers
import app.editor.nativecalls.setFloatSetting
import app.editor.nativecalls.setIntSetting
import app.editor.nativecalls.setStringSetting
import app.editor.nativecalls.setTrackingMetadata
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking
import ly.img.engine.GlobalScope
import ly.img.engine.internal.model.TrackingMetadata
import app.asset.Engine

/**
 * Starts the engine with [licenseKey], applies the settings, global scopes, tracking metadata and
 * buffers, then loads [sceneString]. On failure the engine is destroyed and the error is rethrown.
 */
internal suspend fun applySceneJob(
    engine: Engine,
    licenseKey: String,
    settings: List<Any>,
    globalScopes: List<Pair<String, GlobalScope>>,
    trackingData: TrackingMetadata?,
    serializedBuffers: List<Pair<String, ByteBuffer?>>,
    sceneString: String,
) {
    // All setup steps share one handler. A failure in any of them destroys the engine and rethrows
    // the error, so the caller's prepare and export never run.
    try {
        engine.startEngine(licenseKey, null, null)
        engine.startOffscreen()
        // Each setting goes back through the editor setter of its type.
        val editor = engine.editor
        for (setting in settings) {
            when (setting) {
                is BooleanProperty -> editor.setBoolean(setting.keypath, setting.value)
                is IntProperty -> runBlocking { editor.setIntSetting(editor, setting.keypath, setting.value) }
                is FloatProperty -> runBlocking { editor.setFloatSetting(editor, setting.keypath, setting.value) }
                is StringProperty -> runBlocking { editor.setStringSetting(editor, setting.keypath, setting.value) }
                is ColorProperty -> editor.setColor(setting.keypath, setting.value)
                is EnumProperty -> editor.setString(setting.keypath, setting.value)
            }
        }
        for ((path, scope) in globalScopes) {
            engine.editor.setGlobalScope(path, scope)
        }
        if (trackingData != null) {
            with(engine.editor) {
                // runBlocking holds the current thread until the metadata, and below the buffers,
                // are applied, so the steps run in order.
                runBlocking { setTrackingMetadata(this@with, trackingData) }
                Engine.scheduleRender(this.engine)
            }
        }
        with(engine.editor) {
            runBlocking { restoreBuffers(this@with, this@with, serializedBuffers) }
            Engine.scheduleRender(this.engine)
        }
        engine.scene.load(sceneString)
    } catch (e: Exception) {
        engine.destroyEngine()
        throw e
    }
}
