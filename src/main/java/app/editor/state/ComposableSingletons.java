/*
 * Holds three composable lambdas shared across the program. The static block builds each once at
 * class load by wrapping a singleton lambda with a fixed key and false, so callers reuse the same
 * instances.
 */
package app.editor.state;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {

    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-499497634, false, NoOpComposeLambda.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-170499808, false, ComposeLambdaWithScope.INSTANCE);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-321040819, false, SwitchLambda.Lambda2);
    }

}
