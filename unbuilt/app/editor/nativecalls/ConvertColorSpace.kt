package app.editor.nativecalls

import app.asset.Engine
import app.engine.nativecalls.CallbackReleaser
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.ColorSpace
import ly.img.engine.internal.api.BaseApi

/**
 * Suspends until the native engine delivers the converted Color. A cancelled caller gets
 * CancellationException, and the pending callback is released.
 */
suspend fun convertColorSpace(
    context: NativeContext,
    engine: EditorContext,
    color: Color,
    colorSpace: ColorSpace
): Color {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Color, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // The color space is sent as its enum ordinal, so reordering ColorSpace entries changes
        // which space the native side receives.
        context.editorApi.convertColorToColorSpace(
            (engine.engine as Engine).getEngineId(),
            color,
            colorSpace.ordinal,
            impl
        )
        context.engine.scheduleRender()
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaser(
                apiContext = context,
                engineId = context.engine.getEngineId(),
                handle = impl.handle
            )
        )
    }
}
