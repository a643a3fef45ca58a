/*
 * Composable label content that shows the state's title. Kind 0 wraps the title in a formatted
 * string resource, and any other kind shows the bare title on one line.
 */
package app.ui.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.TextValues;

import app.state.CategoryState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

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
				Composer composer = (Composer) obj;
				// When the flags masked with 11 equal 2 and the composer is skipping, the earlier
				// output is kept and nothing is resolved again; for example flags 2 with skipping
				// true skip, while flags 3 do not, since 3 & 11 is 3.
				if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					TextValues.materialText(StringResources_androidKt.stringResource(2131820959, new Object[]{StringResources_androidKt.stringResource(this.state.title, composer, 0)}, composer, 0), Modifier.Companion, null, null, composer, 0);
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
					composer2.skipToGroupEnd();
				} else {
					TextValues.materialTextOneLine(StringResources_androidKt.stringResource(this.state.title, composer2, 0), composer2, 0);
				}
				return Unit.INSTANCE;
		}
	}
}
