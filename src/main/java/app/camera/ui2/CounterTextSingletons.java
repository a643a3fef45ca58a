/*
 * Wraps the countdown text body as one shared composable lambda, created once at class load.
 */
package app.camera.ui2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CounterTextSingletons {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-213018899, false, CounterTextLambda.INSTANCE);
}
