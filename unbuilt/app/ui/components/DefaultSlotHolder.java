/*
 * Holds one static value made by Y5.a_2.s from PreviewLabelLambda.primary.
 */
package app.ui.components;

public abstract class DefaultSlotHolder {
    public static final u0.a_2 defaultLambda = Y5.a_2.s(-415357380, false, PreviewLabelLambda.primary);
}
