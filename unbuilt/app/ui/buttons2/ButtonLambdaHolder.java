/*
 * Wraps TextLambda and ContentLambda instances as keyed composable lambdas through Y5.a_2.s;
 * gradientCardLabel is the content that TextLambda opcode 1 passes to GradientCard.
 */
package app.ui.buttons2;

public abstract class ButtonLambdaHolder {
    public static final u0.a_2 buttonTextDefault = Y5.a_2.s(-361896374, false, TextLambda.buttonText);
    public static final u0.a_2 gradientCardLabel = Y5.a_2.s(-155355586, false, ContentLambda.gradientCardContent);
    public static final u0.a_2 outlinedTextDefault = Y5.a_2.s(-215395386, false, TextLambda.iconButtonText);
    public static final u0.a_2 gradientCardButtonDefault = Y5.a_2.s(633808567, false, ContentLambda.gradientCardButton);
}
