package app.ui.compose2;

import app.editor.ui.CollectionsKtIndex;

import java.util.List;

public abstract class ColorPalettes {
    /**
     * Both lists are built once when the class loads and keep the entry order shown, so any code
     * that indexes into them depends on that order.
     */
    public static final List defaultColors = CollectionsKtIndex.N(new D0.ColorValue[]{new D0.ColorValue(D0.ColorKt.e(4283066367L)), new D0.ColorValue(D0.ColorKt.e(4294955827L)), new D0.ColorValue(D0.ColorKt.e(4291039792L)), new D0.ColorValue(D0.ColorKt.e(4278190080L)), new D0.ColorValue(D0.ColorKt.e(4294967295L))});
    public static final List alternateColors = CollectionsKtIndex.N(new D0.ColorValue[]{new D0.ColorValue(D0.ColorKt.e(4294928820L)), new D0.ColorValue(D0.ColorKt.e(4278255615L))});
}
