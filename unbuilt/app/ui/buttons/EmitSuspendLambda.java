package app.ui.buttons;

import app.library.ui.LibraryCategory;
import app.ui.compose3.UiHelpers;
import app.ui.events.OnFetch;

import kotlin.Unit;

/**
 * Each run passes exactly one OnFetch, carrying source, to the callback. It never suspends.
 */
public final class EmitSuspendLambda extends b6.SuspendLambda implements j6.Function2 {
    public final j6.Function1 callback;
    public final LibraryCategory source;

    public EmitSuspendLambda(j6.Function1 callback, LibraryCategory source, Z5.Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Z5.Continuation j(Z5.Continuation continuation, Object value) {
        // Each call gets a new instance, so separate runs share no state. The value argument is
        // ignored.
        return new EmitSuspendLambda(this.callback, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a6.CoroutineSingletons suspended = a6.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        OnFetch actionEvent = new OnFetch(this.source);
        this.callback.invoke(actionEvent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        app.pipeline.CoroutineScope coroutineScope = (app.pipeline.CoroutineScope) scopeArg;
        // The scope argument is unused. The new instance runs at once with Unit.
        return ((EmitSuspendLambda) j((Z5.Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
