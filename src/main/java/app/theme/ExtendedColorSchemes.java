/*
 * Supplies the light ExtendedColorScheme and a static composition local whose default, used when
 * no value is provided, comes from SchemeSupplier.extendedSchemeFactory and therefore from
 * lightExtendedScheme.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ExtendedColorSchemes {
    public static final ProvidableCompositionLocal DEFAULT_SCHEME_HOLDER;

    static {
        SchemeSupplier schemeSupplier = SchemeSupplier.extendedSchemeFactory;
        DEFAULT_SCHEME_HOLDER = CompositionLocalKt.staticCompositionLocalOf(schemeSupplier);
    }

    public static final ExtendedColorScheme lightExtendedScheme() {
        // Each ColorFamily takes color, onColor and colorContainer in that order; every call
        // returns new objects that are equal by value.
        return new ExtendedColorScheme(new ColorFamily(ColorKt.Color(4281401416L), ColorKt.Color(4287442620L), ColorKt.Color(4294367743L)), new ColorFamily(ColorKt.Color(4282149404L), ColorKt.Color(4294967295L), ColorKt.Color(4290572947L)), new ColorFamily(ColorKt.Color(4293379118L), ColorKt.Color(4282068736L), ColorKt.Color(4283778304L)));
    }
}
