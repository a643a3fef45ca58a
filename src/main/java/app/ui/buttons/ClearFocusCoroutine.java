/*
 * Coroutine body that asks a Compose FocusRequester for focus; invoke copies the lambda through
 * create and then runs the copy straight away.
 */
package app.ui.buttons;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * This suspending block calls state.requestFocus() once and returns Unit without ever suspending.
 */
public final class ClearFocusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final FocusRequester state;

	public ClearFocusCoroutine(FocusRequester state, Continuation continuation) {
		super(2, continuation);
		this.state = state;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new ClearFocusCoroutine(this.state, continuation);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed Result passed in is rethrown here, before requestFocus runs, so focus is
		// requested only on a normal start.
		ResultKt.throwOnFailure(obj);
		this.state.requestFocus();
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
		// Each call builds a fresh instance bound to the given continuation, so this object itself
		// is never run and can be invoked again.
		return ((ClearFocusCoroutine) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}
}
