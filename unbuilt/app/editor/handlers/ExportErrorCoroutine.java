package app.editor.handlers;

import app.asset.Engine;
import app.catalog.CatalogEntry;
import app.catalog.CatalogState;
import app.functions.ContentLambda3;
import app.pipeline.CoroutineScope;
import app.state2.StateSource;
import app.ui.compose3.UiHelpers;
import coroutines.Continuation;
import coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda;
import kotlin.Unit;

// Two lambdas share this class: variant 0 emits an error action, variant 1 applies a loaded catalog entry.
public final class ExportErrorCoroutine extends SuspendLambda implements ContentLambda3 {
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
			// The int and the scope are ignored. The new instance takes this object's catalog
			// state and engine.
			default: {
				((Number)one).intValue();
				CoroutineScope scope = (CoroutineScope)two;
				Continuation continuation = (Continuation)three;
				return new ExportErrorCoroutine(continuation, (CatalogState) this.context, (Engine) this.value).invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	public ExportErrorCoroutine( Continuation completion, CatalogState catalogState, Engine value) {
		super(3, completion);
		this.state = 1;
		context = catalogState;
		this.value = value;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state){
			case 0: {
				UiHelpers.throwIfFailure(result);
				StateSource state = (StateSource) context;
				Throwable value = (Throwable) this.value;
				// Emits an action that wraps the received throwable; ErrorAction requires it to be
				// non-null.
				state.getState().getActions().emit(new ErrorAction(value));
				return Unit.INSTANCE;
			}
			default: {
				UiHelpers.throwIfFailure(result);
				CatalogState catalogState = (CatalogState)this.context;
				// The entry is applied only once the catalog is loaded; otherwise this run changes
				// nothing.
				if (catalogState.loaded) {
					Engine engine = (Engine)this.value;
					engine.resourceModule.setEntry((CatalogEntry) catalogState.result.getValue());

				}

				return Unit.INSTANCE;
			}
		}
	}
}
