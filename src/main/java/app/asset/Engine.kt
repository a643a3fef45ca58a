/*
 * Wraps one native engine: startEngine creates it, validates the license and wires up per-engine
 * services, and destroyEngine undoes this in reverse. Drawing runs as a self-reposting message
 * loop on the main looper. updateFrame stops the loop and sets renderPending when the core call
 * returns false while resumed is true, and scheduleRender restarts it. A renderer is either
 * offscreen or tied to a SurfaceView, and attaching one unbinds other running engines unless
 * keepAlive is set. As a SavedStateProvider it writes the current scene to a file on save and
 * reloads it on the next start when restored state exists.
 */
package app.asset

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.SurfaceView
import android.view.ViewGroup
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import app.asset.calls.AssetService
import app.editor.nativecalls.EngineSceneEditor
import app.editor.nativecalls.startTracking
import app.editor.util.appContext
import app.engine.nativecalls.BlockPropertyApi
import app.gesture.MultiTouchListener
import app.render.EngineRenderer
import app.render.OffscreenRenderer
import app.render.SurfaceRenderer
import app.assets.AssetLoader
import app.assets.LicenseValidator
import app.subscription.DesignBlockSource
import app.text.input.TextInputBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ly.img.engine.internal.android.FetchAsyncService
import ly.img.engine.internal.android.PlatformService
import ly.img.engine.internal.android.ResourceLoaderService
import ly.img.engine.internal.android.codec.VideoEncoderState
import ly.img.engine.internal.api.block.BlockNativeApi
import ly.img.engine.internal.api.core.CoreNativeApi
import ly.img.engine.internal.api.editor.EditorNativeApi
import ly.img.engine.internal.api.event.EventNativeApi
import ly.img.engine.internal.api.scene.SceneNativeApi
import ly.img.engine.internal.api.variable.VariableNativeApi
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * engineType equal to 2 is passed to createEngine as a flag. Engines with keepAlive set are never
 * unbound by releaseOtherEngines, and they do not unbind others.
 */
class Engine(val engineType: Int, val engineName: String, val keepAlive: Boolean) :
    SavedStateRegistry.SavedStateProvider {

    init {
        // engineName becomes part of the scene file name (engineName.scene) and of the saved-state
        // key, so a slash would point the file into a subdirectory.
        if (engineName.contains("/")) {
            throw IllegalArgumentException(
                "Engine id should not contain forward slashes.".toString()
            )
        }
    }

    // Engine state
    // Its getter is renamed for Java, where it would clash with getEngineId().
    @get:JvmName("engineIdOrNull")
    var engineId: Int? = null
    /**
     * True from native creation until destroyEngine or a failed license check; isRunning reads it.
     */
    val mainStatus = MutableStateFlow(false)
    /**
     * While true, updateFrame returns at once and the frame loop stops; destroyEngine resets it to
     * false.
     */
    var eventInited: Boolean = false
    var renderer: EngineRenderer? = null
    /**
     * While either size is 0 or no scene is loaded, updateFrame only calls update instead of
     * renderFrame; unbindRenderer sets both back to 0.
     */
    var viewWidth: Int = 0
    var viewHeight: Int = 0

    // Input handlers
    var touchHandler: MultiTouchListener? = null
    var textInputHandler: TextInputBridge? = null

    // Display properties
    val mainHandler = lazy {
        // Message 1001 redraws at the density of appContext's display, or 1f if none is available;
        // 1002 redraws at the density carried in msg.obj, which updateFrame posts to keep the loop
        // going.
        Handler(mainLooper.value) { msg ->
            when (msg.what) {
                1001 -> updateFrame(appContext?.resources?.displayMetrics?.density ?: 1f)
                1002 -> updateFrame(msg.obj as Float)
            }
            true
        }
    }
    val mainLooper = lazy { Looper.getMainLooper() }
    /**
     * Kept so that destroyEngine can unregister the same key from the same registry that
     * startEngine registered with.
     */
    var provider: SavedStateRegistry? = null

    // Scene management
    val scene = DesignBlockSource(this, SceneNativeApi)
    val eventApi = DesignBlockSource(this, EventNativeApi)
    val editor = EngineSceneEditor(this, EditorNativeApi)
    val variable = DesignBlockSource(this, VariableNativeApi)
    val asset = AssetService(this)
    val block = BlockPropertyApi(this, BlockNativeApi.INSTANCE)

    /**
     * Coroutines from launchAction and saveState run on the main looper through this dispatcher.
     */
    val resourceDispatcher = lazy { mainHandler.value.asCoroutineDispatcher() }
    /**
     * The SupervisorJob keeps one failed child from cancelling its siblings or the scope.
     */
    val coroutineScope = lazy { CoroutineScope(SupervisorJob() + resourceDispatcher.value) }
    val coreApi = CoreNativeApi

    val contentLoader = lazy { AssetLoader(this) }

    /**
     * Binds the native context to the surface, restarts a paused frame loop, then drains
     * pendingActions.
     */
    fun bindSurface(surface: Surface, width: Int, height: Int) {
        val bound = coreApi.bindSurfaceContext(getEngineId(), surface, width, height)
        if (!bound) {
            throw IllegalArgumentException("Unable to start rendering on the surface.")
        }
        scheduleRender(this)
        // Run the actions that were waiting for a bound surface
        val iterator = pendingActions.iterator()
        // Each action is removed only after it returns, so if one throws, it and the ones after it
        // stay queued for the next successful bind.
        while (iterator.hasNext()) {
            iterator.next().invoke()
            iterator.remove()
        }
    }

    /**
     * Only bindSurface runs and empties this list.
     */
    val pendingActions = ArrayList<() -> Unit>()

    val isRunning: Boolean get() = mainStatus.value

    // Lifecycle methods
    fun startOffscreen() {
        // Offscreen rendering uses a 1 by 1 context; the renderer field is assigned only after the
        // bind succeeds, so a failed bind leaves the previous renderer in place.
        releaseOtherEngines()
        val renderer = OffscreenRenderer(this)
        val bound = coreApi.bindOffscreenContext(getEngineId(), 1, 1)
        if (!bound) {
            throw IllegalArgumentException("Unable to start offscreen rendering.")
        }
        scheduleRender(this)
        this.renderer = renderer
    }

    /**
     * No native context is bound here; getEngineId makes this throw if the engine has not been
     * started.
     */
    fun attachSurfaceView(surfaceView: SurfaceView) {
        val holder = surfaceView.holder
        releaseOtherEngines()
        renderer = SurfaceRenderer(this, holder)
        touchHandler = MultiTouchListener(surfaceView, getEngineId(), this)
        textInputHandler = TextInputBridge(surfaceView, getEngineId(), this)
    }

    /**
     * requireNotNull throws IllegalArgumentException before startEngine has assigned an id and
     * after destroyEngine clears it.
     */
    fun getEngineId(): Int {
        return requireNotNull(engineId)
    }

    fun checkRunning(): Boolean {
        mainThreadCheck()
        return isRunning
    }

    fun updateFrame(displayDensity: Float) {
        if (eventInited || !isRunning) return

        // With a known view size and a scene it renders a frame at those pixels and this density;
        // otherwise it only advances engine state.
        val served = if (viewWidth > 0 && viewHeight > 0 && scene.getSceneId() != null) {
            !coreApi.renderFrame(getEngineId(), viewWidth, viewHeight, displayDensity)
        } else {
            !coreApi.update(getEngineId())
        }

        // served is true when the core call returned false. Then, if resumed is set, the loop
        // stops and renderPending marks it for scheduleRender; in every other case the step
        // reposts itself as message 1002 with the same density.
        if (served) {
            mainThreadCheck()
            if (resumed) {
                renderPending = true
                return
            }
        }

        val msg = Message.obtain()
        msg.what = 1002
        msg.obj = displayDensity
        mainHandler.value.sendMessage(msg)
    }

    var resumed = false
    var renderPending = false

    /**
     * Compares the current thread's looper with the main looper and throws
     * IllegalArgumentException when they differ.
     */
    fun mainThreadCheck() {
        require(Looper.myLooper() == mainLooper.value) {
            "Should be invoked on the main thread."
        }
    }

    /**
     * Returns at once; the block runs later on the main looper.
     */
    fun launchAction(block: suspend () -> Unit) {
        coroutineScope.value.launch {
            block()
        }
    }

    /**
     * Returns false with no side effects when already running, and true once the engine is up. It
     * throws if appContext is missing, native creation fails or the license check fails.
     */
    suspend fun startEngine(
        userId: String?,
        appId: String?,
        options: SavedStateRegistryOwner?
    ): Boolean {
        mainThreadCheck()

        if (isRunning) {
            return false
        }

        requireNotNull(appContext) {
            "Cannot start the engine before calling Engine.init(applicationContext)."
        }

        // Waits for platform preparation, when such a job exists, before the native engine is
        // created.
        PlatformService.prepareJob?.join()

        val created = coreApi.createEngine(-1, engineType == 2, false)
        engineId = created

        if (getEngineId() < 0) {
            throw IllegalArgumentException("Unable to start the Engine.")
        }

        mainStatus.value = true

        val checkResult = runCatching {
            LicenseValidator.validateLicense(
                FetchAsyncService.getHttpClient(),
                userId.orEmpty(),
                appId,
                editor::unlockWithLicense
            )
        }

        // On a failed license check, the running flag set just before is reset and the native
        // engine released before the error is rethrown.
        val error = checkResult.exceptionOrNull()
        if (error != null) {
            mainStatus.value = false
            coreApi.releaseEngine(getEngineId())
            throw error
        }

        val valid = checkResult.getOrThrow()
        val license = valid.license
        // Blocks the main thread until tracking has started with the validated license, user id
        // and device id.
        runBlocking { editor.startTracking(editor, license, valid.userId, valid.deviceId) }
        scheduleRender(this)

        // Register this engine with the saved-state registry of the owner
        val engineProvider = options?.savedStateRegistry
        provider = engineProvider

        // One key per engine name; destroyEngine builds the same string to unregister.
        val engineStorageKey = "ly.img.engine.provider.$engineName"
        // consumeRestoredStateForKey hands back the bundle from saveState at most once; a non-null
        // result gates scene recovery below.
        val savedState = engineProvider?.consumeRestoredStateForKey(engineStorageKey)

        // Registering a key that already has a provider throws, so registration is skipped when
        // the key is taken.
        if (engineProvider?.getSavedStateProvider(engineStorageKey) == null) {
            if (engineProvider != null) {
                engineProvider.registerSavedStateProvider(engineStorageKey, this)
            }
        }

        // The per-engine service instances get the main looper and dispatcher; destroyEngine
        // removes them by the same id.
        val fetchAsync = FetchAsyncService.getInstance(getEngineId())
        val looper = mainLooper.value
        fetchAsync.engineLooper = looper

        ResourceLoaderService.getInstance(getEngineId()).engineDispatcher = resourceDispatcher.value

        val app = appContext ?: throw RuntimeException("You need to call ApplicationContextHolder.init(applicationContext) first.")

        val displayMetrics = app.resources.displayMetrics
        val deviceTier = displayMetrics.density
        // Starts the frame loop at the display density.
        updateFrame(deviceTier)

        // Recover previously saved Scene
        val tempSceneFile = File(PlatformService.scenesDirectory, "$engineName.scene")
        // Recovery needs restored state, no loaded scene and an existing file. After a normal pass
        // the file is deleted; if recovery throws, the delete is skipped and the error ignored, so
        // startEngine still returns true.
        try {
            if (savedState != null) {
                val sceneId = scene.getSceneId()
                if (sceneId == null && tempSceneFile.exists()) {
                    val sceneLoader = RecoverSceneJob(this, tempSceneFile)
                    runBlocking(block = sceneLoader)
                }
            }
            tempSceneFile.delete()
        } catch (e: Exception) {
            // A scene that cannot be recovered is skipped
        }

        return true
    }


    /**
     * A stopped engine returns at once.
     */
    fun destroyEngine() {
        mainThreadCheck()
        if (!isRunning) return

        // Cleans up a running video encoder registered for this id, if there is one.
        VideoEncoderState.runningEncoders.remove(getEngineId())?.cleanup()

        // This must happen while mainStatus is still true, because unbindRenderer requires a
        // running engine.
        if (renderer != null) {
            unbindRenderer()
        }

        scene.release()
        eventApi.release()
        editor.release()
        variable.release()
        asset.release()
        block.release()

        FetchAsyncService.removeInstance(getEngineId())
        ResourceLoaderService.removeInstance(getEngineId())

        provider?.let {
            val engineStorageKey = "ly.img.engine.provider.$engineName"
            it.unregisterSavedStateProvider(engineStorageKey)
        }
        provider = null

        // The native engine is released only after the wrappers and services have let go of its
        // id.
        coreApi.releaseEngine(getEngineId())
        engineId = null
        mainStatus.value = false

        // Its work is cancelled; the scope stays, so that this instance, started again (the
        // registry keeps it by name), runs later launchAction calls.
        coroutineScope.value.coroutineContext.cancelChildren()
        eventInited = false
    }

    /**
     * Always returns an empty bundle. Returning it lets the registry hand back non-null state on
     * restore, which startEngine checks before recovering the scene file.
     */
    override fun saveState(): Bundle {
        val metadata = Bundle()

        if (!isRunning) return metadata

        scene.getSceneId()?.let {
            val outputDir = PlatformService.scenesDirectory
            val tempFile = File(outputDir, "$engineName.scene")
            val backupFile = File(outputDir, "$engineName.scene.temp")

            // Serialization and writing run later on the main looper, so the file may not exist
            // yet when this method returns.
            coroutineScope.value.launch {
                val serialized = runCatching {
                    editor.saveScene()
                }.getOrNull()

                if (serialized != null) {
                    // The old file is moved to the .temp name first and deleted only after the new
                    // text is written, so a failed write leaves the previous scene in the backup
                    // file.
                    tempFile.takeIf { it.exists() }?.renameTo(backupFile)

                    runCatching {
                        tempFile.writeText(serialized)
                        backupFile.delete()
                    }
                }
            }
        }

        return metadata
    }

    // Surface binding

    fun unbindRenderer() {
        // Without a renderer this returns before touching the input handlers or the native
        // context.
        require(isRunning) { "Cannot call unbind on an Engine that is not running." }
        mainThreadCheck()

        val currentRenderer = renderer ?: return
        currentRenderer.refresh()
        renderer = null

        touchHandler?.view?.setOnTouchListener(null)
        touchHandler = null

        // Detaches the text input view from its parent and listeners, stops text-change callbacks
        // for its view id, and clears the selection and any open action mode.
        textInputHandler?.let { handler ->
            handler.inputView?.let { layout ->
                layout.viewTreeObserver.removeOnGlobalLayoutListener(layout)
                layout.onFocusChangeListener = null

                val parent = layout.parent as? ViewGroup
                parent?.removeView(layout)
            }

            handler.inputView = null
            handler.engine.coreApi.unregisterTextChanges(handler.viewId)
            handler.selectionStart = -1
            handler.selectionEnd = -1
            handler.actionMode?.finish()
            handler.actionMode = null
        }
        textInputHandler = null

        viewWidth = 0
        viewHeight = 0

        // Throws if the native side cannot release the rendering context; the Kotlin-side state is
        // already cleared by then.
        val restored = coreApi.releaseContext(getEngineId())
        if (!restored) {
            throw IllegalArgumentException("Cannot release context")
        }
    }

    /**
     * A keepAlive engine leaves others alone; otherwise every other running engine without
     * keepAlive is unbound.
     */
    private fun releaseOtherEngines() {
        if (keepAlive) return

        engineRegistry.values
            .filter { it !== this && !it.keepAlive && it.isRunning }
            .forEach { it.unbindRenderer() }
    }

    companion object {
        val engineRegistry = ConcurrentHashMap<String, Engine>()
        @JvmStatic
        fun scheduleRender(engine: Engine) {
            engine.mainThreadCheck()
            if (!engine.resumed || !engine.renderPending) {
                return
            }
            engine.renderPending = false
            engine.mainHandler.value.sendEmptyMessage(1001)
        }
    }
}
