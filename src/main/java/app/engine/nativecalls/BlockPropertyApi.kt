/*
 * Wraps the engine's native block interface so callers get plain return values. Every public
 * method except exportSettings, loadAVResource and createFlow sends one request through
 * awaitNative. It then blocks the calling thread in runBlocking until the native callback resumes
 * it, and schedules a render afterwards. awaitNative builds the callback and tags the request with
 * the current engine id. On cancellation it releases the callback using the handle and id it
 * captured when the request was sent. exportSettings copies the scene, editor settings, global
 * scopes, license, tracking data and buffers from this engine into a fresh engine, which then runs
 * the caller's prepare and export steps.
 */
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
import app.asset.ShapeKind
import app.asset.SizeUnit
import app.asset.StringProperty
import app.editor.nativecalls.PropertyDataType
import app.network.ConstantUnitLambda
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.GradientColorStop
import ly.img.engine.RGBAColor
import ly.img.engine.VideoThumbnailResult
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl

// Every native call runs blocking on the engine and is followed by a render request.
class BlockPropertyApi(engine: Engine, reactGcState: Any?) : BaseApi(engine, reactGcState) {
  /**
   * Reads the block's opacity through native getOpacity; the thread waits inside runBlocking until
   * the callback delivers the Float.
   */
  fun getFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getOpacity(id, block, callback) } }
    // awaitNative already scheduled a render when it sent the request; this one follows the
    // completed read.
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns what native isStrokeEnabled reports for the block; setFlagOption writes the same flag
   * through setStrokeEnabled.
   */
  fun isVisible(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isStrokeEnabled(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the Y position; setPositionY writes the value and setModeOption sets its mode.
   */
  fun getPositionY(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getPositionY(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reports native isTransformLocked for the block.
   */
  fun isLocked(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isTransformLocked(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the stops stored under the fill/gradient/colors key; setGradientColors writes to the
   * same literal key, so the two strings must stay identical.
   */
  fun getGradientColors(block: Int): List<GradientColorStop> {
    val value = runBlocking(EmptyCoroutineContext) {
      awaitNative<List<GradientColorStop>> { id, callback -> (nativeApi as BlockNativeApi).getGradientColorStops(id, block, "fill/gradient/colors", callback) }
    }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the fill-enabled flag; setFlag writes it through setFillEnabled.
   */
  fun isFlagSet(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isFillEnabled(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns the block's volume from native getVolume.
   */
  fun getScaledFloat(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getVolume(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Generic int read by property key, passed through unchanged; setIntProperty writes the same
   * keys but takes the value before the property.
   */
  fun getIntProperty(block: Int, property: String): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getInt(id, block, property, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Makes two native round trips: hasParent first, and getParent only when it answered true. A
   * block with no parent returns null and never reaches getParent.
   */
  fun getIntIfSet(block: Int): Int? {
    val hasValue = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).hasParent(id, block, callback) } }
    Engine.scheduleRender(engine)
    return if (hasValue) {
      val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getParent(id, block, callback) } }
      Engine.scheduleRender(engine)
      value
    } else {
      null
    }
  }

  /**
   * Returns the block's width from native getWidth; getFloatOption reads the height the same way.
   */
  fun getFloatRatio(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getWidth(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Asks for one screen-space rectangle covering the listed blocks; the nullable list is handed to
   * native as it is.
   */
  fun getBoundingRect(blocks: List<Int>?): RectF {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<RectF> { id, callback -> (nativeApi as BlockNativeApi).getScreenSpaceBoundingBoxRect(id, blocks, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the block's shape id through getShape; setIntSetting replaces it through setShape.
   */
  fun getIntSetting(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getShape(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Generic string read by key; setStringOption writes strings with the same key.
   */
  fun getStringProperty(block: Int, property: String): String {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<String> { id, callback -> (nativeApi as BlockNativeApi).getString(id, block, property, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns native getAVResourceTotalDuration for the block as a Double.
   */
  fun getDouble(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Double> { id, callback -> (nativeApi as BlockNativeApi).getAVResourceTotalDuration(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns the block's type string from native getType.
   */
  fun getString(block: Int): String {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<String> { id, callback -> (nativeApi as BlockNativeApi).getType(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns the block's height; setSizeMode sets the matching height mode.
   */
  fun getFloatOption(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getHeight(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the X position; setPositionX writes it and setModeValue sets its mode.
   */
  fun getPositionX(block: Int): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getPositionX(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads the muted flag; isDisabled issues the same native isMuted call, so both return the same
   * value.
   */
  fun isMuted(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isMuted(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Hands first, second and third to native insertChild in that order and returns nothing; the
   * thread still waits until the callback confirms.
   */
  fun insertChild(first: Int, second: Int, third: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).insertChild(id, first, second, third, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Asks whether the block's scope allows the given key; a null key is passed to native unchanged.
   */
  fun isAllowedByScope(block: Int, property: String?): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isAllowedByScope(id, block, property, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Returns native isAlwaysOnBottom for the block.
   */
  fun isAlwaysOnBottom(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isAlwaysOnBottom(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Same native isMuted call as isMuted, so the two results always match.
   */
  fun isDisabled(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isMuted(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reports native supportsStroke; getBooleanProperty asks supportsFill and supportsCrop asks
   * about cropping.
   */
  fun getBooleanOption(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).supportsStroke(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Reads one scope flag by key; setScopeEnabled writes it.
   */
  fun isScopeEnabled(block: Int, key: String): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isScopeEnabled(id, block, key, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  fun getBooleanProperty(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).supportsFill(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  fun supportsCrop(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).supportsCrop(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * The answer depends on the playback time, which setDoubleByIndex sets through setPlaybackTime.
   */
  fun isVisibleAtCurrentPlaybackTime(block: Int): Boolean {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Boolean> { id, callback -> (nativeApi as BlockNativeApi).isVisibleAtCurrentPlaybackTime(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Captures everything needed to rebuild this engine's state, then runs prepare and export on a
   * separate engine and suspends until that engine reports a result or an exception.
   */
  suspend fun exportSettings(
    prepare: suspend (Engine) -> Unit,
    export: suspend (Engine) -> Any?,
  ): Any? {
    // Fails before any state is read if this API is no longer valid.
    checkValid()
    // requireNotNull throws IllegalArgumentException when no scene is loaded, so no export engine
    // is created.
    val scene = requireNotNull(engine.scene.get())
    // Serializes the current scene with the given list of scheme names; the string is later handed
    // to applySceneJob for the export engine.
    val sceneString = engine.scene.saveToString(
      scene,
      listOf("blob", "buffer", "bundle", "file", "http", "https", "content"),
    )
    val editor = engine.editor
    // Asks each setting's type before reading it. A type outside the six cases throws
    // IllegalStateException via error. A color setting that is not an RGBAColor fails the cast
    // with ClassCastException. Either failure aborts before the export engine exists.
    val settingList = editor.findAllSettings().map { key ->
      when (editor.getSettingType(key)) {
        PropertyDataType.Boolean -> BooleanProperty(key, editor.getSettingBoolean(key))
        PropertyDataType.Int -> IntProperty(key, editor.getSettingInt(key))
        PropertyDataType.Float -> FloatProperty(key, editor.getSettingFloat(key))
        PropertyDataType.String -> StringProperty(key, editor.getSettingString(key))
        PropertyDataType.Color -> ColorProperty(key, editor.getSettingColor(key) as RGBAColor)
        PropertyDataType.Enum -> EnumProperty(key, editor.getSettingEnum(key))
        else -> error("Unsupported property type $key in the Engine settings. Please report this issue.")
      }
    }
    // Pairs each scope name with its current global value, for example "a" to its value, for
    // replay in the export engine.
    val scopes = engine.editor.findAllScopes().map { scope ->
      scope to engine.editor.getGlobalScope(scope)
    }

    val licenseKey = engine.editor.getActiveLicense()
    // Tracking metadata is optional here: any exception from the getter becomes null and the
    // export continues.
    val tracking = runCatching {
      engine.editor.getTrackingMetadata()
    }.getOrNull()
    // All reads from this engine finish before the export engine is created, so the snapshot comes
    // only from the caller's engine.
    val bufferInputs = engine.editor.cloneBuffers()

    // A separate engine instance performs the export.
    val exportEngine = Engine(1, "export:" + UUID.randomUUID(), true)
    // If the caller is cancelled, the handler destroys the export engine. The isActive check below
    // then skips a second destroy, because the Result is built before resumeWith runs.
    return suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation { exportEngine.destroyEngine() }
      // The whole job runs inside an action on the export engine, and its Result is the only way
      // back to the caller.
      exportEngine.launchAction {
        // Failures in applySceneJob, prepare or export reach the caller as the coroutine's
        // exception, not as a throw inside the launched action.
        continuation.resumeWith(
          runCatching {
            // Receives every value captured above and runs first; a throw here skips prepare and
            // export and becomes the caller's exception.
            applySceneJob(
              engine = exportEngine,
              licenseKey = licenseKey,
              settings = settingList,
              globalScopes = scopes,
              trackingData = tracking,
              serializedBuffers = bufferInputs,
              sceneString = sceneString,
            )
            // prepare runs before export on the same engine, so anything it sets up is visible to
            // export.
            prepare(exportEngine)
            // export's return value becomes the result of exportSettings.
            export(exportEngine)
          }.also { if (continuation.isActive) exportEngine.destroyEngine() },
        )
      }
    }
  }

  /**
   * Writes a boolean by key; the nullable key is passed to native unchanged.
   */
  fun setStringFlag(block: Int, key: String?, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setBoolean(id, block, key, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Writes the fill-enabled flag that isFlagSet reads.
   */
  fun setFlag(block: Int, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setFillEnabled(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Writes a color by property key; a null color is passed to native unchanged.
   */
  fun setColorProperty(block: Int, property: String, color: RGBAColor?) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setColor(id, block, property, color, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Takes the value before the block, as setDoubleOption and setDoubleByIndex do; getDoubleOption
   * reads it back.
   */
  fun setDoubleValue(value: Double, block: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setDuration(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Replaces the block's shape id; getIntSetting reads it.
   */
  fun setIntSetting(block: Int, value: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setShape(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Writes an enum value by key through setEnum; getStringByName reads it with getEnum.
   */
  fun setStringValue(block: Int, key: String?, value: String) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setEnum(id, block, key, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Creates a block from the key's uri and returns the new block's id; a null key sends a null
   * uri.
   */
  fun getIntForKey(key: BlockBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).create(id, key?.uri, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the blur id that getIntOption reads.
   */
  fun setIntOption(block: Int, value: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setBlur(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Creates a fill from the type's uri and returns its id; a null type sends a null uri.
   */
  fun getIntForType(type: FillBase?): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).createFill(id, type?.uri, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the muted flag that isMuted and isDisabled read.
   */
  fun setBooleanValue(block: Int, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setMuted(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Always creates a ShapeKind.rect shape. No other kind can be requested through this method.
   */
  fun createShape(): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).createShape(id, ShapeKind.rect.uri, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the solid fill color that getRgbaColor reads.
   */
  fun setColor(block: Int, color: RGBAColor) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setFillSolidColor(id, block, color, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Asks native fillParent to resize the block against its parent and waits for completion.
   */
  fun fillParent(block: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).fillParent(id, block, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Generic float write by key; getFloatProperty reads the same keys.
   */
  fun setFloatProperty(block: Int, property: String, value: Float) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setFloat(id, block, property, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Returns the id of the block's fill from native getFill.
   */
  fun getInt(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getFill(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Uses the same fill/gradient/colors key as getGradientColors, so the stops written here are the
   * ones read there.
   */
  fun setGradientColors(block: Int, colorStops: List<GradientColorStop>) {
    runBlocking {
      awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setGradientColorStops(id, block, "fill/gradient/colors", colorStops, callback) }
    }
    Engine.scheduleRender(engine)
  }

  /**
   * After this returns, the block id no longer names a block in this engine's native state.
   */
  fun destroy(block: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).destroy(id, block, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Sends mode.ordinal rather than a code field, so the native value depends on SizeUnit's
   * declaration order. For example, the third constant sends 2, and reordering the enum changes
   * what is sent.
   */
  fun setMode(block: Int, mode: SizeUnit) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setWidthMode(id, block, mode.ordinal, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Lists the ids of all selected blocks; setBooleanOption changes selection.
   */
  fun getAllKeys(): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<List<Int>> { id, callback -> (nativeApi as BlockNativeApi).findAllSelected(id, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Takes the value before the property, while native setInt receives the property first.
   */
  fun setIntProperty(block: Int, value: Int, property: String) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setInt(id, block, property, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Finds block ids by name; a null name is passed through unchanged.
   */
  fun getListByName(name: String?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<List<Int>> { id, callback -> (nativeApi as BlockNativeApi).findByName(id, name, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Generic string write by key; getStringProperty reads the same keys.
   */
  fun setStringOption(block: Int, key: String?, value: String) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setString(id, block, key, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Finds block ids of the key's uri type; a null key sends a null uri.
   */
  fun getListForKey(key: BlockBase?): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<List<Int>> { id, callback -> (nativeApi as BlockNativeApi).findByType(id, key?.uri, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the time offset that getDoubleValue reads; note the value comes before the block.
   */
  fun setDoubleOption(value: Double, block: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setTimeOffset(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Suspends without blocking a thread and resumes when native forceLoadAVResource reports
   * completion through the callback.
   */
  suspend fun loadAVResource(block: Int): Unit = suspendCancellableCoroutine { continuation ->
    checkValid()
    // The callback holds the continuation, so the native reply resumes this coroutine directly.
    val nativeCallback =
      NativeCallbackImpl<Unit, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
    (nativeApi as BlockNativeApi).forceLoadAVResource(engine.getEngineId(), block, nativeCallback)
    Engine.scheduleRender(engine)
    // The handle and engine id are read after the request, so cancellation releases exactly this
    // callback on the engine that received it.
    val handle = nativeCallback.handle
    val engineHandle = engine.getEngineId()
    continuation.invokeOnCancellation {
      releaseCallback(engineHandle, handle)
    }
  }

  fun setPositionX(block: Int, value: Float) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setPositionX(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Each collection registers its own native callback and streams thumbnail results for the block
   * until count items have arrived or the collector stops.
   */
  fun createFlow(block: Int, size: Int, end: Double, count: Int): Flow<Any> {
    var emitted = 0
    return callbackFlow<Any> {
      // The registration happens only when the flow is collected, not when createFlow is called.
      // The callback sends each item into this producer before the lambda counts it.
      val callback = NativeCallbackImpl<VideoThumbnailResult, Unit>(null, this, null) { _: Any? ->
        emitted++
        if (emitted == count) {
          // Closing after the count-th callback ends the producer. For example, with count 5 the
          // fifth result closes the channel, and take(count) also stops collection after five
          // items.
          channel.close()
        }
        Unit
      }
      // count thumbnails of height size; the returned id names the generation.
      val handle = (nativeApi as BlockNativeApi).generateVideoThumbnailSequence(engine.getEngineId(), block, count, 0.0, end, size, callback)
      // Schedules a render right after the generation request, as the blocking calls do.
      Engine.scheduleRender(engine)
      // Kept so awaitClose can tell whether the engine that started the generation is still the
      // running one.
      val engineId = engine.getEngineId()
      // Runs on close and on cancellation, so the generation is stopped and the native callback is
      // released whether the sequence finishes or the collector stops early.
      awaitClose {
        // Native cancellation is sent only while the same engine id is still running. The callback
        // is released in every case.
        if (engine.isRunning && engine.getEngineId() == engineId) {
          (nativeApi as BlockNativeApi).cancelVideoThumbnailSequenceGeneration(engineId, handle)
        }
        releaseCallback(engineId, callback.handle)
      }
    }.take(count)
  }

  /**
   * Sends mode.ordinal to setPositionXMode, so it depends on SizeUnit's order exactly as setMode
   * does.
   */
  fun setModeValue(block: Int, mode: SizeUnit) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setPositionXMode(id, block, mode.ordinal, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Reads the time offset written by setDoubleOption.
   */
  fun getDoubleValue(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Double> { id, callback -> (nativeApi as BlockNativeApi).getTimeOffset(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the Y position that getPositionY reads.
   */
  fun setPositionY(block: Int, value: Float) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setPositionY(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  fun getEnumValue(block: Int): BlendMode {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getBlendMode(id, block, callback) } }
    Engine.scheduleRender(engine)
    // Matches on BlendMode.code, not ordinal. A native value with no matching code makes first
    // throw NoSuchElementException.
    return BlendMode.values().first { it.code == value }
  }

  /**
   * Sets the height mode by ordinal; setMode does the same for width.
   */
  fun setSizeMode(block: Int, mode: SizeUnit) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setHeightMode(id, block, mode.ordinal, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Returns the id of the new copy; the original block id is unchanged.
   */
  fun duplicate(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).duplicate(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  fun setScopeEnabled(block: Int, key: String, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setScopeEnabled(id, block, key, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Returns the ids of the block's children, as ordered by native getChildren.
   */
  fun getListValue(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<List<Int>> { id, callback -> (nativeApi as BlockNativeApi).getChildren(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the value through native setVisible; isVisible reads a different flag, the
   * stroke-enabled state.
   */
  fun setBooleanProperty(block: Int, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setVisible(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Returns a Color, not necessarily an RGBAColor, for the key; setColorProperty writes only
   * RGBAColor values.
   */
  fun getColor(block: Int, property: String): Color {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Color> { id, callback -> (nativeApi as BlockNativeApi).getColor(id, block, property, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Passes block and value to native appendChild as the two ids, in that order.
   */
  fun setIntValue(block: Int, value: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).appendChild(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  fun getDoubleOption(block: Int): Double {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Double> { id, callback -> (nativeApi as BlockNativeApi).getDuration(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes metadata by key; both key and value may be null and are passed through unchanged.
   */
  fun setStringByName(block: Int, key: String?, value: String?) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setMetadata(id, block, key, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Returns the ids of the block's effects from native getEffects.
   */
  fun getListOption(block: Int): List<Int> {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<List<Int>> { id, callback -> (nativeApi as BlockNativeApi).getEffects(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the stroke color; stroke on or off is controlled separately through setFlagOption.
   */
  fun setColorOption(block: Int, color: RGBAColor) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setStrokeColor(id, block, color, callback) } }
    Engine.scheduleRender(engine)
  }

  fun getStringByName(block: Int, name: String?): String {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<String> { id, callback -> (nativeApi as BlockNativeApi).getEnum(id, block, name, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Changes selection, which getAllKeys reports through findAllSelected.
   */
  fun setBooleanOption(block: Int, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setSelected(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  fun getIntOption(block: Int): Int {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Int> { id, callback -> (nativeApi as BlockNativeApi).getBlur(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Sets the playback time that isVisibleAtCurrentPlaybackTime depends on.
   */
  fun setDoubleByIndex(value: Double, block: Int) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setPlaybackTime(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * Reads the solid fill color written by setColor.
   */
  fun getRgbaColor(block: Int): RGBAColor {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<RGBAColor> { id, callback -> (nativeApi as BlockNativeApi).getFillSolidColor(id, block, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Writes the stroke-enabled flag that isVisible reads.
   */
  fun setFlagOption(block: Int, value: Boolean) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setStrokeEnabled(id, block, value, callback) } }
    Engine.scheduleRender(engine)
  }

  fun getFloatProperty(block: Int, property: String): Float {
    val value = runBlocking(EmptyCoroutineContext) { awaitNative<Float> { id, callback -> (nativeApi as BlockNativeApi).getFloat(id, block, property, callback) } }
    Engine.scheduleRender(engine)
    return value
  }

  /**
   * Sets the Y position mode by SizeUnit ordinal.
   */
  fun setModeOption(block: Int, mode: SizeUnit) {
    runBlocking { awaitNative<Unit> { id, callback -> (nativeApi as BlockNativeApi).setPositionYMode(id, block, mode.ordinal, callback) } }
    Engine.scheduleRender(engine)
  }

  /**
   * One native request as the engine's suspend calls make it: the callback resumes the caller,
   * a render is scheduled, and a cancelled caller releases the callback.
   */
  private suspend fun <T> awaitNative(request: (Int, NativeCallbackImpl<T, Unit>) -> Unit): T =
    suspendCancellableCoroutine { continuation ->
      checkValid()
      // The continuation is the callback's only consumer, so the native reply resumes the waiting
      // caller with a T.
      val callback = NativeCallbackImpl<T, Unit>(continuation, null, null, ConstantUnitLambda.ZeroMode)
      // The engine id is read fresh for each request, and a checkValid failure above throws before
      // any native call.
      request(engine.getEngineId(), callback)
      Engine.scheduleRender(engine)
      val handle = callback.handle
      val engineId = engine.getEngineId()
      // Uses the id captured at send time, not a later one, so the release targets the engine that
      // received the request.
      continuation.invokeOnCancellation { releaseCallback(engineId, handle) }
    }
}
