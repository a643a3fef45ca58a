/*
 * Declares the JNI entry points that drive one engine instance: creating and releasing it, binding
 * a surface, offscreen or recordable render context, rendering and updating, releasing callbacks
 * and subscriptions, and forwarding text edits and touch gestures. The text calls differ from the
 * rest: they are keyed by a view or node id rather than by ctx.
 */
package ly.img.engine.internal.api.core

import android.view.Surface
import ly.img.engine.internal.api.NativeCallback
import ly.img.engine.internal.text.TextInputData

/**
 * Native calls for the engine itself: its lifetime, its render contexts, callback and
 * subscription release, text input and touch. ctx is the id that createEngine returned.
 */
object CoreNativeApi {
    external fun createEngine(parent: Int, isVideo: Boolean, flag: Boolean): Int

    external fun releaseEngine(ctx: Int)

    /**
     * width and height give the size of the context being bound; the offscreen variant has no
     * Surface and takes only a size.
     */
    external fun bindSurfaceContext(ctx: Int, surface: Surface, width: Int, height: Int): Boolean

    external fun bindOffscreenContext(ctx: Int, width: Int, height: Int): Boolean

    external fun bindRecordableContext(ctx: Int, surface: Surface, width: Int, height: Int): Boolean

    external fun releaseContext(ctx: Int): Boolean

    /** false means the engine is idle: nothing changed since the last frame. */
    external fun renderFrame(ctx: Int, width: Int, height: Int, density: Float): Boolean

    external fun update(ctx: Int): Boolean

    external fun releaseCallback(ctx: Int, handle: Int)

    external fun releaseSubscription(ctx: Int, handle: Int)

    /**
     * Text changes for viewId arrive as TextInputData through the callback until
     * unregisterTextChanges is called with the same viewId.
     */
    external fun registerTextChanges(viewId: Int, callback: NativeCallback<TextInputData, Unit>)

    external fun unregisterTextChanges(viewId: Int)

    external fun exitTextInputMode(nodeId: Int)

    /**
     * start and end bound the character range acted on; replaceText swaps that range for text.
     */
    external fun deleteText(nodeId: Int, start: Int, end: Int)

    external fun replaceText(nodeId: Int, start: Int, end: Int, text: String)

    external fun setTextSelection(nodeId: Int, start: Int, end: Int)

    external fun onTextCommand(nodeId: Int, command: String)

    /**
     * A single-pointer touch: x and y locate the pointer, and time stamps the event as a Long.
     */
    external fun touchDown(ctx: Int, x: Float, y: Float, time: Long)

    external fun touchMove(ctx: Int, x: Float, y: Float, time: Long)

    external fun touchUp(ctx: Int, x: Float, y: Float, time: Long)

    /**
     * Each pan call carries the gesture delta as an (x, y) pair plus every pointer's position;
     * Down, Move and Up mark the gesture's phases.
     */
    external fun touchPanDown(ctx: Int, delta: Pair<Float, Float>, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchPanMove(ctx: Int, delta: Pair<Float, Float>, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchPanUp(ctx: Int, delta: Pair<Float, Float>, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    /**
     * The pinch calls carry a scale in place of the pan's delta, and the rotate calls below carry
     * an angle, with the same pointer list.
     */
    external fun touchPinchDown(ctx: Int, scale: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchPinchMove(ctx: Int, scale: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchPinchUp(ctx: Int, scale: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchRotateDown(ctx: Int, angle: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchRotateMove(ctx: Int, angle: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)

    external fun touchRotateUp(ctx: Int, angle: Float, pointers: ArrayList<Pair<Float, Float>>, time: Long)
}
