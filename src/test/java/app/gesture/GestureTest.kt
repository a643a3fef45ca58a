package app.gesture

import android.app.Activity
import android.graphics.RectF
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.SurfaceView
import app.asset.BlockKind
import app.asset.Engine
import app.editor.util.appContext
import app.scene.camera.getZoomLevelCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Touches on the canvas: an engine behind the licence check shows a page with a selected graphic
 * block (100 x 100 at 0,0) on a SurfaceView bound through Engine.attachSurfaceView, and the user's
 * fingers reach the view as MotionEvents. The stand-in drags the selected block with one finger,
 * and pans (camera), pinches (zoom) and rotates (block) with two.
 */
@RunWith(RobolectricTestRunner::class)
class GestureTest {
    private val engine = Engine(1, "touch", false)
    private lateinit var view: SurfaceView
    private var scene = 0
    private var block = 0
    private var time = 0L

    @After
    fun release() {
        if (engine.isRunning) engine.destroyEngine()
    }

    private fun start() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        appContext = activity.application
        engine.engineId = engine.coreApi.createEngine(-1, false, false)
        engine.mainStatus.value = true
        val blocks = engine.block
        scene = blocks.getIntForKey(BlockKind.scene)
        val page = blocks.getIntForKey(BlockKind.page)
        blocks.setIntValue(scene, page)
        block = blocks.getIntForKey(BlockKind.graphic)
        blocks.setIntValue(page, block)
        blocks.setBooleanOption(block, true)
        view = SurfaceView(activity)
        activity.setContentView(view)
        engine.attachSurfaceView(view)
    }

    /** Sends one event; pointers are (id, x, y), and index is the pointer that goes down or up. */
    private fun touch(action: Int, vararg pointers: Triple<Int, Float, Float>, index: Int = 0) {
        val properties = pointers.map { MotionEvent.PointerProperties().apply { id = it.first; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = pointers.map { MotionEvent.PointerCoords().apply { x = it.second; y = it.third; pressure = 1f; size = 1f } }
        time += 10
        val event = MotionEvent.obtain(0, time, action or (index shl ACTION_POINTER_INDEX_SHIFT), pointers.size,
            properties.toTypedArray(), coords.toTypedArray(), 0, 0, 1f, 1f, 0, 0, 0, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    private fun a(x: Float, y: Float) = Triple(0, x, y)
    private fun b(x: Float, y: Float) = Triple(1, x, y)

    private fun screenRect(): RectF = engine.block.getBoundingRect(listOf(block))
    private fun zoom() = runBlocking { getZoomLevelCoroutine(engine.scene, engine.scene, scene) }

    @Test
    fun oneFingerDragsTheSelectedBlock() {
        start()
        touch(ACTION_DOWN, a(50f, 50f))
        touch(ACTION_MOVE, a(60f, 55f))
        touch(ACTION_MOVE, a(80f, 90f))
        touch(ACTION_UP, a(80f, 90f))
        // A second drag starts from where its own finger goes down.
        touch(ACTION_DOWN, a(200f, 200f))
        touch(ACTION_MOVE, a(190f, 200f))
        touch(ACTION_UP, a(190f, 200f))
        assertEquals(RectF(20f, 40f, 120f, 140f), screenRect())
    }

    @Test
    fun twoFingersPinchRotateAndPanFromTheirStart() {
        start()
        touch(ACTION_DOWN, a(0f, 300f))
        touch(ACTION_POINTER_DOWN, a(0f, 300f), b(400f, 300f), index = 1)
        // Spread well past the detector's slop (the pinch starts here), then to 1.5 times that span.
        touch(ACTION_MOVE, a(-100f, 300f), b(500f, 300f))
        touch(ACTION_MOVE, a(-250f, 300f), b(650f, 300f))
        // Turn the pair a quarter turn about its midpoint (200, 300), then move the midpoint by (50, 50).
        touch(ACTION_MOVE, a(200f, -150f), b(200f, 750f))
        touch(ACTION_MOVE, a(250f, -100f), b(250f, 800f))
        touch(ACTION_POINTER_UP, a(250f, -100f), b(250f, 800f), index = 1)
        touch(ACTION_UP, a(250f, -100f))

        assertEquals(1.5f, zoom(), 1e-4f)
        assertEquals((Math.PI / 2).toFloat(), engine.block.getFloatProperty(block, "rotation"), 1e-4f)
        // The fingers never dragged the block: only the camera moved (zoom 1.5, then the pan).
        assertEquals(0f, engine.block.getPositionX(block), 0f)
        assertEquals(RectF(50f, 50f, 200f, 200f), screenRect())
    }

    @Test
    fun whenTheFirstFingerLiftsTheOtherDragsOnWithoutAJump() {
        start()
        touch(ACTION_DOWN, a(10f, 10f))
        touch(ACTION_POINTER_DOWN, a(10f, 10f), b(300f, 300f), index = 1)
        touch(ACTION_POINTER_UP, a(10f, 10f), b(300f, 300f), index = 0)
        // Pointer 1 is now at index 0: it moves by (5, 7) and is followed by its id.
        touch(ACTION_MOVE, b(305f, 307f))
        touch(ACTION_UP, b(305f, 307f))
        assertEquals(RectF(5f, 7f, 105f, 107f), screenRect())
    }
}
