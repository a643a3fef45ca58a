/*
 * A suspend lambda that writes a given EditorPagesState into a Compose MutableState. invoke builds
 * a fresh copy with create and runs invokeSuspend at once. The body never suspends: it rethrows a
 * failed result and skips the write when the value is null.
 */
package app.editor.state;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateValueSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorPagesState value;
    public final androidx.compose.runtime.MutableState state;

    public SetStateValueSuspend(final EditorPagesState value, final androidx.compose.runtime.MutableState state, final Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each copy carries the same value and state, so every run writes the same object into the
        // same state.
        return new SetStateValueSuspend(this.value, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried in a failed Result before any state is touched.
        kotlin.ResultKt.throwOnFailure(o);
        final EditorPagesState value = this.value;
        // A null value leaves the state's current value in place instead of clearing it.
        if (value != null) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The scope is only cast, so a non-CoroutineScope argument throws ClassCastException.
        // invokeSuspend is then run directly on the new copy with Unit as its result.
        return ((SetStateValueSuspend) this.create((Object) (CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

}
