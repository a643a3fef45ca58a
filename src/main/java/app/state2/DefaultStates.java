/*
 * Holds one composition local compared with structural equality. Reading it where no value is
 * provided runs its default factory, so readers need a provider above them.
 */
package app.state2;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class DefaultStates {
	/**
	 * Built with MissingInitialValue.INSTANCE, whose invoke always throws IllegalStateException.
	 */
	public static final ProvidableCompositionLocal defaultState = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), app.state2.MissingInitialValue.INSTANCE);
}
