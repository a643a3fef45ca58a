package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi
import ly.img.engine.internal.api.block.BlockNativeApi

import android.graphics.RectF
import app.asset.BlendMode
import app.asset.BlockBase
import app.asset.BooleanProperty
import app.asset.ColorProperty
import app.asset.Engine
import app.asset.EnumProperty
import app.asset.FillBase
import app.asset.FloatProperty
import app.asset.IntProperty
import app.asset.LayoutMode
import app.asset.ShapeKind
import app.asset.SizeUnit
import app.asset.StringProperty
import app.editor.nativecalls.PropertyDataType
import app.runtime.EngineRuntime
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.RGBAColor
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

// Every native call runs blocking on the engine and is followed by a render request.
class BlockPropertyApi(engine: Engine, reactGcState: Any?) : BaseApi(engine, reactGcState) {
  /**
   * runBlocking holds the calling thread until the native read returns, so a call from the main
   * thread stalls it for that time. Passing EmptyCoroutineContext is the same as runBlocking's
   * default, so getters and setters run alike.
   */
  fun getFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloat(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun isVisible(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isVisible(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getFloatSetting(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloatSetting(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun isLocked(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isLocked(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The property key must match the one in setGradientColors so reads and writes address the same
   * stops.
   */
  fun getGradientColors(block: Int): List<Color> {
    val value = runBlocking(EmptyCoroutineContext) {
      (nativeApi as BlockNativeApi).getGradientColorStops(engine.getEngineId(), block, "fill/gradient/colors")
    }
    Engine.scheduleRender(engine)
    return value
  }

  fun isFlagSet(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isFlagSet(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getScaledFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getScaledFloat(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getIntProperty(block: Int, property: String): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getInt(engine.getEngineId(), block, property) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns null when no value is set and skips the second read in that case. When a value is set,
   * two native calls are made, and each schedules its own render.
   */
  fun getIntIfSet(block: Int): Int? {
    val hasValue = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).hasIntValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return if (hasValue) {
      val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntValue(engine.getEngineId(), block) }
      Engine.scheduleRender(engine)
      value
    } else {
      null
    }
  }

  fun getFloatRatio(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloatRatio(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The list, or null, is passed to the native call unchanged.
   */
  fun getBoundingRect(blocks: List<Int>?): RectF {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getBoundingRect(engine.getEngineId(), blocks) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getIntSetting(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntSetting(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getStringProperty(block: Int, property: String): String {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getString(engine.getEngineId(), block, property) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getDouble(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getDouble(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getString(block: Int): String {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getString(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getFloatOption(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloatOption(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getFloatValue(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloatValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun isFlagActive(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isFlagActive(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The three ints go to the native call in the same order they are received.
   */
  fun setIntValues(first: Int, second: Int, third: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setIntValues(engine.getEngineId(), first, second, third) }
    Engine.scheduleRender(engine)
  }

  fun hasProperty(block: Int, property: String?): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).hasProperty(engine.getEngineId(), block, property) }
    Engine.scheduleRender(engine)
    return value
  }

  fun isAlwaysOnBottom(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isAlwaysOnBottom(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun isDisabled(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).isDisabled(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getBooleanOption(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getBooleanOption(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun hasKey(block: Int, key: String): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).hasKey(engine.getEngineId(), block, key) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getBooleanProperty(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getBooleanProperty(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getBoolean(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getBoolean(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun getBooleanFlag(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getBooleanFlag(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  suspend fun exportSettings(
    prepare: suspend (Engine) -> Unit,
    export: suspend (Engine) -> Any?,
  ): Any? {
    // The live engine must still be active, because the scene, settings, scopes, license, tracking
    // data and buffers are all read from it before the export engine exists. The export engine
    // receives only these snapshots.
    checkEngineActive()
    // Throws IllegalArgumentException when no scene is loaded, before any export engine is
    // created.
    val scene = requireNotNull(engine.sceneModule.get())
    // The scene is serialized to a string so it can be applied to a separate engine instance. The
    // listed scheme names are passed to saveToString unchanged.
    val sceneString = engine.sceneModule.saveToString(
      scene,
      listOf("blob", "buffer", "bundle", "file", "http", "https", "content"),
    )
    val editor = engine.editorModule
    // Each setting is copied with its typed getter. A type outside these six throws, which aborts
    // the export before a second engine is started.
    val settingList = editor.findAllSettings().map { key ->
      when (editor.getSettingType(key)) {
        PropertyDataType.Boolean -> BooleanProperty(key, editor.getSettingBoolean(key))
        PropertyDataType.Int -> IntProperty(key, editor.getSettingInt(key))
        PropertyDataType.Float -> FloatProperty(key, editor.getSettingFloat(key))
        PropertyDataType.String -> StringProperty(key, editor.getSettingString(key))
        PropertyDataType.Color -> ColorProperty(key, editor.getSettingColor(key))
        PropertyDataType.Enum -> EnumProperty(key, editor.getSettingEnum(key))
        else -> error("Unsupported property type $key in the Engine settings. Please report this issue.")
      }
    }
    val scopes = engine.editorModule.findAllScopes().map { scope ->
      scope to engine.editorModule.getGlobalScope(scope)
    }

    val licenseKey = engine.editorModule.getActiveLicense()
    // Tracking metadata is optional. If reading it throws, the export proceeds with null instead
    // of failing.
    val tracking = runCatching {
      engine.editorModule.getTrackingMetadata()
    }.getOrNull()
    val bufferInputs = engine.editorModule.cloneBuffers()

    // Must run before the Engine constructor below.
    EngineRuntime.ensureInitialized()
    // A separate engine instance performs the export.
    val exportEngine = Engine(1, "export:" + UUID.randomUUID(), true)
    return suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation { exportEngine.stop() }
      exportEngine.start {
        // Failures in applyScene, prepare or export reach the caller as the coroutine's exception,
        // not as a throw inside the start callback.
        continuation.resumeWith(
          runCatching {
            // The scene and state must be applied before prepare runs. prepare then runs to
            // completion before export, and export's return value becomes this method's result.
            exportEngine.applyScene(
              sceneString = sceneString,
              settings = settingList,
              globalScopes = scopes,
              licenseKey = licenseKey,
              tracking = tracking,
              bufferInputs = bufferInputs,
            )
            prepare(exportEngine)
            export(exportEngine)
          },
        )
      }
    }
  }

  fun setStringFlag(block: Int, key: String?, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setStringFlag(engine.getEngineId(), block, key, value) }
    Engine.scheduleRender(engine)
  }

  fun setFlag(block: Int, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setFlag(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun setColorProperty(block: Int, property: String, color: RGBAColor?) {
    runBlocking { (nativeApi as BlockNativeApi).setColor(engine.getEngineId(), block, property, color) }
    Engine.scheduleRender(engine)
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleValue(value: Double, block: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setDoubleValue(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun setIntSetting(block: Int, value: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setIntSetting(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun setStringValue(block: Int, key: String?, value: String) {
    runBlocking { (nativeApi as BlockNativeApi).setStringValue(engine.getEngineId(), block, key, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * A null key is passed through to the native call.
   */
  fun getIntForKey(key: BlockBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntForKey(engine.getEngineId(), key) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setIntOption(block: Int, value: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setIntOption(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * A null type is passed through to the native call.
   */
  fun getIntForType(type: FillBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntForType(engine.getEngineId(), type) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setBooleanValue(block: Int, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setBooleanValue(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * Always counts ShapeKind.Rect. No other kind can be requested through this method.
   */
  fun getCount(): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getCount(engine.getEngineId(), ShapeKind.Rect) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setColor(block: Int, color: RGBAColor) {
    runBlocking { (nativeApi as BlockNativeApi).setColor(engine.getEngineId(), block, color) }
    Engine.scheduleRender(engine)
  }

  fun clearProperty(block: Int) {
    runBlocking { (nativeApi as BlockNativeApi).clearProperty(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
  }

  fun setFloatProperty(block: Int, property: String, value: Float) {
    runBlocking { (nativeApi as BlockNativeApi).setFloat(engine.getEngineId(), block, property, value) }
    Engine.scheduleRender(engine)
  }

  fun getInt(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getInt(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Same key as getGradientColors.
   */
  fun setGradientColors(block: Int, colorStops: List<Color>) {
    runBlocking {
      (nativeApi as BlockNativeApi).setGradientColorStops(engine.getEngineId(), block, "fill/gradient/colors", colorStops)
    }
    Engine.scheduleRender(engine)
  }

  fun resetProperty(block: Int) {
    runBlocking { (nativeApi as BlockNativeApi).resetProperty(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
  }

  fun setMode(block: Int, mode: SizeUnit) {
    runBlocking { (nativeApi as BlockNativeApi).setMode(engine.getEngineId(), block, mode) }
    Engine.scheduleRender(engine)
  }

  fun getAllKeys(): List<String> {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getAllKeys(engine.getEngineId()) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The value comes before the property here, but the native setInt takes the property first.
   */
  fun setIntProperty(block: Int, value: Int, property: String) {
    runBlocking { (nativeApi as BlockNativeApi).setInt(engine.getEngineId(), block, property, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * A null name is passed through to the native call.
   */
  fun getListByName(name: String?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getListByName(engine.getEngineId(), name) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setStringOption(block: Int, key: String?, value: String) {
    runBlocking { (nativeApi as BlockNativeApi).setStringOption(engine.getEngineId(), block, key, value) }
    Engine.scheduleRender(engine)
  }

  fun getListForKey(key: BlockBase?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getListForKey(engine.getEngineId(), key) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleOption(value: Double, block: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setDoubleOption(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * Suspends until the native load reports completion.
   */
  suspend fun loadAVResource(block: Int): Unit = suspendCancellableCoroutine { continuation ->
    checkEngineActive()
    val nativeCallback =
      NativeCallbackImpl<Unit, Unit>(continuation = continuation) { _, _ -> }
    (nativeApi as BlockNativeApi).forceLoadAVResource(engine.getEngineId(), block, nativeCallback)
    Engine.scheduleRender(engine)
    val handle = nativeCallback.handle
    // Both handles are captured now, so cancellation releases the callback on the same engine that
    // registered it.
    val engineHandle = engine.getEngineId()
    continuation.invokeOnCancellation {
      releaseCallback(engineHandle, handle)
    }
  }

  fun setFloatValue(block: Int, value: Float) {
    runBlocking { (nativeApi as BlockNativeApi).setFloatValue(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * Take(count) requires count to be positive, so zero or a negative count throws here, before any
   * native request is made. The sequence always starts at 0.0 and runs to end.
   */
  fun createFlow(block: Int, size: Int, end: Double, count: Int): Flow<Any> {
    var emitted = 0
    return callbackFlow {
      // The registration happens only when the flow is collected, not when createFlow is called.
      val handle = (nativeApi as BlockNativeApi).requestSequence(engine.getEngineId(), block, size, 0.0, end, count) { item: Any ->
        emitted++
        trySend(item)
        // Closing after the count-th item ends the channel, so collectors don't wait for more
        // native callbacks.
        if (emitted == count) {
          channel.close()
        }
      }
      // Runs on close and on cancellation, so the native callback is released whether the sequence
      // finishes or the collector stops early.
      awaitClose { releaseCallback(engine.getEngineId(), handle) }
    }.take(count)
  }

  fun setModeValue(block: Int, mode: LayoutMode) {
    runBlocking { (nativeApi as BlockNativeApi).setModeValue(engine.getEngineId(), block, mode) }
    Engine.scheduleRender(engine)
  }

  fun getDoubleValue(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getDoubleValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setFloatOption(block: Int, value: Float) {
    runBlocking { (nativeApi as BlockNativeApi).setFloatOption(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  /**
   * first throws NoSuchElementException when no BlendMode has a matching code. The render is
   * already scheduled by then.
   */
  fun getEnumValue(block: Int): BlendMode {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getEnumValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    // The native call returns a raw code. Only a code that equals some BlendMode.code maps to a
    // result.
    return BlendMode.values().first { it.code == value }
  }

  fun setSizeMode(block: Int, mode: LayoutMode) {
    runBlocking { (nativeApi as BlockNativeApi).setSizeMode(engine.getEngineId(), block, mode) }
    Engine.scheduleRender(engine)
  }

  fun getIntValue(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setBooleanFlag(block: Int, key: String, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setBooleanFlag(engine.getEngineId(), block, key, value) }
    Engine.scheduleRender(engine)
  }

  fun getListValue(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getListValue(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setBooleanProperty(block: Int, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setBooleanProperty(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun getColor(block: Int, property: String): Color {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getColor(engine.getEngineId(), block, property) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setIntValue(block: Int, value: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setIntValue(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun getDoubleOption(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getDoubleOption(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setStringByName(block: Int, key: String?, value: String?) {
    runBlocking { (nativeApi as BlockNativeApi).setStringByName(engine.getEngineId(), block, key, value) }
    Engine.scheduleRender(engine)
  }

  fun getListOption(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getListOption(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setColorOption(block: Int, color: RGBAColor) {
    runBlocking { (nativeApi as BlockNativeApi).setColorOption(engine.getEngineId(), block, color) }
    Engine.scheduleRender(engine)
  }

  fun getStringByName(block: Int, name: String?): String {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getStringByName(engine.getEngineId(), block, name) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setBooleanOption(block: Int, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setBooleanOption(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun getIntOption(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getIntOption(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleByIndex(value: Double, block: Int) {
    runBlocking { (nativeApi as BlockNativeApi).setDoubleByIndex(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun getRgbaColor(block: Int): RGBAColor {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getRgbaColor(engine.getEngineId(), block) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setFlagOption(block: Int, value: Boolean) {
    runBlocking { (nativeApi as BlockNativeApi).setFlagOption(engine.getEngineId(), block, value) }
    Engine.scheduleRender(engine)
  }

  fun getFloatProperty(block: Int, property: String): Float {
    val value = runBlocking(EmptyCoroutineContext) { (nativeApi as BlockNativeApi).getFloat(engine.getEngineId(), block, property) }
    Engine.scheduleRender(engine)
    return value
  }

  fun setModeOption(block: Int, mode: SizeUnit) {
    runBlocking { (nativeApi as BlockNativeApi).setModeOption(engine.getEngineId(), block, mode) }
    Engine.scheduleRender(engine)
  }
}
