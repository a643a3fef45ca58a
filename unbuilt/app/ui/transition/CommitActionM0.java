/*
 * Coroutine body that sets its TransitionController's completed flag and then fires the
 * controller's signal with null. invoke builds a fresh copy bound to the given continuation
 * through j and runs it with Unit. The body never suspends and always returns Unit.
 */
package app.ui.transition;

import Z5.Continuation;
import a6.CoroutineSingletons;
import b6.SuspendLambda;
import j6.Function2;
import kotlin.Unit;
import app.ui.compose3.b_2;
import app.pipeline.CoroutineScope;

public final class CommitActionM0 extends SuspendLambda implements Function2 {
    public final TransitionController controller;

    public CommitActionM0(TransitionController transitionController, Continuation continuation) {
        super(2, continuation);
        this.controller = transitionController;
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new CommitActionM0(this.controller, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b_2.H(obj);
        TransitionController transitionController = this.controller;
        // The flag is set before the signal fires, so a listener that reads it during the signal
        // sees true.
        transitionController.completed = true;
        transitionController.signal.fire(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((CommitActionM0) j((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
