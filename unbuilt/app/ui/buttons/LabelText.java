package app.ui.buttons;

import androidx.compose.material3.K1_2;

import app.state.CategoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 formats the title into a string resource. Every other kind shows the resolved title on
 * its own.
 */
public final class LabelText extends Lambda implements Function2 {

	public final int kind;
	public final CategoryState state;

	public LabelText(CategoryState state, int kind) {
		super(2);
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				n0.r_2 composer = (n0.r_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
					composer.P();
				} else {
					// The resolved title is passed as the only format argument of the resource
					// string.
					K1_2.b(z.f.H(2131820959, new Object[]{z.f.G(this.state.title, composer)}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			default:
				n0.r_2 composer2 = (n0.r_2) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer2.x()) {
					composer2.P();
				} else {
					// These argument values differ from kind 0 so that this label is drawn
					// differently.
					K1_2.b(z.f.G(this.state.title, composer2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer2, 0, 3120, 120830);
				}
				return Unit.INSTANCE;
		}
	}
}
