package app.editor.nativecalls

import ly.img.engine.internal.api.editor.EditorNativeApi

import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * The screen-space Y of the text cursor while a text block is being edited, 0 without a cursor;
 * suspends until the native callback resumes this coroutine. Not in the first commit (its caller,
 * EditorViewModel.ensureTextCursorVisible, names it as an editor call); written like getRole.
 */
suspend fun getTextCursorPositionInScreenSpaceY(context: BaseApi, engine: BaseApi): Float {
    return suspendCancellableCoroutine { cont ->
        context.checkValid()
        val impl = BaseApi.NativeCallbackImpl<Float, Unit>(cont, null, null, ConstantUnitLambda.ZeroMode)
        (context.nativeApi as EditorNativeApi).getTextCursorPositionInScreenSpaceY(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        Engine.scheduleRender(context.engine)
        cont.invokeOnCancellation(
            CallbackReleaseHandler(context, context.engine.getEngineId(), impl.handle, 0)
        )
    }
}
