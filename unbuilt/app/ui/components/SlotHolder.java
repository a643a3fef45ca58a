/*
 * Holds two static values made by Y5.a_2.s from PreviewLabelLambda's secondary and tertiary
 * instances, each with its own key.
 */
package app.ui.components;

public abstract class SlotHolder {
    public static final u0.a_2 onlineSlot = Y5.a_2.s(-1516563882, false, PreviewLabelLambda.secondary);
    public static final u0.a_2 offlineSlot = Y5.a_2.s(629494413, false, PreviewLabelLambda.tertiary);
}
