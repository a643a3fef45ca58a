package app.theme;

import D0.ColorKt;

import n0.v0_2;

public abstract class ExtendedColorSchemes {
    public static final v0_2 DEFAULT_SCHEME_HOLDER;

    static {
        SchemeSupplier schemeSupplier = SchemeSupplier.extendedSchemeFactory;
        // The holder's default comes from the kind-0 supplier, so the light extended scheme is
        // used wherever no value is provided.
        DEFAULT_SCHEME_HOLDER = new v0_2(schemeSupplier);
    }

    /**
     * Returns a new instance each call. Its yellow family uses the same literals as the dark
     * extended scheme built in ThemeColors.
     */
    public static final ExtendedColorScheme lightExtendedScheme() {
        return new ExtendedColorScheme(new ColorFamily(ColorKt.e(4281401416L), ColorKt.e(4287442620L), ColorKt.e(4294367743L)), new ColorFamily(ColorKt.e(4282149404L), ColorKt.e(4294967295L), ColorKt.e(4290572947L)), new ColorFamily(ColorKt.e(4293379118L), ColorKt.e(4282068736L), ColorKt.e(4283778304L)));
    }
}
