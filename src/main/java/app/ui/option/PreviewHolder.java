package app.ui.option;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds one static composable lambda, created when the class loads and built around
 * PreviewContentLambda.INSTANCE with tracking turned off.
 */
public abstract class PreviewHolder {

    public static final ComposableLambda preview = ComposableLambdaKt.composableLambdaInstance(-879886110, false, PreviewContentLambda.INSTANCE);
}
