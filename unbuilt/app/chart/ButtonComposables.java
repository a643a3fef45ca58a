/*
 * Two shared values built by Y5.a_2.s from IconComposables kinds 0 and 1, each with a fixed
 * integer.
 */
package app.chart;

public abstract class ButtonComposables {
    public static final u0.a_2 FOCUSED_CONTENT = Y5.a_2.s(1370465681, false, IconComposables.BACKSPACE_ICON);
    public static final u0.a_2 UNFOCUSED_CONTENT = Y5.a_2.s(-1097733213, false, IconComposables.SWITCH_CONTENT);
}
