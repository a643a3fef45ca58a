/*
 * Composable content wrappers. Each field passes a fixed int key, a false flag and one shared
 * ContentLambda or StatusContent instance to EditorUiKt.composableLambda. Six fields wrap
 * ContentLambda's text cases 0 to 5, and the other thirteen wrap StatusContent cases 0 to 12.
 * Field numbers do not follow case numbers.
 */
package app.editor.handlers;

import app.editor.util2.EditorUiKt;

public abstract class EditorComposables {
    public static final u0.a_2 composable0 = EditorUiKt.composableLambda(2039355860, false, StatusContent.contentCase0);
    /**
     * EditorEventLambda case 2 passes this as its button content; it wraps ContentLambda case 2.
     */
    public static final u0.a_2 composable1 = EditorUiKt.composableLambda(1322897295, false, ContentLambda.contentCase2);
    public static final u0.a_2 composable2 = EditorUiKt.composableLambda(-2143678699, false, StatusContent.contentCase9);
    public static final u0.a_2 composable3 = EditorUiKt.composableLambda(-349493354, false, StatusContent.contentCase10);
    public static final u0.a_2 composable4 = EditorUiKt.composableLambda(1444691991, false, StatusContent.contentCase11);
    public static final u0.a_2 composable5 = EditorUiKt.composableLambda(1023785296, false, ContentLambda.contentCase3);
    public static final u0.a_2 composable6 = EditorUiKt.composableLambda(-1161238807, false, StatusContent.contentCase12);
    /**
     * Passed by EditorEventLambda case 0, and composable8 below by its case 1.
     */
    public static final u0.a_2 composable7 = EditorUiKt.composableLambda(-100113676, false, ContentLambda.contentCase4);
    public static final u0.a_2 composable8 = EditorUiKt.composableLambda(188705714, false, ContentLambda.contentCase5);
    public static final u0.a_2 composable9 = EditorUiKt.composableLambda(1183891630, false, StatusContent.contentCase1);
    public static final u0.a_2 composable10 = EditorUiKt.composableLambda(1328301325, false, StatusContent.contentCase2);
    public static final u0.a_2 composable11 = EditorUiKt.composableLambda(1472711020, false, StatusContent.contentCase3);
    /**
     * composable12 and composable13 wrap ContentLambda cases 0 and 1, the text bodies that have
     * their own resource ids.
     */
    public static final u0.a_2 composable12 = EditorUiKt.composableLambda(-1778533651, false, ContentLambda.contentCase0);
    public static final u0.a_2 composable13 = EditorUiKt.composableLambda(-636074965, false, ContentLambda.contentCase1);
    public static final u0.a_2 composable14 = EditorUiKt.composableLambda(1516616231, false, StatusContent.contentCase4);
    public static final u0.a_2 composable15 = EditorUiKt.composableLambda(2087845574, false, StatusContent.contentCase5);
    public static final u0.a_2 composable16 = EditorUiKt.composableLambda(-1635892379, false, StatusContent.contentCase6);
    public static final u0.a_2 composable17 = EditorUiKt.composableLambda(633322630, false, StatusContent.contentCase7);
    public static final u0.a_2 composable18 = EditorUiKt.composableLambda(1365498085, false, StatusContent.contentCase8);
}
