/*
 * Four shared values built by Y5.a_2.s from TextButtonContent kinds 2 and 3 and IconComposables
 * kinds 4 and 5; ComposableRenderer uses ICON_ITEM and EXTRA_ITEM.
 */
package app.chart;

public abstract class SheetComposables {
    public static final u0.a_2 EXTRA_ITEM = Y5.a_2.s(-2033015787, false, TextButtonContent.TEXT_BUTTON_FOURTH_LABEL);
    public static final u0.a_2 ICON_ITEM = Y5.a_2.s(1835397011, false, TextButtonContent.TEXT_BUTTON_THIRD_LABEL);
    public static final u0.a_2 LEADING_ITEM = Y5.a_2.s(683275226, false, IconComposables.EXIT_CONTENT);
    public static final u0.a_2 TRAILING_ITEM = Y5.a_2.s(-1250931173, false, IconComposables.CLOSE_CONTENT);
}
