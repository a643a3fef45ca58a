/*
 * Holds two composable lambdas, built once at class load, that wrap CardContent's card and item
 * instances under separate numeric keys.
 */
package app.asset.loader;

import app.editor.util2.EditorUiKt;

public abstract class CardComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda gradientCardComposable = EditorUiKt.composableLambda(-266917790, false, CardContent.cardInstance);

    public static final androidx.compose.runtime.internal.ComposableLambda itemComposable = EditorUiKt.composableLambda(21954348, false, CardContent.itemInstance);
}
