package app.editor;

import app.editor.util2.ComposeLambdas;

import u0.a_2;

/**
 * Each ToolbarIconPreviews instance is wrapped once, at class load, so every caller gets the same
 * lambda object. Each wrapper has its own fixed integer key.
 */
public abstract class ToolbarPreviews {
    public static final a_2 emptyPreviewLambda;
    public static final a_2 navigationPreviewLambda;
    public static final a_2 actionPreviewLambda;
    public static final a_2 overflowPreviewLambda;

    static {
        emptyPreviewLambda = ComposeLambdas.composableLambda(
                516850877,
                false,
                ToolbarIconPreviews.emptyPreview
        );
        navigationPreviewLambda = ComposeLambdas.composableLambda(
                -2085092944,
                false,
                ToolbarIconPreviews.navigationIconPreview
        );
        actionPreviewLambda = ComposeLambdas.composableLambda(
                -1719231143,
                false,
                ToolbarIconPreviews.actionIconPreview
        );
        overflowPreviewLambda = ComposeLambdas.composableLambda(
                1510588779,
                false,
                ToolbarIconPreviews.overflowIconPreview
        );
    }
}
