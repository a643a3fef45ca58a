package app.ui.events;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valentinilk.shimmer.Shimmer;
import com.valentinilk.shimmer.ShimmerModifierKt;
import app.theme.ThemeColors;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * A shared stateless modifier block. It reads the Shimmer from ThemeColors.darkScheme in the
 * current composition and applies the shimmer library's modifier with it.
 */
public final class ComposedModifierLambda extends Lambda implements Function3 {

	public static final ComposedModifierLambda INSTANCE = new ComposedModifierLambda(3);

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Modifier modifier = (Modifier) obj;
		Composer composer = (Composer) obj2;
		((Number) obj3).intValue();
		Intrinsics.checkNotNullParameter(modifier, "$this$composed");
		composer.startReplaceableGroup(-1558570585);
		// Read inside the composition, so the colors come from whatever value the surrounding tree
		// provides for darkScheme.
		Shimmer colors = (Shimmer) composer.consume(ThemeColors.darkScheme);
		// The library's own Modifier.shimmer (the first commit held a copy of its composed body).
		Modifier composeWithInspector = ShimmerModifierKt.shimmer(
											modifier, 
											colors, composer, 0, 0);
		composer.endReplaceableGroup();
		return composeWithInspector;
	}

	public ComposedModifierLambda(int i) {
		super(i);
	}
}
