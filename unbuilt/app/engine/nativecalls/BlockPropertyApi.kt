package app.engine.nativecalls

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
import app.network.NativeContext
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
class BlockPropertyApi(engine: Engine, reactGcState: Any?) : NativeContext(engine, reactGcState) {
  /**
   * runBlocking holds the calling thread until the native read returns, so a call from the main
   * thread stalls it for that time. Passing EmptyCoroutineContext is the same as runBlocking's
   * default, so getters and setters run alike.
   */
  fun getFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloat(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun isVisible(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isVisible(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getFloatSetting(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloatSetting(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun isLocked(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isLocked(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  /**
   * The property key must match the one in setGradientColors so reads and writes address the same
   * stops.
   */
  fun getGradientColors(block: Int): List<Color> {
    val value = runBlocking(EmptyCoroutineContext) {
      blockApi.getGradientColorStops(engine.nativeHandle(), block, "fill/gradient/colors")
    }
    engine.scheduleRender()
    return value
  }

  fun isFlagSet(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isFlagSet(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getScaledFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getScaledFloat(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getIntProperty(block: Int, property: String): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getInt(engine.nativeHandle(), block, property) }
    engine.scheduleRender()
    return value
  }

  /**
   * Returns null when no value is set and skips the second read in that case. When a value is set,
   * two native calls are made, and each schedules its own render.
   */
  fun getIntIfSet(block: Int): Int? {
    val hasValue = runBlocking(EmptyCoroutineContext) { blockApi.hasIntValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return if (hasValue) {
      val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntValue(engine.nativeHandle(), block) }
      engine.scheduleRender()
      value
    } else {
      null
    }
  }

  fun getFloatRatio(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloatRatio(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  /**
   * The list, or null, is passed to the native call unchanged.
   */
  fun getBoundingRect(blocks: List<Int>?): RectF {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getBoundingRect(engine.nativeHandle(), blocks) }
    engine.scheduleRender()
    return value
  }

  fun getIntSetting(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntSetting(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getStringProperty(block: Int, property: String): String {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getString(engine.nativeHandle(), block, property) }
    engine.scheduleRender()
    return value
  }

  fun getDouble(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getDouble(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getString(block: Int): String {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getString(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getFloatOption(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloatOption(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getFloatValue(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloatValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun isFlagActive(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isFlagActive(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  /**
   * The three ints go to the native call in the same order they are received.
   */
  fun setIntValues(first: Int, second: Int, third: Int) {
    runBlocking { blockApi.setIntValues(engine.nativeHandle(), first, second, third) }
    engine.scheduleRender()
  }

  fun hasProperty(block: Int, property: String?): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.hasProperty(engine.nativeHandle(), block, property) }
    engine.scheduleRender()
    return value
  }

  fun isAlwaysOnBottom(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isAlwaysOnBottom(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun isDisabled(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.isDisabled(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getBooleanOption(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getBooleanOption(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun hasKey(block: Int, key: String): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.hasKey(engine.nativeHandle(), block, key) }
    engine.scheduleRender()
    return value
  }

  fun getBooleanProperty(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getBooleanProperty(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getBoolean(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getBoolean(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun getBooleanFlag(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getBooleanFlag(engine.nativeHandle(), block) }
    engine.scheduleRender()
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
    runBlocking { blockApi.setStringFlag(engine.nativeHandle(), block, key, value) }
    engine.scheduleRender()
  }

  fun setFlag(block: Int, value: Boolean) {
    runBlocking { blockApi.setFlag(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun setColorProperty(block: Int, property: String, color: RGBAColor?) {
    runBlocking { blockApi.setColor(engine.nativeHandle(), block, property, color) }
    engine.scheduleRender()
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleValue(value: Double, block: Int) {
    runBlocking { blockApi.setDoubleValue(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun setIntSetting(block: Int, value: Int) {
    runBlocking { blockApi.setIntSetting(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun setStringValue(block: Int, key: String?, value: String) {
    runBlocking { blockApi.setStringValue(engine.nativeHandle(), block, key, value) }
    engine.scheduleRender()
  }

  /**
   * A null key is passed through to the native call.
   */
  fun getIntForKey(key: BlockBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntForKey(engine.nativeHandle(), key) }
    engine.scheduleRender()
    return value
  }

  fun setIntOption(block: Int, value: Int) {
    runBlocking { blockApi.setIntOption(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  /**
   * A null type is passed through to the native call.
   */
  fun getIntForType(type: FillBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntForType(engine.nativeHandle(), type) }
    engine.scheduleRender()
    return value
  }

  fun setBooleanValue(block: Int, value: Boolean) {
    runBlocking { blockApi.setBooleanValue(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  /**
   * Always counts ShapeKind.Rect. No other kind can be requested through this method.
   */
  fun getCount(): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getCount(engine.nativeHandle(), ShapeKind.Rect) }
    engine.scheduleRender()
    return value
  }

  fun setColor(block: Int, color: RGBAColor) {
    runBlocking { blockApi.setColor(engine.nativeHandle(), block, color) }
    engine.scheduleRender()
  }

  fun clearProperty(block: Int) {
    runBlocking { blockApi.clearProperty(engine.nativeHandle(), block) }
    engine.scheduleRender()
  }

  fun setFloatProperty(block: Int, property: String, value: Float) {
    runBlocking { blockApi.setFloat(engine.nativeHandle(), block, property, value) }
    engine.scheduleRender()
  }

  fun getInt(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getInt(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  /**
   * Same key as getGradientColors.
   */
  fun setGradientColors(block: Int, colorStops: List<Color>) {
    runBlocking {
      blockApi.setGradientColorStops(engine.nativeHandle(), block, "fill/gradient/colors", colorStops)
    }
    engine.scheduleRender()
  }

  fun resetProperty(block: Int) {
    runBlocking { blockApi.resetProperty(engine.nativeHandle(), block) }
    engine.scheduleRender()
  }

  fun setMode(block: Int, mode: SizeUnit) {
    runBlocking { blockApi.setMode(engine.nativeHandle(), block, mode) }
    engine.scheduleRender()
  }

  fun getAllKeys(): List<String> {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getAllKeys(engine.nativeHandle()) }
    engine.scheduleRender()
    return value
  }

  /**
   * The value comes before the property here, but the native setInt takes the property first.
   */
  fun setIntProperty(block: Int, value: Int, property: String) {
    runBlocking { blockApi.setInt(engine.nativeHandle(), block, property, value) }
    engine.scheduleRender()
  }

  /**
   * A null name is passed through to the native call.
   */
  fun getListByName(name: String?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getListByName(engine.nativeHandle(), name) }
    engine.scheduleRender()
    return value
  }

  fun setStringOption(block: Int, key: String?, value: String) {
    runBlocking { blockApi.setStringOption(engine.nativeHandle(), block, key, value) }
    engine.scheduleRender()
  }

  fun getListForKey(key: BlockBase?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getListForKey(engine.nativeHandle(), key) }
    engine.scheduleRender()
    return value
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleOption(value: Double, block: Int) {
    runBlocking { blockApi.setDoubleOption(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  /**
   * Suspends until the native load reports completion.
   */
  suspend fun loadAVResource(block: Int): Unit = suspendCancellableCoroutine { continuation ->
    checkEngineActive()
    val nativeCallback =
      NativeCallbackImpl<Unit, Unit>(continuation = continuation) { _, _ -> }
    blockApi.forceLoadAVResource(engine.nativeHandle(), block, nativeCallback)
    engine.scheduleRender()
    val handle = nativeCallback.handle
    // Both handles are captured now, so cancellation releases the callback on the same engine that
    // registered it.
    val engineHandle = engine.nativeHandle()
    continuation.invokeOnCancellation {
      releaseCallback(engineHandle, handle)
    }
  }

  fun setFloatValue(block: Int, value: Float) {
    runBlocking { blockApi.setFloatValue(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  /**
   * Take(count) requires count to be positive, so zero or a negative count throws here, before any
   * native request is made. The sequence always starts at 0.0 and runs to end.
   */
  fun createFlow(block: Int, size: Int, end: Double, count: Int): Flow<Any> {
    var emitted = 0
    return callbackFlow {
      // The registration happens only when the flow is collected, not when createFlow is called.
      val handle = blockApi.requestSequence(engine.nativeHandle(), block, size, 0.0, end, count) { item: Any ->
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
      awaitClose { releaseCallback(engine.nativeHandle(), handle) }
    }.take(count)
  }

  fun setModeValue(block: Int, mode: LayoutMode) {
    runBlocking { blockApi.setModeValue(engine.nativeHandle(), block, mode) }
    engine.scheduleRender()
  }

  fun getDoubleValue(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getDoubleValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setFloatOption(block: Int, value: Float) {
    runBlocking { blockApi.setFloatOption(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  /**
   * first throws NoSuchElementException when no BlendMode has a matching code. The render is
   * already scheduled by then.
   */
  fun getEnumValue(block: Int): BlendMode {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getEnumValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    // The native call returns a raw code. Only a code that equals some BlendMode.code maps to a
    // result.
    return BlendMode.values().first { it.code == value }
  }

  fun setSizeMode(block: Int, mode: LayoutMode) {
    runBlocking { blockApi.setSizeMode(engine.nativeHandle(), block, mode) }
    engine.scheduleRender()
  }

  fun getIntValue(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setBooleanFlag(block: Int, key: String, value: Boolean) {
    runBlocking { blockApi.setBooleanFlag(engine.nativeHandle(), block, key, value) }
    engine.scheduleRender()
  }

  fun getListValue(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getListValue(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setBooleanProperty(block: Int, value: Boolean) {
    runBlocking { blockApi.setBooleanProperty(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun getColor(block: Int, property: String): Color {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getColor(engine.nativeHandle(), block, property) }
    engine.scheduleRender()
    return value
  }

  fun setIntValue(block: Int, value: Int) {
    runBlocking { blockApi.setIntValue(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun getDoubleOption(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getDoubleOption(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setStringByName(block: Int, key: String?, value: String?) {
    runBlocking { blockApi.setStringByName(engine.nativeHandle(), block, key, value) }
    engine.scheduleRender()
  }

  fun getListOption(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getListOption(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setColorOption(block: Int, color: RGBAColor) {
    runBlocking { blockApi.setColorOption(engine.nativeHandle(), block, color) }
    engine.scheduleRender()
  }

  fun getStringByName(block: Int, name: String?): String {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getStringByName(engine.nativeHandle(), block, name) }
    engine.scheduleRender()
    return value
  }

  fun setBooleanOption(block: Int, value: Boolean) {
    runBlocking { blockApi.setBooleanOption(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun getIntOption(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getIntOption(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  /**
   * The value comes first here, but the native call takes the block first.
   */
  fun setDoubleByIndex(value: Double, block: Int) {
    runBlocking { blockApi.setDoubleByIndex(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun getRgbaColor(block: Int): RGBAColor {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getRgbaColor(engine.nativeHandle(), block) }
    engine.scheduleRender()
    return value
  }

  fun setFlagOption(block: Int, value: Boolean) {
    runBlocking { blockApi.setFlagOption(engine.nativeHandle(), block, value) }
    engine.scheduleRender()
  }

  fun getFloatProperty(block: Int, property: String): Float {
    val value = runBlocking(EmptyCoroutineContext) { blockApi.getFloat(engine.nativeHandle(), block, property) }
    engine.scheduleRender()
    return value
  }

  fun setModeOption(block: Int, mode: SizeUnit) {
    runBlocking { blockApi.setModeOption(engine.nativeHandle(), block, mode) }
    engine.scheduleRender()
  }
}
