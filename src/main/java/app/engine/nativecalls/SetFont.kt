/*
 * Applies a font file and typeface to a block. The Uri goes to the native API in its string form,
 * and the caller stays suspended until the continuation given to the callback is resumed.
 */
package app.engine.nativecalls

import ly.img.engine.internal.api.BaseApi

import android.net.Uri
import app.asset.Engine
import app.network.ConstantUnitLambda
import kotlinx.coroutines.suspendCancellableCoroutine
import ly.img.engine.Typeface
import ly.img.engine.internal.api.BaseApi.NativeCallbackImpl
import ly.img.engine.internal.api.block.BlockNativeApi

suspend fun setFont(
    engine: BaseApi,
    scene: BaseApi,
    blockId: Int,
    fontUri: Uri,
    typeface: Typeface
): Unit =
    suspendCancellableCoroutine { con ->
        engine.checkValid()
        val callback = NativeCallbackImpl<Unit, Unit>(
            con, null, null,
            ConstantUnitLambda.ZeroMode
        )
        (engine.nativeApi as BlockNativeApi).setFont((scene.engine as Engine).getEngineId(), blockId, fontUri.toString(), typeface, callback)
        val nativeEngine = engine.engine as Engine
        Engine.scheduleRender(nativeEngine)
        val handle = callback.handle
        val sceneId = nativeEngine.getEngineId()
        // Cancelling the coroutine releases the callback under this engine's id and the handle
        // read above.
        con.invokeOnCancellation {
            engine.releaseCallback(sceneId, handle)
        }
    }
