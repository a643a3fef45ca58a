/*
 * Wraps the bold and italic icon lambdas once, each with its own fixed key and untracked, so
 * callers can pass them as composable slot content.
 */
package app.ui.fonts;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class FormatIconSingletons {

    public static final ComposableLambda boldIcon = ComposableLambdaKt.composableLambdaInstance(1630502524, false, FormatIconLambda.bold);

    public static final ComposableLambda italicIcon = ComposableLambdaKt.composableLambdaInstance(-1462572621, false, FormatIconLambda.italic);
}
