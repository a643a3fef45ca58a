/*
 * Coroutine body that takes a Boolean and sets a shared MutableState to null when the Boolean is
 * false; true leaves the state untouched. Each invoke builds a fresh instance through create,
 * which copies the state reference and stores the Boolean in visible. invoke then runs
 * invokeSuspend to completion without suspending.
 */
package app.editor.state;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityCollector extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean visible;
	public final MutableState state;

	public VisibilityCollector(final MutableState stateIn,
						final Continuation continuation) {
		// Arity 2 counts the value and the continuation.
		super(2, continuation);
		this.state = stateIn;
	}

	@Override
	public final Continuation create(final Object p, final Continuation continuation) {
		final VisibilityCollector visibilityCollector = new VisibilityCollector(this.state, continuation);
		// A non-Boolean argument throws ClassCastException here, and a null one is stored only
		// after unboxing, which throws NullPointerException.
		visibilityCollector.visible = (Boolean) p;
		return visibilityCollector;
	}

	// Clears the state once the value turns false.
	@Override
	public final Object invokeSuspend(
			final Object suspendResult
	) {
		final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume result is rethrown before the state is touched.
		ResultKt.throwOnFailure(suspendResult);
		if (!this.visible) {
			this.state.setValue(null);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(final Object n, final Object continuation) {
		final Boolean b = (Boolean) n;
		// Unboxing throws on a null value before any new instance is created.
		b.booleanValue();
		return ((VisibilityCollector) this.create(b, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}
}
