/*
 * Supplies color palette data through three shared instances that differ only by kind. invoke
 * switches on kind to build a map from palette name to a list of seven colors, a flat list of five
 * colors, or a new unnamed.Item. Each color comes from ColorKt.Color applied to a long and is
 * passed through ValueText.boxColor, and every call builds a fresh collection.
 */
package app.catalog;

import androidx.compose.ui.graphics.ColorKt;
import app.common.ValueText;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PresetPalettes extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final PresetPalettes PRESETS = new PresetPalettes(0, 0);
    public static final PresetPalettes COLORS = new PresetPalettes(0, 1);
    public static final PresetPalettes DEFAULT = new PresetPalettes(0, 2);
    /**
     * Selects the branch in invoke: 0 for PRESETS, 1 for COLORS, and any other value, such as 2
     * for DEFAULT, goes to the default branch.
     */
    public final int kind;

    public PresetPalettes(int i, int kind) {
        // The value passed here is the arity given to Lambda, and every instance passes 0 to match
        // the no-argument invoke.
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // mapOf keeps the pairs in the order written here, bonjour_paris through postcard.
                // In the first four palettes the second, sixth and seventh values are the same, so
                // only their other four entries set those palettes apart.
                return MapsKt.mapOf(new kotlin.Pair("bonjour_paris", CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(4278190080L)), ValueText.boxColor(ColorKt.Color(4294967295L)), ValueText.boxColor(ColorKt.Color(4282987217L)), ValueText.boxColor(ColorKt.Color(4294862677L)), ValueText.boxColor(ColorKt.Color(4284506208L)), ValueText.boxColor(ColorKt.Color(4285098345L)), ValueText.boxColor(ColorKt.Color(4288256409L)))), new kotlin.Pair("merry_christmas", CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(4283658010L)), ValueText.boxColor(ColorKt.Color(4294967295L)), ValueText.boxColor(ColorKt.Color(4285212963L)), ValueText.boxColor(ColorKt.Color(4294159915L)), ValueText.boxColor(ColorKt.Color(4278522129L)), ValueText.boxColor(ColorKt.Color(4285098345L)), ValueText.boxColor(ColorKt.Color(4288256409L)))), new kotlin.Pair("thank_you", CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(4292910998L)), ValueText.boxColor(ColorKt.Color(4294967295L)), ValueText.boxColor(ColorKt.Color(4285931072L)), ValueText.boxColor(ColorKt.Color(4285821347L)), ValueText.boxColor(ColorKt.Color(4280291871L)), ValueText.boxColor(ColorKt.Color(4285098345L)), ValueText.boxColor(ColorKt.Color(4288256409L)))), new kotlin.Pair("wish_you_were_here", CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(4293349456L)), ValueText.boxColor(ColorKt.Color(4294967295L)), ValueText.boxColor(ColorKt.Color(4279308561L)), ValueText.boxColor(ColorKt.Color(4280822057L)), ValueText.boxColor(ColorKt.Color(4284586120L)), ValueText.boxColor(ColorKt.Color(4285098345L)), ValueText.boxColor(ColorKt.Color(4288256409L)))), new kotlin.Pair("postcard", CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(0xFFFF0000L)), ValueText.boxColor(ColorKt.Color(0xFFFFFFFFL)), ValueText.boxColor(ColorKt.Color(0xFF00FF00L)), ValueText.boxColor(ColorKt.Color(0xFFCCCCCCL)), ValueText.boxColor(ColorKt.Color(0xFF000000L)), ValueText.boxColor(ColorKt.Color(0xFF888888L)), ValueText.boxColor(ColorKt.Color(0xFF444444L)))));
            case 1:
                // Unlike case 0, this returns a bare list rather than a map, so callers have to
                // know which kind they invoked to cast the result.
                return CollectionsKt.listOf(ValueText.boxColor(ColorKt.Color(4283066367L)), ValueText.boxColor(ColorKt.Color(4294955827L)), ValueText.boxColor(ColorKt.Color(4291039792L)), ValueText.boxColor(ColorKt.Color(4278190080L)), ValueText.boxColor(ColorKt.Color(4294967295L)));
            default:
                // DEFAULT lands here, as does any kind other than 0 or 1, and gets an item instead
                // of color data.
                return new unnamed.Item();
        }
    }
}
