/*
 * Forwards text-field input to onChange in one of two forms, chosen by which constructor was used.
 */
package app.ui.buttons;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FocusChangeHandler extends Lambda implements Function1 {

	public final int kind;
	public final TextFieldValue value;
	public final Function1 onChange;

	/**
	 * This constructor sets kind 1, which reports a changed TextFieldValue; the other constructor
	 * sets kind 0.
	 */
	public FocusChangeHandler(TextFieldValue value, Function1 onChange) {
		super(1);
		this.kind = 1;
		this.value = value;
		this.onChange = onChange;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$$receiver");
				// The KeyboardActionScope is only null-checked; what goes out is the text of the
				// value captured at construction, as a String.
				String name = this.value.getText();
				this.onChange.invoke(name);
				return Unit.INSTANCE;
			default:
				// areEqual uses equals, so a new value that matches the captured one in text,
				// selection and composition is dropped.
				TextFieldValue newValue = (TextFieldValue) obj;
				Intrinsics.checkNotNullParameter(newValue, "it");
				// Only report values that actually differ from the current one
				if (!Intrinsics.areEqual(this.value, newValue)) {
					this.onChange.invoke(newValue);
				}
				return Unit.INSTANCE;
		}
	}

	public FocusChangeHandler(Function1 onChange, TextFieldValue value) {
		super(1);
		this.kind = 0;
		this.onChange = onChange;
		this.value = value;
	}
}
