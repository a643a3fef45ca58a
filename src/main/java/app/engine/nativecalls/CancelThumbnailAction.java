/*
 * Packs, as a zero-argument Kotlin function, what is needed to tear down one native thumbnail
 * callback: the holder whose engine is checked, a stored id, the callback, a mutable box that may
 * hold a generation id, and a second API holder. When invoked, it does nothing unless the holder's
 * engine is running and reports the stored id; otherwise it cancels the boxed generation, if set,
 * and then releases the callback.
 */
package app.engine.nativecalls;

import app.asset.Engine;
import ly.img.engine.internal.api.BaseApi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import ly.img.engine.internal.api.block.BlockNativeApi;

public final class CancelThumbnailAction extends Lambda implements Function0 {
    public final /* synthetic */ int $callbackId;
    public final /* synthetic */ BaseApi.NativeCallbackImpl $callback;
    public final /* synthetic */ BaseApi $holder;
    /**
     * Read only when invoked, so an id put into this box after construction is still seen; null
     * means nothing to cancel.
     */
    public final /* synthetic */ Ref.ObjectRef $resultRef;
    public final /* synthetic */ BaseApi $session;

    public CancelThumbnailAction(
        BaseApi nativeContext,
        int callbackId,
        BaseApi.NativeCallbackImpl callback,
        Ref.ObjectRef resultRef,
        BaseApi session) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.$holder = nativeContext;
        this.$callbackId = callbackId;
        this.$callback = callback;
        this.$resultRef = resultRef;
        this.$session = session;
    }

    // Cancels a pending thumbnail generation, if any, and releases the callback while the same engine is still running.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseApi nativeContext = this.$holder;
        Object engineRef = nativeContext.engine;
        int callbackId = this.$callbackId;
        if (!((Engine) engineRef).isRunning() ||
            callbackId != ((Engine) nativeContext.engine).getEngineId()) {
            return Unit.INSTANCE;
        }
        BlockNativeApi blockApi = (BlockNativeApi) nativeContext.nativeApi;
        Integer num = (Integer) this.$resultRef.element;
        if (num != null) {
            // Uses the engine id of $session, while the guard above checked only $holder's engine.
            blockApi.cancelVideoThumbnailSequenceGeneration(((Engine) this.$session.engine).getEngineId(), num.intValue());
        }
        ((Engine) nativeContext.engine)
            .getCoreApi()
            .releaseCallback(callbackId, this.$callback.getHandle());
        return Unit.INSTANCE;
    }
}
