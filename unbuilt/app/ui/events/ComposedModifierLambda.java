package app.ui.events;

import androidx.compose.ui.platform.o_2;

import app.bringintoview.ComposeLambda;
import app.editor.ui2.ComposeUtils;
import app.palette.EditorColors;
import app.theme.ThemeColors;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

import y0.m_2;

/**
 * A shared stateless modifier block. It reads EditorColors from ThemeColors.darkScheme in the
 * current composition and attaches a ComposeLambda built from them.
 */
public final class ComposedModifierLambda extends Lambda implements Function3 {

	public static final ComposedModifierLambda INSTANCE = new ComposedModifierLambda(3);

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		m_2 modifier = (m_2) obj;
		r_2 composer = (r_2) obj2;
		((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(modifier, "$this$composed");
		composer.V(-1558570585);
		// Read inside the composition, so the colors come from whatever value the surrounding tree
		// provides for darkScheme.
		EditorColors colors = (EditorColors) composer.k(ThemeColors.darkScheme);
		m_2 composeWithInspector = ComposeUtils.composeWithInspector(
											modifier, o_2.v0, 
											new ComposeLambda(4, colors));
		composer.q(false);
		return composeWithInspector;
	}

	public ComposedModifierLambda(int i) {
		super(i);
	}
}
