/*
 * Holds one shared composable lambda that wraps TextButtonContent.CONTENT, created once when the
 * class initialises.
 */
package app.editor.ui2;

import app.editor.util2.EditorUiKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextButtonComposables{
    public static final ComposableLambda content =EditorUiKt.composableLambda
            (2016630432,false, TextButtonContent.CONTENT);
}
