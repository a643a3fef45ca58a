package app.editor.nativecalls

import app.asset.Engine
import app.network.ConstantUnitLambda
import app.network.NativeContext
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.internal.api.BaseApi

/**
 * Returns every setting key the engine reports, suspending until the native callback resumes this
 * coroutine.
 */
suspend fun findAllSettings(context: NativeContext, engine: EditorContext): List<String> {
    return suspendCancellableCoroutine { cont ->
        context.ensureValid()
        val impl = BaseApi.NativeCallbackImpl<List<String>, Unit>(
            cont,
            onResult = ConstantUnitLambda,
        )
        // The cast throws when engine.engine is not an Engine, so nothing is sent natively in that
        // case.
        context.editorApi.findAllSettings(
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
