package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * This suspending block calls state.b() once and returns Unit without ever suspending.
 */
public final class ClearFocusCoroutine extends b6.i_2 implements Function2 {
	public final B0.l_2 state;

	public ClearFocusCoroutine(B0.l_2 state, Z5.d_2 continuation) {
		super(2, continuation);
		this.state = state;
	}

	@Override
	public final Z5.d_2 j(Z5.d_2 continuation, Object obj) {
		// Every start of the block gets a new instance bound to the continuation it was given.
		return new ClearFocusCoroutine(this.state, continuation);
	}

	@Override
	public final Object n(Object obj) {
		a6.a_2 suspended = a6.a_2.COROUTINE_SUSPENDED;
		m6.b_2.H(obj);
		this.state.b();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		app.pipeline.C_2 scope = (app.pipeline.C_2) obj;
		return ((ClearFocusCoroutine) j((Z5.d_2) obj2, scope)).n(Unit.INSTANCE);
	}
}
