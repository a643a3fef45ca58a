/*
 * Each call takes the engine context handle first and hands its result to the NativeCallback,
 * whose first type argument is the result's type, rather than returning it. Scenes, pages and
 * blocks travel as Int handles. Only onActiveChanged also returns a value directly.
 */
package ly.img.engine.internal.api.scene

import ly.img.engine.internal.api.NativeCallback

/**
 * Native calls for scenes, pages and the camera. onActiveChanged returns a subscription id that
 * CoreNativeApi.releaseSubscription ends.
 */
object SceneNativeApi {
    /** The active scene, or null when there is none. */
    external fun get(ctx: Int, callback: NativeCallback<Int?, Unit>)

    /**
     * The Int is the handle of the scene to serialise, and the serialised scene arrives as the
     * callback's String.
     */
    external fun saveToString(ctx: Int, scene: Int, allowedResourceSchemes: List<String>, callback: NativeCallback<String, Unit>)

    /** Loads a scene that saveToString wrote and makes it the active scene. */
    external fun load(ctx: Int, scene: String, callback: NativeCallback<Int, Unit>)

    external fun loadFromResource(ctx: Int, uri: String, callback: NativeCallback<Int, Unit>)

    external fun createForVideo(ctx: Int, callback: NativeCallback<Int, Unit>)

    external fun getSceneList(ctx: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun getPages(ctx: Int, callback: NativeCallback<List<Int>, Unit>)

    external fun getCurrentPage(ctx: Int, scene: Int, callback: NativeCallback<Int, Unit>)

    external fun getMode(ctx: Int, scene: Int, callback: NativeCallback<Int, Unit>)

    external fun getZoomLevel(ctx: Int, scene: Int, callback: NativeCallback<Float, Unit>)

    /**
     * The four paddings come in the order left, top, right, bottom, the same order used by the
     * other zoom and clamping calls.
     */
    external fun zoomToBlock(ctx: Int, block: Int, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float, callback: NativeCallback<Unit, Unit>)

    /**
     * This takes the same arguments as zoomToBlock plus clampToLimits at the end.
     */
    external fun immediateZoomToBlock(ctx: Int, block: Int, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float, clampToLimits: Boolean, callback: NativeCallback<Unit, Unit>)

    /**
     * This takes a list of block handles, where the disable call takes a scene. The eight Floats
     * are four paddings and then four minimum paddings, each set ordered left, top, right, bottom.
     * Swapping them still compiles, so the order must be kept by hand.
     */
    external fun enableCameraPositionClamping(ctx: Int, blocks: List<Int>, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float, minPaddingLeft: Float, minPaddingTop: Float, minPaddingRight: Float, minPaddingBottom: Float, callback: NativeCallback<Unit, Unit>)

    external fun disableCameraPositionClamping(ctx: Int, scene: Int, callback: NativeCallback<Unit, Unit>)

    external fun isCameraPositionClampingEnabled(ctx: Int, scene: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * minZoom comes before maxZoom, and both come before the paddings.
     */
    external fun enableCameraZoomClamping(ctx: Int, blocks: List<Int>, minZoom: Float, maxZoom: Float, paddingLeft: Float, paddingTop: Float, paddingRight: Float, paddingBottom: Float, callback: NativeCallback<Unit, Unit>)

    external fun disableCameraZoomClamping(ctx: Int, scene: Int, callback: NativeCallback<Unit, Unit>)

    external fun isCameraZoomClampingEnabled(ctx: Int, scene: Int, callback: NativeCallback<Boolean, Unit>)

    /**
     * The Int returned here is the subscription id, and the callback carries no data.
     */
    external fun onActiveChanged(ctx: Int, callback: NativeCallback<Unit, Unit>): Int
}
