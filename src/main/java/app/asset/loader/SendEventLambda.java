/*
 * Coroutine body that, on each run, wraps the captured library category in an OnFetch event and
 * sends it through the owning EffectChannel. The field named asset holds that category.
 */
package app.asset.loader;

import app.library.ui.LibraryCategory;
import app.ui.events.OnFetch;
import app.ui.compose3.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SendEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EffectChannel owner;
    public final LibraryCategory asset;

    public SendEventLambda(EffectChannel c, LibraryCategory libraryCategory, Continuation produceFrame) {
        super(2, produceFrame);
        this.owner = c;
        this.asset = libraryCategory;
    }

    /**
     * Copies the owner and the category into a new instance bound to the continuation, and invoke
     * always runs that copy.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        EffectChannel this_withPreviewMode = this.owner;
        LibraryCategory category = this.asset;
        return new SendEventLambda(this_withPreviewMode, category, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // A new event object is built on every run, so running the body twice sends two events.
        OnFetch onFetch = new OnFetch(asset);
        this.owner.send(onFetch);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object object) {
        CoroutineScope coroutineScope2 = (CoroutineScope) coroutineScope;
        return ((SendEventLambda) this.create(coroutineScope2, (Continuation) object)).invokeSuspend(Unit.INSTANCE);
    }
}
