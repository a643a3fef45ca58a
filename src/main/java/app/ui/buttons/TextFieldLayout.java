/*
 * Captures the settings of one text field at construction and, each time Compose calls it, lays
 * them out around the given inner field through DecorationBox. The captured changed and changed1
 * flags are repacked into the flag arguments of that call.
 */
package app.ui.buttons;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;

import app.editor.ui2.EditorUiKt;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Decoration lambda. It receives the inner text field, the composer and packed flags, and passes
 * them on to TextFieldDefaults.DecorationBox together with the captured settings.
 */
public final class TextFieldLayout extends Lambda implements Function3 {

	public final TextFieldValue value;

	public final boolean enabled;

	public final VisualTransformation transformation;

	public final androidx.compose.foundation.interaction.MutableInteractionSource interactionSource;

	public final Function2 leadingIcon;

	public final Function2 trailingIcon;

	public final Function2 label;

	public final Shape textStyle;

	public final TextFieldColors colors;

	/**
	 * Packed change flags from the caller; invoke moves groups of their bits into DecorationBox's
	 * flag arguments.
	 */
	public final int changed;

	public final int changed1;

	public TextFieldLayout(TextFieldValue value, boolean enabled, VisualTransformation visualTransformation, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Shape textStyle, TextFieldColors colors, int changed, int changed1) {
		super(3);
		this.value = value;
		this.enabled = enabled;
		this.transformation = visualTransformation;
		this.interactionSource = interactionSource;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.label = label;
		this.textStyle = textStyle;
		this.colors = colors;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Function2 function2 = (Function2) obj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
		int intValue = ((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(function2, "innerTextField");
		// When the group for innerTextField (mask 14) is 0, its bits are computed here. They
		// become 4 when composer.changed returns true, and 2 otherwise.
		if ((intValue & 14) == 0) {
			intValue |= composer.changed(function2) ? 4 : 2;
		}
		// Skips only when the bits under mask 91 are exactly 18; for example a caller passing 0
		// with an unchanged inner field gets 2 from the step above, and 2 & 91 is 2, so the body
		// still runs.
		if ((intValue & 91) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
			// The shown text is read from value on every run, not cached.
			String str = this.value.getText();
			PaddingValues padding = EditorUiKt.symmetricPaddingValues(0.0f, 8, 1);
			int changed = this.changed;
			int changed1 = this.changed1;
			// changed and changed1 are shifted left by 12 and 9 and then masked into fixed bit
			// ranges; for example changed 1 gives 4096, which both the 0xe000000 and 0x70000000
			// masks drop.
			int shiftedChanged = changed << 12;
			int shiftedChanged1 = changed1 << 9;
			// intValue << 3 & 0x70 moves the innerTextField bits (mask 14) up to bits 4 to 6, so
			// for example 4 becomes 32.
			Shape textStyle = this.textStyle;
			// The last three arguments are Compose's packed change and default flags
			defaults.DecorationBox(str, function2, true, this.enabled, this.transformation, this.interactionSource, false, null, this.leadingIcon, this.trailingIcon, this.label, null, null, null, textStyle, this.colors, padding, null, composer,
					intValue << 3 & 0x70 | 0xd80180 | changed >> 15 & 0x1c00 | changed >> 9 & 0xe000 | changed1 << 15 & 0x70000
					| 0xe000000 & shiftedChanged | shiftedChanged & 0x70000000, changed >> 18 & 0xe | 0x6180c00 | shiftedChanged1 & 0xe000 | shiftedChanged1 & 0x70000, 137216);
		}
		return Unit.INSTANCE;
	}
}
