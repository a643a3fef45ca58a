/*
 * Converts a color into another color space by calling the native editor, then suspends until the
 * native side answers through a callback that holds the continuation.
 */
package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Color
import ly.img.engine.ColorSpace
import ly.img.engine.internal.api.BaseApi

suspend fun convertColorSpace(
    context: BaseApi,
    engine: BaseApi,
    color: Color,
    colorSpace: ColorSpace
): Color {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        // The continuation is given only to impl, so the coroutine resumes when native code
        // reports through it. The space is sent as colorSpace.ordinal, so reordering the
        // ColorSpace entries changes which space native code receives.
        val impl = BaseApi.NativeCallbackImpl<Color, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode,
        )
        (context.nativeApi as EditorNativeApi).convertColorToColorSpace(
            (engine.engine as Engine).getEngineId(),
            color,
            colorSpace.ordinal,
            impl
        )
        // If the coroutine is already cancelled when this handler is registered, kotlinx runs the
        // handler at once, so the handle still reaches the releaser.
        Engine.scheduleRender(context.engine)
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaser(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
