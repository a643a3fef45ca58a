/*
 * Holds every argument of one LibraryUiUtils.AssetTextField call and, when invoked with a
 * composer, makes that call again with the stored values and freshly derived flags.
 */
package app.ui.buttons;

import D0.L_2;

import E7.m0_2;

import app.library.ui2.LibraryUiUtils;

import app.core.B_2;
import app.core.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextFieldContent extends Lambda implements Function2 {

	public final B_2 value;

	public final Function1 onValueChange;

	public final Function1 onFocusChange;

	public final y0.m_2 modifier;

	public final Function2 leadingIcon;

	public final Function2 trailingIcon;

	public final Function2 label;

	public final M_2 transformation;

	public final boolean enabled;

	public final int changed;

	public final a0.m_2 interactionSource;

	public final L_2 textStyle;

	public final m0_2 colors;

	/**
	 * changed1 and changed2 pass through n0.s_2.P before use, while changed3 and changed are
	 * handed on unchanged.
	 */
	public final int changed1;

	public final int changed2;

	public final int changed3;

	public TextFieldContent(B_2 value, Function1 onValueChange, Function1 onFocusChange, y0.m_2 modifier, Function2 leadingIcon, Function2 trailingIcon, Function2 label, M_2 visualTransformation, boolean enabled, int changed, a0.m_2 interactionSource, L_2 textStyle, m0_2 colors, int changed1, int changed2, int changed3) {
		super(2);
		this.value = value;
		this.onValueChange = onValueChange;
		this.onFocusChange = onFocusChange;
		this.modifier = modifier;
		this.leadingIcon = leadingIcon;
		this.trailingIcon = trailingIcon;
		this.label = label;
		this.transformation = visualTransformation;
		this.enabled = enabled;
		this.changed = changed;
		this.interactionSource = interactionSource;
		this.textStyle = textStyle;
		this.colors = colors;
		this.changed1 = changed1;
		this.changed2 = changed2;
		this.changed3 = changed3;
	}

	// Restarts the text field composable on recomposition
	@Override
	public final Object invoke(Object obj, Object obj2) {
		n0.r_2 composer = (n0.r_2) obj;
		((Number) obj2).intValue();
		// The incoming int is unboxed and discarded, so the flags depend only on the captured
		// fields; changed1 gets bit 0 set first, so for example 6 becomes 7, while changed2 does
		// not.
		int flags = n0.s_2.P(this.changed1 | 1);
		int flags1 = n0.s_2.P(this.changed2);
		M_2 transformationValue = this.transformation;
		// Arguments go in the order the constructor received them, except that the composer is
		// inserted after colors and the three flag values follow it.
		LibraryUiUtils.AssetTextField(this.value, this.onValueChange, this.onFocusChange, this.modifier, this.leadingIcon, this.trailingIcon, this.label, transformationValue, this.enabled, this.changed, this.interactionSource, this.textStyle, this.colors, composer, flags, flags1, this.changed3);
		return Unit.INSTANCE;
	}
}
