/*
 * Holds one shared, untracked composable lambda instance that wraps
 * EditorAnimatedVisibilityDefault.INSTANCE.
 */
package app.editor.flow;

public abstract class EditorTransitions {
    public static final androidx.compose.runtime.internal.ComposableLambda visibilityContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(617985888, false, EditorAnimatedVisibilityDefault.INSTANCE);
}
