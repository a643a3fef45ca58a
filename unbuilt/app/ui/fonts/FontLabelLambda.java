package app.ui.fonts;

import app.fonts.FontData;

import java.util.LinkedHashMap;

import n0.P_2;

/**
 * Kind 0 labels a font by its typeface name. Any other kind uses a localized label for the font's
 * weight and style.
 */
public final class FontLabelLambda extends k6.l_2 implements j6.f {

    public static final FontLabelLambda nameLabel = new FontLabelLambda(3, 0);
    public static final FontLabelLambda localizedLabel = new FontLabelLambda(3, 1);
    public final int kind;

    public FontLabelLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FontData fontData = (FontData) obj;
                n0.r_2 composer = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(fontData, "it");
                // V and q(false) bracket the read. Keep them paired on every path.
                composer.V(-422786472);
                P_2 marker = n0.s_2.a;
                String name = fontData.typeface.getName();
                composer.q(false);
                return name;
            default:
                FontData fontData2 = (FontData) obj;
                n0.r_2 composer2 = (n0.r_2) obj2;
                ((Number) obj3).intValue();
                k6.k_2.f(fontData2, "it");
                composer2.V(73796107);
                LinkedHashMap labels = AnimationMode.labelResources;
                // The resource id is chosen from weight and style together, so fonts that share
                // both get the same label.
                String label = z.f.G(AnimationMode.labelRes(fontData2.weight, fontData2.style), composer2);
                composer2.q(false);
                return label;
        }
    }
}
