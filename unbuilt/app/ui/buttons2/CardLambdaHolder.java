/*
 * Wraps TextLambda.outlinedText and ContentLambda.outlinedButtonLabel as keyed composable lambdas.
 */
package app.ui.buttons2;

public abstract class CardLambdaHolder {
    public static final u0.a_2 cardText = Y5.a_2.s(2098087157, false, TextLambda.outlinedText);
    public static final u0.a_2 cardBorder = Y5.a_2.s(722048965, false, ContentLambda.outlinedButtonLabel);
}
