/*
 * Wraps ContentLambda.buttonLabel as an untracked composable lambda instance under a fixed key,
 * ready to pass as button content.
 */
package app.ui.buttons2;

public abstract class ButtonContentHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2031031204, false, ContentLambda.buttonLabel);
}
