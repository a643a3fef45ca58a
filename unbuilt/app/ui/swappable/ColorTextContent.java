/*
 * Two-argument lambda that formats its stored long colorValue with ColorFormatter.format(true,
 * ...) and passes the result to K1_2.b with a modifier from applySymmetricPaddingDefault.
 */
package app.ui.swappable;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;

import app.editor.ui2.EditorUiKt;
import app.fonts2.ColorFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

import y0.j_2;

public final class ColorTextContent extends Lambda implements Function2 {

	public ColorTextContent(long j) {
		super(2);
		this.colorValue = j;
	}

	@Override
    public final Object invoke(Object obj, Object obj2) {
		r_2 composer = (r_2) obj;
		// Mask 11 keeps bits 0, 1 and 3 of the second argument. It calls P() instead of formatting
		// only when those bits equal 2 and composer.x() returns true.
		if ((((Number) obj2).intValue() & 11) == 2 && composer.x()) {
			composer.P();
		} else {
			K1_2.b(ColorFormatter.format(true, this.colorValue), 
				EditorUiKt.applySymmetricPaddingDefault(j_2.X, 4, 0.0f, 2), 
				0L, 0L, null, null, null, 
				0L, null, null, 0L, 0, false, 0, 0, 
				null, ((M1_2) composer.k(N1_2.a)).o, 
			composer, 48, 0, 65532);
		}

		return Unit.INSTANCE;
	}

	public final long colorValue;
}
