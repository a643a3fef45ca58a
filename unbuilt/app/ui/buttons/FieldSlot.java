/*
 * Composable slot content that draws one action button for the category in state. For kind 0 the
 * button's ActionCallback sends OnFetch, and for kind 1 it sends OnEnterSearchMode with false. Any
 * other kind sends OnPopStack, and that button is drawn only when state.readOnly is false.
 */
package app.ui.buttons;

import androidx.compose.material3.q0_2;

import app.state.CategoryState;

import app.compose.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FieldSlot extends Lambda implements Function2 {

	public final int kind;
	public final Function1 onAction;
	public final CategoryState state;

	public FieldSlot(int kind, CategoryState state, Function1 onAction) {
		super(2);
		this.kind = kind;
		this.onAction = onAction;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		n0.r_2 composer;
		switch (this.kind) {
			case 0:
				composer = (n0.r_2) obj;
				// When the flags masked with 11 equal 2 and composer.x() returns true, only
				// composer.P() runs and no button is built.
				if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
					composer.P();
				} else {
					// Kind 0 passes a modifier and 28 as the last argument, where the other kinds
					// pass null and 30; the two values differ only in the bit worth 2.
					q0_2.j(new ActionCallback(1, this.state, this.onAction), d0_2.l(y0.j_2.X, E7.t.b), false, null, null, ButtonIcons.openContent, composer, 196608, 28);
				}
				break;
			case 1:
				composer = (n0.r_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
					composer.P();
				} else {
					q0_2.j(new ActionCallback(3, this.state, this.onAction), null, false, null, null, ButtonIcons.toggleOffContent, composer, 196608, 30);
				}
				break;
			default:
				composer = (n0.r_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
					composer.P();
				} else if (!this.state.readOnly) {
					// The dismiss button is only shown for editable categories
					q0_2.j(new ActionCallback(4, this.state, this.onAction), null, false, null, null, ButtonIcons.dismissContent, composer, 196608, 30);
				}
				break;
		}
		return Unit.INSTANCE;
	}

	public FieldSlot(CategoryState state, Function1 onAction) {
		super(2);
		this.kind = 2;
		this.state = state;
		this.onAction = onAction;
	}
}
