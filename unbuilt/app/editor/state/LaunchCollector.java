/*
 * Coroutine body that takes a CoroutineScope and passes two new coroutine bodies to
 * app.pipeline.D_2.u on that scope, then returns. j copies the captured host, type state, view
 * model, density and two state holders into a fresh instance and stores the scope in scope.
 * invokeSuspend reads that field, so it must run on an instance made by j, as invoke arranges.
 * StreamCollector receives the slider model, type state and view model. ThresholdDispatcher
 * receives the model, density, view model and both state holders.
 */
package app.editor.state;

import app.media.util.SliderModel;
import app.slider.SliderHost;
import b6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCollector extends i_2 implements Function2 {
	public Object scope;
	public final SliderHost host;
	public final n0.u0_2 typeState;
	public final EditorViewModel viewModel;
	public final float density;
	public final n0.O_2 offsetState;
	public final n0.O_2 booleanState;

	public LaunchCollector(final SliderHost v, final n0.u0_2 v1,
					final EditorViewModel p3, final float v3,
					final n0.O_2 v4, final n0.O_2 v5,
					final Continuation continuation) {
		super(2, continuation);
		this.host = v;
		this.typeState = v1;
		this.viewModel = p3;
		this.density = v3;
		this.offsetState = v4;
		this.booleanState = v5;
	}

	@Override
	public final Continuation j(
			final Continuation continuation, final Object p
	) {
		final n0.O_2 offsetState = this.offsetState;
		final n0.O_2 state1 = this.booleanState;
		final LaunchCollector launchCollector = new LaunchCollector(
				this.host, this.typeState, this.viewModel, this.density, offsetState, state1, continuation
		);
		// invokeSuspend casts this field to CoroutineScope; on an instance not built here it would
		// be null.
		launchCollector.scope = p;
		return launchCollector;
	}

	@Override
	public final Object invokeSuspend(
			final Object suspendResult
	) {
		final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		m6.b_2.H(suspendResult);

		final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
		// The model is read from host once and the same SliderModel is passed to both bodies.
		final SliderModel model = this.host.model;
		final EditorViewModel viewModel = this.viewModel;
		final n0.u0_2 typeState = this.typeState;

		// StreamCollector is handed over before ThresholdDispatcher; its trailing argument is
		// null, as in the second call.
		app.pipeline.D_2.u(coroutineScope, null, 0, new StreamCollector(model, typeState, viewModel, null), 3);
		final EditorViewModel viewModel2 = this.viewModel;
		final n0.O_2 offsetState = this.offsetState;
		final float density = this.density;
		final n0.O_2 booleanState = this.booleanState;

		// The second body shares viewModel, the first state holder and the second state holder
		// with any other holder of the same references.
		app.pipeline.D_2.u(coroutineScope, null, 0, new ThresholdDispatcher(model, density, viewModel2, offsetState, booleanState, null), 3);

		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(
			final Object n, final Object continuation
	) {
		final CoroutineScope coroutineScope = (CoroutineScope) n;
		return ((LaunchCollector) this.j((Continuation) continuation, coroutineScope))
				.invokeSuspend(
					Unit.INSTANCE
				);
	}
}
