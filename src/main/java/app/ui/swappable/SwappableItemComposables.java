/*
 * Holds one static ComposableLambda that wraps the SwappableItemContent singleton and is created
 * once when the class loads.
 */
package app.ui.swappable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SwappableItemComposables {

    public static final ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(-710662082, false, SwappableItemContent.INSTANCE);
}
