/*
 * Runs as a suspend block that wraps the stored LibraryCategory in an OnFetch event, passes it to
 * the stored callback and returns Unit. invoke builds a fresh copy tied to the given continuation
 * through create, then calls invokeSuspend on that copy at once. The body has no suspension point,
 * so it always finishes in one step.
 */
package app.ui.buttons;

import app.library.ui.LibraryCategory;
import app.ui.compose3.UiHelpers;
import app.ui.events.OnFetch;

import kotlin.Unit;

public final class EmitSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final LibraryCategory source;

    public EmitSuspendLambda(kotlin.jvm.functions.Function1 callback, LibraryCategory source, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the Function2 shape that invoke accepts: a scope and a continuation.
        super(2, continuation);
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new EmitSuspendLambda(this.callback, this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the callback is not invoked for it.
        kotlin.ResultKt.throwOnFailure(result);
        OnFetch actionEvent = new OnFetch(this.source);
        this.callback.invoke(actionEvent);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((EmitSuspendLambda) create(coroutineScope, (kotlin.coroutines.Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }
}
