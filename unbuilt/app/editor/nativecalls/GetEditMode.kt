package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * The edit mode arrives as a raw String and is not parsed here, so callers must compare the values
 * themselves.
 */
suspend fun getEditMode(context: NativeContext, engine: EditorContext): String {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<String, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // engine.engine must be an Engine, or the cast throws before any native request exists.
        context.editorApi.getEditMode(
            (engine.engine as Engine).getEngineId(),
            impl
        )
        context.engine.scheduleRender()
        // Release the pending native callback if the coroutine is cancelled
        cont.invokeOnCancellation(
            CallbackReleaseHandler(
                apiContext = context,
                engineId = context.engine.getEngineId(),
                handle = impl.handle
            )
        )
    }
}
