package app.ui.swappable;

import app.editor.util2.EditorUiKt;

import u0.a_2;

public abstract class SwappableItemComposables {

    /**
     * Built once at class load, wrapping the shared SwappableItemContent instance.
     */
    public static final a_2 composable = EditorUiKt.composableLambda(-710662082, false, SwappableItemContent.INSTANCE);
}
