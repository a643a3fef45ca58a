/*
 * Four shared values built by Y5.a_2.s, each from one IconComposables or TextButtonContent kind
 * with its own fixed integer; ComposableRenderer uses PLAIN_ITEM and SELECTED_ITEM.
 */
package app.chart;

public abstract class ScreenComposables {
    public static final u0.a_2 FOOTER_ITEM = Y5.a_2.s(2118392267, false, IconComposables.BACK_CONTENT);
    public static final u0.a_2 HEADER_ITEM = Y5.a_2.s(-242368630, false, IconComposables.DELETE_CONTENT);
    public static final u0.a_2 PLAIN_ITEM = Y5.a_2.s(909753155, false, TextButtonContent.TEXT_BUTTON_LABEL);
    public static final u0.a_2 SELECTED_ITEM = Y5.a_2.s(1336307653, false, TextButtonContent.TEXT_BUTTON_ALT_LABEL);
}
