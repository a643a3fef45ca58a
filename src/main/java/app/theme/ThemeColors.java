/*
 * Builds the light and dark Material3 ColorScheme objects from ColorTokens swatches and declares
 * two static composition locals with SchemeSupplier defaults. It also offers readers that fetch
 * single colors from whichever ColorScheme the composition currently provides. The schemes and
 * locals are computed once in the static initializer. The readers take the Composer they read
 * from.
 */
package app.theme;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.jvm.internal.Intrinsics;

// The part of ThemeColors that the build uses (the schemes, the theme locals and the colour
// readers); the whole class, with ThemedBackground, is still in unbuilt/ (ThemedBackground needs
// ComposeContentLambda, SideMenuTextContent and LibraryUiUtils.statusBarColor, all unbuilt).
public abstract class ThemeColors {
    /**
     * This scheme and lightTheme are built once and handed out as the same instances to every
     * reader.
     */
    public static final ColorScheme darkTheme;
    public static final ProvidableCompositionLocal darkScheme;
    public static final ColorScheme lightTheme;
    public static final ProvidableCompositionLocal lightScheme;

    static {
        // Each position of the light call uses swatch N, and the same position of the dark call
        // uses swatch N+29. For example, the first argument is swatch1 here and swatch30 below,
        // and the twentieth is swatch27 against swatch56.
        long j = ColorTokens.swatch27;
        long j2 = ColorTokens.swatch16;
        long j3 = ColorTokens.swatch14;
        long j4 = ColorTokens.swatch15;
        long j5 = ColorTokens.swatch12;
        long j6 = ColorTokens.swatch10;
        long j7 = ColorTokens.swatch11;
        long j8 = ColorTokens.swatch9;
        long j9 = ColorTokens.swatch13;
        long j10 = ColorTokens.swatch17;
        long j11 = ColorTokens.swatch28;
        long j12 = ColorTokens.swatch19;
        long j13 = ColorTokens.swatch18;
        long j14 = ColorTokens.swatch25;
        long j15 = ColorTokens.swatch24;
        long j16 = ColorTokens.swatch23;
        long j17 = ColorTokens.swatch21;
        long j18 = ColorTokens.swatch22;
        long j19 = ColorTokens.swatch20;
        long j20 = ColorTokens.swatch8;
        long j21 = ColorTokens.swatch6;
        long j22 = ColorTokens.swatch7;
        long j23 = ColorTokens.swatch5;
        long j24 = ColorTokens.swatch26;
        long j25 = ColorTokens.swatch4;
        long j26 = ColorTokens.swatch2;
        long j27 = ColorTokens.swatch3;
        long j28 = ColorTokens.swatch1;
        long j29 = ColorTokens.swatch29;
        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
        // ThemeValues.colorScheme takes 29 long colors by position; because all of them share one
        // type, swapping two locals still compiles and silently moves a color to another role.
        lightTheme = ThemeValues.colorScheme(j28, j26, j27, j25, j24, j23, j21, j22, j20, j8, j6, j7, j5, j13, j12, j19, j17,
                j18, j16, j, j15, j14, j9, j3, j4, j2, j10, j11, j29);
        long j30 = ColorTokens.swatch56;
        long j31 = ColorTokens.swatch45;
        long j32 = ColorTokens.swatch43;
        long j33 = ColorTokens.swatch44;
        long j34 = ColorTokens.swatch41;
        long j35 = ColorTokens.swatch39;
        long j36 = ColorTokens.swatch40;
        long j37 = ColorTokens.swatch38;
        long j38 = ColorTokens.swatch42;
        long j39 = ColorTokens.swatch46;
        long j40 = ColorTokens.swatch57;
        long j41 = ColorTokens.swatch48;
        long j42 = ColorTokens.swatch47;
        long j43 = ColorTokens.swatch54;
        long j44 = ColorTokens.swatch53;
        long j45 = ColorTokens.swatch52;
        long j46 = ColorTokens.swatch50;
        long j47 = ColorTokens.swatch51;
        long j48 = ColorTokens.swatch49;
        long j49 = ColorTokens.swatch37;
        long j50 = ColorTokens.swatch35;
        long j51 = ColorTokens.swatch36;
        long j52 = ColorTokens.swatch34;
        long j53 = ColorTokens.swatch55;
        long j54 = ColorTokens.swatch33;
        long j55 = ColorTokens.swatch31;
        long j56 = ColorTokens.swatch32;
        long j57 = ColorTokens.swatch30;
        long j58 = ColorTokens.swatch58;
        darkTheme = ThemeValues.colorScheme(j57, j55, j56, j54, j53, j52, j50, j51, j49, j37, j35, j36, j34, j42, j41, j48,
                j46, j47, j45, j30, j44, j43, j38, j32, j33, j31, j39, j40, j58);
        // With staticCompositionLocalOf, a read where no value was provided gets the factory
        // result: Boolean.FALSE for lightScheme and null for darkScheme.
        SchemeSupplier falseFactory = SchemeSupplier.falseFactory;
        lightScheme = CompositionLocalKt.staticCompositionLocalOf(falseFactory);
        SchemeSupplier nullFactory = SchemeSupplier.nullFactory;
        darkScheme = CompositionLocalKt.staticCompositionLocalOf(nullFactory);
    }

    /**
     * The receiver is only null-checked. The color comes from the scheme current in the
     * composition, so passing a different ColorScheme gives the same result. The numbers are
     * colour-scheme tokens (see ThemeValues.fromToken).
     */
    public static final long getOutlineColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        return ThemeValues.fromToken((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), 3);
    }

    /**
     * Reads token 6 from the scheme in the composition, not from the receiver.
     */
    public static final long getPrimaryColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        return ThemeValues.fromToken((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), 6);
    }

    /**
     * Reads token 1 in the same way.
     */
    public static final long getSurfaceColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        return ThemeValues.fromToken((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()), 1);
    }
}
