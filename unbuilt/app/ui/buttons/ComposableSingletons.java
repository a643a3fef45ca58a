/*
 * Holds six composable-lambda instances, created once when the class loads. Each wraps one
 * IconSlotContent singleton under its own fixed integer key, with false as the second argument, so
 * callers can share these fields instead of building the same icon content again.
 */
package app.ui.buttons;

public abstract class ComposableSingletons {
    public static final u0.a_2 lambdaFirst = app.editor.util2.EditorUiKt.composableLambdaInstance(1548130407, false, IconSlotContent.firstIconSlot);
    public static final u0.a_2 lambdaSecond = app.editor.util2.EditorUiKt.composableLambdaInstance(1184372291, false, IconSlotContent.secondIconSlot);
    public static final u0.a_2 lambdaThird = app.editor.util2.EditorUiKt.composableLambdaInstance(1575737780, false, IconSlotContent.thirdIconSlot);
    public static final u0.a_2 lambdaFourth = app.editor.util2.EditorUiKt.composableLambdaInstance(-1062535197, false, IconSlotContent.fourthIconSlot);
    public static final u0.a_2 lambdaFifth = app.editor.util2.EditorUiKt.composableLambdaInstance(-1455765826, false, IconSlotContent.fifthIconSlot);
    public static final u0.a_2 lambdaSixth = app.editor.util2.EditorUiKt.composableLambdaInstance(-447191962, false, IconSlotContent.sixthIconSlot);
}
