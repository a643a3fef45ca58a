package app.editor.handlers;

import app.asset.Engine;
import kotlin.jvm.functions.Function3;
import app.state2.StateSource;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Two lambdas share this class: variant 0 emits an error action, variant 1 applies a loaded catalog entry.
// Build piece: variant 0 only (the onError handler of EditorUiKt.rememberVideoPlayer); the whole class, with
// variant 1 and its constructor (their catalog state and entry classes exist nowhere), is still in unbuilt/.
public final class ExportErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * Chooses the variant. It is fixed by the constructor that was used: 0 for the arity
	 * constructor, 1 for the catalog one.
	 */
	public final int state;
	public Object context;
	public Object value;

	public ExportErrorCoroutine(int arity, Continuation continuation) {
		super(arity, continuation);
		this.state = 0;
	}

	@Override
	public final Object invoke(Object one, Object two, Object three) {
		switch (state){
			case 0: {
				StateSource stateSource = (StateSource)one;
				Throwable error = (Throwable)two;
				Continuation continuation = (Continuation)three;
				ExportErrorCoroutine obj = new ExportErrorCoroutine(3, continuation);
				obj.context = stateSource;
				obj.value = error;
				return obj.invokeSuspend(Unit.INSTANCE);
			}
			default:
				throw new IllegalStateException("ExportErrorCoroutine variant " + state + " is not in the build");
		}
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state){
			case 0: {
				ResultKt.throwOnFailure(result);
				StateSource state = (StateSource) context;
				Throwable value = (Throwable) this.value;
				// Emits an action that wraps the received throwable; ErrorAction requires it to be
				// non-null.
				state.getState().getActions().emit(new ErrorAction(value));
				return Unit.INSTANCE;
			}
			default:
				throw new IllegalStateException("ExportErrorCoroutine variant " + state + " is not in the build");
		}
	}
}
