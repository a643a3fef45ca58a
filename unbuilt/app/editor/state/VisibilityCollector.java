package app.editor.state;

import b6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class VisibilityCollector extends i_2 implements Function2 {
	public boolean visible;
	public final n0.O_2 state;

	public VisibilityCollector(final n0.O_2 stateIn,
						final Continuation continuation) {
		super(2, continuation);
		this.state = stateIn;
	}

	@Override
	public final Continuation j(final Continuation continuation, final Object p) {
		final VisibilityCollector visibilityCollector = new VisibilityCollector(this.state, continuation);
		// The emitted flag is stored on the copy so invokeSuspend can test it.
		visibilityCollector.visible = (Boolean) p;
		return visibilityCollector;
	}

	// Clears the state once the value turns false.
	@Override
	public final Object invokeSuspend(
			final Object suspendResult
	) {
		final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		m6.b_2.H(suspendResult);
		// A true value leaves the state untouched. This body never sets it back to non-null.
		if (!this.visible) {
			this.state.setValue(null);
		}
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(final Object n, final Object continuation) {
		// Unboxing rejects a null emission with NullPointerException.
		final Boolean b = (Boolean) n;
		b.booleanValue();
		return ((VisibilityCollector) this.j((Continuation) continuation, b)).invokeSuspend(Unit.INSTANCE);
	}
}
