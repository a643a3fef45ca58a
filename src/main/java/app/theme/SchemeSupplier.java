package app.theme;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Default value factories for the theme's composition locals, selected by kind.
 */
public final class SchemeSupplier extends Lambda implements Function0 {
    public static final SchemeSupplier extendedSchemeFactory = new SchemeSupplier(0, 0);
    public static final SchemeSupplier falseFactory = new SchemeSupplier(0, 1);
    public static final SchemeSupplier nullFactory = new SchemeSupplier(0, 2);
    public final int kind;

    /**
     * The first argument goes to Lambda, and all three shared instances pass 0. The second chooses
     * what invoke returns.
     */
    public SchemeSupplier(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds a new light extended scheme on each call. Kind 1 yields FALSE, and any
        // other kind yields null.
        switch (this.kind) {
            case 0:
                return ExtendedColorSchemes.lightExtendedScheme();
            case 1:
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
