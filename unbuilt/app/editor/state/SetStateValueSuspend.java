package app.editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes value into state once and never suspends.
 */
public final class SetStateValueSuspend extends SuspendLambda implements Function2 {
    public final EditorPagesState value;
    public final n0.O_2 state;

    public SetStateValueSuspend(final EditorPagesState value, final n0.O_2 state, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation j(final Continuation continuation, final Object o) {
        // Returns a fresh copy bound to the given continuation, so each run has its own
        // continuation.
        return new SetStateValueSuspend(this.value, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        m6.b_2.H(o);
        final EditorPagesState value = this.value;
        // A null value leaves the state unchanged.
        if (value != null) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The first argument is cast to CoroutineScope and then ignored, so any other type throws
        // ClassCastException.
        return ((SetStateValueSuspend) this.j((Continuation) o2, (Object) (CoroutineScope) o)).invokeSuspend(Unit.INSTANCE);
    }

}
