/*
 * Coroutine body that turns a Float position into a height. It sends that height to the view model
 * as a BottomSheetHeightChangeEvent, together with booleanState's current value. j stores the
 * incoming value in value on a fresh copy. invoke calls j and then invokeSuspend on that copy. A
 * null value sends nothing.
 */
package app.editor.state;

import app.editor.ui2.EditorMath;
import app.media.util.SliderModel;
import b6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ProgressCollector extends i_2 implements Function2 {
	public Object value;
	public final SliderModel model;
	public final float density;
	public final EditorViewModel viewModel;
	public final n0.O_2 offsetState;
	public final n0.O_2 booleanState;

	public ProgressCollector(final SliderModel v,
					  final float v1,
					  final EditorViewModel p3,
					  final n0.O_2 v3,
					  final n0.O_2 v4,
					  final Continuation continuation) {
		super(2, continuation);
		this.model = v;
		this.density = v1;
		this.viewModel = p3;
		this.offsetState = v3;
		this.booleanState = v4;
	}

	@Override
	public final Continuation j(
			final Continuation continuation, final Object p
	) {
		final n0.O_2 offsetState = this.offsetState;
		final n0.O_2 state1 = this.booleanState;
		final ProgressCollector progressCollector = new ProgressCollector(
				this.model, this.density, this.viewModel, offsetState, state1, continuation
		);
		// invokeSuspend reads this field, so it must be set before the run starts, as invoke does.
		progressCollector.value = p;
		return progressCollector;
	}

	@Override
	public final Object invokeSuspend(
			final Object suspendResult
	) {
		final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		m6.b_2.H(suspendResult);

		final Float n = (Float) this.value;
		// A null position ends the run without sending an event.
		if (n == null) {
			return Unit.INSTANCE;
		}
		final SliderModel model = this.model;
		// Visible sheet height, capped at 70% of the length, minus the offset, in units of density.
		final float height = EditorMath.max(
				EditorMath.min(model.getLength() - n, model.getLength() * 0.7F)
						- ((Number) this.offsetState.getValue()).floatValue(),
				0.0F
		) / this.density;
		// Example: length 1000, value 400, offset 100 and density 2 give min(600, 700) = 600,
		// minus 100 is 500, max with 0 keeps 500, divided by 2 gives 250. A value of 100 hits the
		// 700 cap instead. A density of 0 gives infinity or NaN through float division, not an
		// exception.
		final BottomSheetHeightChangeEvent event = new BottomSheetHeightChangeEvent(height, (Boolean) this.booleanState.getValue());
		// One event is sent per non-null value, with no deduplication here.
		this.viewModel.onEvent(event);
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(
			final Object p, final Object continuation
	) {
		final Float n = (Float) p;
		return ((ProgressCollector) this.j((Continuation) continuation, n))
				.invokeSuspend(
					Unit.INSTANCE
				);
	}
}
