package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Returns the global setting for scopeName as the Int the native side reports; that value is not
 * decoded here.
 */
suspend fun getGlobalScope(context: NativeContext, engine: EditorContext, scopeName: String): Int {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<Int, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // scopeName is sent as given, without being checked against the names findAllScopes
        // returns.
        context.editorApi.getGlobalScope(
            (engine.engine as Engine).getEngineId(),
            scopeName,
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
