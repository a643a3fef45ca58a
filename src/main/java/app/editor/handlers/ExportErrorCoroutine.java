/*
 * Both variants run to completion inside invokeSuspend without suspending. Variant 0 takes a
 * StateSource and a Throwable and emits an ErrorAction to the state's actions. Variant 1 holds a
 * SceneCatalogViewModel and an Engine and, once the catalog is loaded, adds its result to the
 * engine's asset sources. The state field, fixed by whichever constructor ran, picks the branch in
 * both invoke and invokeSuspend.
 */
package app.editor.handlers;

import app.asset.Engine;
import app.catalog.SceneCatalogViewModel;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import ly.img.engine.AssetSource;
import app.state2.StateSource;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

// Two lambdas share this class: variant 0 emits an error action, variant 1 applies a loaded catalog entry.
public final class ExportErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
	/**
	 * It is 0 after the (arity, continuation) constructor and 1 after the (completion, catalog,
	 * engine) one, and it doesn't change after that.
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
		// Each call builds a new instance bound to the passed continuation. In variant 1 the new
		// instance copies this instance's catalog and engine, and the int and scope arguments are
		// cast but otherwise unused.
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
			default: {
				((Number)one).intValue();
				CoroutineScope scope = (CoroutineScope)two;
				Continuation continuation = (Continuation)three;
				return new ExportErrorCoroutine(continuation, (SceneCatalogViewModel) this.context, (Engine) this.value).invokeSuspend(Unit.INSTANCE);
			}
		}
	}

	public ExportErrorCoroutine( Continuation completion, SceneCatalogViewModel catalogState, Engine value) {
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
				ResultKt.throwOnFailure(result);
				StateSource state = (StateSource) context;
				Throwable value = (Throwable) this.value;
				state.getState().getActions().emit(new ErrorAction(value));
				return Unit.INSTANCE;
			}
			default: {
				ResultKt.throwOnFailure(result);
				SceneCatalogViewModel catalogState = (SceneCatalogViewModel)this.context;
				// When the catalog isn't loaded, nothing is added and Unit is returned.
				if (catalogState.loaded) {
					Engine engine = (Engine)this.value;
					// The entry is an asset source for the engine's asset API (resourceModule), added to the end
					// as the first commit's other asset calls are (runBlocking).
					try {
						// runBlocking holds the current thread until addSource finishes; an
						// interruption surfaces as an IllegalStateException wrapping the
						// InterruptedException.
						BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> engine.getAsset().addSource((AssetSource) catalogState.result.getValue(), c));
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}

				}

				return Unit.INSTANCE;
			}
		}
	}
}
