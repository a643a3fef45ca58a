/*
 * Singleton four-argument lambda that only checks that its first argument is a non-null
 * SwappableItemScope and then returns Unit, ignoring the other three arguments.
 */
package app.ui.swappable;

import app.ui.motion.SwappableItemScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwappableItemContent extends Lambda implements Function4 {

	public static final SwappableItemContent INSTANCE = new SwappableItemContent(4);

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		// A first argument of another type fails at this cast, before the null check runs.
		SwappableItemScope scope = (SwappableItemScope) obj;
		Intrinsics.checkNotNullParameter(scope, "$this$SwappableItem");
		return Unit.INSTANCE;
	}

	public SwappableItemContent(int i) {
		super(i);
	}
}
