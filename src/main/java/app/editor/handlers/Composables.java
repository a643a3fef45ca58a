/*
 * Builds five shared composable lambdas once, when the class loads. Each one wraps one of the five
 * preallocated StateContent variants, from stateOne to stateFive, through
 * EditorUiKt.composableLambdaInstance with false as its second argument.
 */
package app.editor.handlers;

import androidx.compose.runtime.internal.ComposableLambda;
import app.editor.util2.EditorUiKt;

public abstract class Composables {
    /**
     * These are static finals, so every caller that reads a field gets the same instance for that
     * variant.
     */
    public static final ComposableLambda contentA = EditorUiKt.composableLambdaInstance(-1306894509, false, StateContent.stateOne);

    public static final ComposableLambda contentB = EditorUiKt.composableLambdaInstance(-261919251, false, StateContent.stateTwo);

    public static final ComposableLambda contentC = EditorUiKt.composableLambdaInstance(-632884511, false, StateContent.stateThree);

    public static final ComposableLambda contentD = EditorUiKt.composableLambdaInstance(385651378, false, StateContent.stateFour);

    public static final ComposableLambda contentE = EditorUiKt.composableLambdaInstance(529983350, false, StateContent.stateFive);
}
