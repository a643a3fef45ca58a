/*
 * Coroutine body that chooses one of three colors from current editor state and writes it, wrapped
 * in D0.t, into colorState. j builds a fresh copy that shares the same state holders, ui state and
 * colors. invoke casts its first argument to CoroutineScope, builds that copy and runs its
 * invokeSuspend directly. A run reads hostState, then typeState, then the pages and selection
 * fields of uiState. The run then stores the chosen color.
 */
package app.editor.state;

import app.asset.loader.ComposableHost;
import app.ui.option.PlainTypeItem;
import app.ui.option.TypeItem;
import b6.i_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FontSizeFlowCollector extends i_2 implements Function2 {
	public final long defaultColor;
	public final EditorUiViewState uiState;
	public final long alternateColor;
	public final long emptyColor;
	public final n0.O_2 hostState;
	public final n0.u0_2 typeState;
	public final n0.O_2 colorState;

	public FontSizeFlowCollector(final long v, final EditorUiViewState v1,
						  final long v2, final long v3,
						  final n0.O_2 v4, final n0.u0_2 v5, final n0.O_2 v6,
						  final Continuation continuation) {
		super(2, continuation);
		this.defaultColor = v;
		this.uiState = v1;
		this.alternateColor = v2;
		this.emptyColor = v3;
		this.hostState = v4;
		this.typeState = v5;
		this.colorState = v6;
	}

	@Override
	public final Continuation j(
			final Continuation continuation, final Object p
	) {
		final n0.u0_2 typeState = this.typeState;
		final n0.O_2 colorState = this.colorState;
		// All seven captured values are passed on, so each copy reads and writes the same state
		// holders.
		return new FontSizeFlowCollector(
				this.defaultColor, this.uiState, this.alternateColor, this.emptyColor, this.hostState, typeState, colorState, continuation
		);
	}

	// Picks the color from the current host, type item and page selection.
	@Override
	public final Object invokeSuspend(
			final Object suspendResult
	) {
		final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		m6.b_2.H(suspendResult);

		// A non-null host keeps defaultColor. With no host, a missing type item leads to the
		// uiState checks below. A PlainTypeItem yields alternateColor, and any other type item
		// keeps defaultColor.
		final ComposableHost composableHost = (ComposableHost) this.hostState.getValue();
		long color = this.defaultColor;
		if (composableHost == null) {
			final n0.u0_2 typeState = this.typeState;
			final TypeItem typeItem = (TypeItem) typeState.getValue();
			final long alternateColor = this.alternateColor;
			if (typeItem == null) {
				final EditorUiViewState uiState = this.uiState;
				if (uiState.pagesState == null) {
					// With pages present the color is alternateColor. With no pages and no
					// selected block it is emptyColor. For example, no host, no type item, no
					// pages but a selected block leaves defaultColor.
					if (uiState.selectedBlock == null) {
						color = this.emptyColor;
					}
				} else {
					color = alternateColor;
				}
			} else if ((TypeItem) typeState.getValue() instanceof PlainTypeItem) {
				color = alternateColor;
			}
		}
		// Each run writes a new wrapper, whichever branch chose the color.
		this.colorState.setValue(new D0.t(color));
		return Unit.INSTANCE;
	}

	@Override
	public final Object invoke(
			final Object p, final Object continuation
	) {
		final CoroutineScope coroutineScope = (CoroutineScope) p;
		return ((FontSizeFlowCollector) this.j((Continuation) continuation, coroutineScope))
				.invokeSuspend(Unit.INSTANCE);
	}
}
