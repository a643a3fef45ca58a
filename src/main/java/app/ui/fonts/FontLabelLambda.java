/*
 * Supplies two label functions for a font entry, chosen by kind. Given a FontData, a Composer and
 * a change mask, kind 0 returns the typeface name, and any other kind returns a localized string
 * looked up from the font's weight and style. Each branch runs inside its own replaceable group
 * with its own key, so the two paths keep separate places in the composition.
 */
package app.ui.fonts;

import app.fonts.FontData;

import java.util.LinkedHashMap;

import androidx.compose.runtime.Composer;

public final class FontLabelLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /**
     * These are shared instances. The arity 3 matches invoke's three arguments, and the second
     * value picks the branch, so nameLabel takes case 0 and localizedLabel takes the default case.
     */
    public static final FontLabelLambda nameLabel = new FontLabelLambda(3, 0);
    public static final FontLabelLambda localizedLabel = new FontLabelLambda(3, 1);
    public final int kind;

    public FontLabelLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FontData fontData = (FontData) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontData, "it");
                composer.startReplaceableGroup(-422786472);
                String name = fontData.typeface.getName();
                composer.endReplaceableGroup();
                return name;
            default:
                FontData fontData2 = (FontData) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontData2, "it");
                composer2.startReplaceableGroup(73796107);
                LinkedHashMap labels = AnimationMode.labelResources;
                // AnimationMode.labelRes turns the weight and style pair into a string resource
                // id, and stringResource reads that string for the current composition.
                String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(AnimationMode.labelRes(fontData2.weight, fontData2.style), composer2, 0);
                composer2.endReplaceableGroup();
                return label;
        }
    }
}
