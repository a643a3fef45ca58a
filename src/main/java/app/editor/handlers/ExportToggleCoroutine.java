/*
 * A suspend lambda that turns a StateSource and a boolean into one action on the state's action
 * stream: ShowLoadingAction.instance when the boolean is true, and a Failed with null when it is
 * false. invoke copies both values into a new instance and runs invokeSuspend at once, which
 * doesn't suspend.
 */
package app.editor.handlers;

import kotlin.jvm.functions.Function3;
import app.state2.StateSource;
import kotlin.ResultKt;
import app.upload.result.Failed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ExportToggleCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

	public StateSource context;
	public boolean enabled;

	public ExportToggleCoroutine(int arity, Continuation continuation) {
		super(arity, continuation);
	}

	@Override
	public final Object invoke(Object one, Object two, Object three) {

		StateSource stateSource = (StateSource)one;
		// The unboxing makes a null second argument throw a NullPointerException here.
		boolean isEnabled = ((Boolean)two).booleanValue();
		Continuation continuation = (Continuation)three;
		ExportToggleCoroutine obj = new ExportToggleCoroutine(3, continuation);
		obj.context = stateSource;
		obj.enabled = isEnabled;
		return obj.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		ResultKt.throwOnFailure(result);
		if (enabled) {
			context.getState().getActions().emit(ShowLoadingAction.instance);
		} else {
			context.getState().getActions().emit(new Failed(null));
		}

		return Unit.INSTANCE;
	}
}
