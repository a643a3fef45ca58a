/*
 * Drives the render view's lifecycle observer and its disposable by hand under Robolectric, using
 * a real Engine object. Each test first calls start. It then feeds lifecycle events straight to
 * onStateChanged, or disposes, and checks the paused flag, the engine's resumed and renderPending
 * flags and which renderer is bound. After each test, release destroys the engine if it is still
 * running.
 */
package ui

import android.os.Looper
import android.view.SurfaceView
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.asset.Engine
import app.editor.util.appContext
import app.render.RenderTarget
import app.render.SurfaceRenderer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The render view's lifecycle glue over the renderer's stand-in: pause and resume, the render-target
 * binding and the teardown. The engine is set up as startEngine leaves it (behind the licence check).
 */
@RunWith(RobolectricTestRunner::class)
class RenderLifecycleTest {
    private val engine = Engine(1, "render-test", false)
    /**
     * createUnsafe skips the registry's main-thread check. Because the owner is a field, JUnit
     * builds a fresh one with no observers for each test.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this)
    }

    private fun start(): Engine {
        appContext = RuntimeEnvironment.getApplication()
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        return engine
    }

    @After
    fun release() {
        // The last test destroys the engine itself, so this guard keeps the teardown from
        // destroying it a second time.
        if (engine.isRunning) engine.destroyEngine()
    }

    @Test
    fun pauseFreezesAndResumeBindsTheSurfaceView() {
        start()
        val view = SurfaceView(RuntimeEnvironment.getApplication())
        val paused = mutableStateOf(false)
        val observer = RenderLifecycleObserver(RenderTarget.SURFACE_VIEW, view, paused, engine)

        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        assertTrue(paused.value)
        assertTrue(engine.resumed)
        assertNull(engine.renderer)

        // This is set by hand so that the assertion after the resume shows that resuming clears
        // it.
        engine.renderPending = true
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertFalse(paused.value)
        assertFalse(engine.resumed)
        assertFalse(engine.renderPending)
        assertTrue(engine.renderer is SurfaceRenderer)
        val renderer = engine.renderer

        // A second resume keeps the renderer it has.
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertTrue(engine.renderer === renderer)
    }

    @Test
    fun disposeRemovesTheObserverUnbindsAndRunsOnDisposeLast() {
        start()
        val view = SurfaceView(RuntimeEnvironment.getApplication())
        val paused = mutableStateOf(false)
        val observer = RenderLifecycleObserver(RenderTarget.SURFACE_VIEW, view, paused, engine)
        owner.lifecycle.addObserver(observer)
        RenderTarget.SURFACE_VIEW.bind(view, paused, engine)
        val holder = SurfaceViewHolder(view)
        holder.callback = SurfaceCallback(holder, Runnable { })
        view.holder.addCallback(holder.callback)
        // This is a non-null sentinel. If onDispose never ran, the assertNull below fails. If
        // onDispose ran before the renderer was unbound, it would record that renderer instead of
        // null.
        var rendererAtDispose: Any? = "unset"

        RenderDisposable(owner, observer, engine, holder) { rendererAtDispose = engine.renderer }.dispose()

        assertEquals(0, owner.lifecycle.observerCount)
        assertNull(engine.renderer)
        assertNull(holder.callback)
        assertNull(rendererAtDispose)
    }

    @Test
    fun aFrameQueuedByAResumeIsDroppedOnceTheEngineIsDestroyed() {
        start()
        val view = SurfaceView(RuntimeEnvironment.getApplication())
        val observer = RenderLifecycleObserver(RenderTarget.SURFACE_VIEW, view, mutableStateOf(false), engine)
        // Pausing and then resuming is what queues the frame this test is about.
        observer.onStateChanged(owner, Lifecycle.Event.ON_PAUSE)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)

        engine.destroyEngine()
        // Idling the main looper after the destroy runs whatever the resume posted, now against a
        // stopped engine. The test passes only if that neither throws nor leaves the engine
        // running.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(engine.isRunning)
    }
}
