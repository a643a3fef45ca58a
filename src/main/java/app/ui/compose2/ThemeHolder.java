/*
 * Holds one shared composable lambda, created once at class load under a fixed key and untracked,
 * whose body is EmptyContent.INSTANCE.
 */
package app.ui.compose2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ThemeHolder {
    public static final ComposableLambda theme = ComposableLambdaKt.composableLambdaInstance(2142569430, false, EmptyContent.INSTANCE);
}
