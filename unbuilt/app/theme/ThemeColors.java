/*
 * Builds light and dark ColorScheme objects from ColorTokens swatches, two holders built from
 * SchemeSupplier factories, and color readers. ThemedBackground settles the dark flag, falling
 * back to the device's night-mode setting when i2 bit 0 is set, and picks the matching
 * ColorScheme. It passes the dark flag, a shimmer theme, a shimmer value and an
 * ExtendedColorScheme to s_2.a, together with a ComposeContentLambda that carries the scheme and
 * the content.
 */
package app.theme;

import T5.ShimmerTheme;
import T5.ShimmerThemeKt;

import U8.LibraryUiUtils;

import W5.E_2;

import X.D_2;
import X.y;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.z_2;
import androidx.compose.ui.platform.K_2;

import app.animation2.ComposeContentLambda;

import D0.ColorKt;

import H6.SideMenuTextContent;

import Z4.SizeSpec;

import j6.Function2;

import k6.Intrinsics;

import kotlin.Unit;

import n0.Composer;
import n0.ProvidedValue;
import n0.Y_2;
import n0.s_2;
import n0.v0_2;

import java.util.List;

public abstract class ThemeColors {
    public static final ColorScheme darkTheme;
    public static final v0_2 darkScheme;
    public static final ColorScheme lightTheme;
    public static final v0_2 lightScheme;

    static {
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
        v0_2 colorSchemeLocal = z_2.a;
        // The light call uses swatch1 to swatch29, and each position of the dark call uses the
        // swatch 29 higher; for example, the first argument is swatch1 against swatch30.
        lightTheme = new ColorScheme(j28, j26, j27, j25, j24, j23, j21, j22, j20, j8, j6, j7, j5, j13, j12, j19, j17,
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
        darkTheme = new ColorScheme(j57, j55, j56, j54, j53, j52, j50, j51, j49, j37, j35, j36, j34, j42, j41, j48,
                j46, j47, j45, j30, j44, j43, j38, j32, j33, j31, j39, j40, j58);
        SchemeSupplier falseFactory = SchemeSupplier.falseFactory;
        // falseFactory's invoke returns Boolean.FALSE and nullFactory's returns null;
        // ThemedBackground later passes the dark flag through lightScheme.G0 and the shimmer value
        // through darkScheme.G0.
        lightScheme = new v0_2(falseFactory);
        SchemeSupplier nullFactory = SchemeSupplier.nullFactory;
        darkScheme = new v0_2(nullFactory);
    }

    /**
     * The ColorScheme argument is only null-checked. The color comes from the ColorScheme obtained
     * through composer.k(z_2.a), with 3 passed to z_2.d, and the two readers below differ only in
     * that number (6 and 1).
     */
    public static final long getOutlineColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.f(colorScheme, "<this>");
        return z_2.d((ColorScheme) composer.k(z_2.a), 3);
    }

    public static final long getPrimaryColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.f(colorScheme, "<this>");
        return z_2.d((ColorScheme) composer.k(z_2.a), 6);
    }

    public static final long getSurfaceColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.f(colorScheme, "<this>");
        return z_2.d((ColorScheme) composer.k(z_2.a), 1);
    }

    /**
     * In i, bits 1-3 (mask 0xe) hold a flag group for z and bits 4-6 (mask 0x70) hold one for the
     * content. A clear group makes the code compute the group itself, and bit 0 of i2 makes z come
     * from the configuration.
     */
    public static final void ThemedBackground(boolean z, Function2 function2, Composer composer, int i, int i2) {
        Intrinsics.f(function2, "content");
        composer.W(-823354436);
        int changed;
        // When the caller leaves z's group clear, it becomes 4 only if i2 bit 0 is clear and
        // composer.f(z) is true, and 2 otherwise; for example, i=0, i2=0 and f true give
        // changed=4.
        if ((i & 0xe) == 0) {
            int darkChanged;
            if ((i2 & 1) == 0 && composer.f(z)) {
                darkChanged = 4;
            } else {
                darkChanged = 2;
            }
            changed = darkChanged | i;
        } else {
            changed = i;
        }
        // The content group becomes 0x30 when i2 bit 1 is set. Otherwise, if the caller left it
        // clear, it becomes 32 or 16 depending on composer.g(function2).
        if ((i2 & 2) != 0) {
            changed |= 0x30;
        } else if ((i & 0x70) == 0) {
            changed |= composer.g(function2) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. So this branch needs z's group
        // at 2, the content's at 16 and composer.x() true; for example, i=0, i2=0 with f and g
        // false gives 2|16=18.
        if ((changed & 0x5b) == 18 && composer.x()) {
            composer.P();
        } else {
            composer.R();
            // With i bit 0 set and composer.w() false, z is kept from the caller; otherwise, when
            // i2 bit 0 is set, z comes from uiMode. In both paths, i2 bit 0 clears the 0xe group
            // in changed.
            if ((i & 1) != 0 && !composer.w()) {
                composer.P();
                if ((i2 & 1) != 0) {
                    changed &= ~0xe;
                }
            } else if ((i2 & 1) != 0) {
                // Default to the system night mode
                if ((((Configuration) composer.k(K_2.a)).uiMode & 0x30) == 32) {
                    z = true;
                } else {
                    z = false;
                }
                changed &= ~0xe;
            }
            composer.r();
            ColorScheme colorScheme = z ? ThemeColors.darkTheme : ThemeColors.lightTheme;
            View view = (View) composer.k(K_2.f);
            composer.V(-650832561);
            // View.isInEditMode is true in layout-editor previews, so ThemeViewEffect is created
            // only when the view is not in edit mode.
            if (!view.isInEditMode()) {
                Unit unit = Unit.INSTANCE;
                s_2.d(new ThemeViewEffect(view, z, null), unit, composer);
            }
            composer.q(false);
            LibraryUiUtils.h(((ColorScheme) composer.k(z_2.a)).w(), composer, 0);
            T5.a_2 shimmer = SizeSpec.H(T5.c.l, composer);
            Boolean dark = z;
            ProvidedValue providedValue = lightScheme.G0(dark);
            // Default shimmer theme with its own repeating animation
            C2.d_2 shimmerThemeLocal = ShimmerThemeKt.b;
            ShimmerTheme defaultTheme = ShimmerThemeKt.a;
            D_2 animationSpec = E_2.D(E_2.W(800, 200, y.d), 1, 0L, 4);
            int blendMode = defaultTheme.b;
            List shaderColors = defaultTheme.d;
            Intrinsics.f(shaderColors, "shaderColors");
            float rotation = defaultTheme.c;
            List shaderColorStops = defaultTheme.e;
            float shimmerWidth = defaultTheme.f;
            // The new ShimmerTheme copies blend mode, rotation, shader colors, color stops and
            // width from the default theme; only the animation spec built above differs.
            ProvidedValue providedValue2 = shimmerThemeLocal.G0(new ShimmerTheme(animationSpec, blendMode, rotation,
                    shaderColors, shaderColorStops, shimmerWidth));
            ProvidedValue providedValue3 = darkScheme.G0(shimmer);
            C2.d_2 extendedSchemeLocal = ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER;
            ExtendedColorScheme extendedColorScheme;
            // The dark branch builds a fresh scheme on each call. Its yellow family uses the same
            // three literals as lightExtendedScheme's, so only purple and green change.
            if (z) {
                // The purple color literal equals the light purple's colorContainer literal, and
                // green's onColor equals the light green's colorContainer.
                ColorFamily purple = new ColorFamily(ColorKt.e(4294367743L), ColorKt.e(4293440511L),
                        ColorKt.e(4285661602L));
                ColorFamily green = new ColorFamily(ColorKt.e(4288730490L), ColorKt.e(4290572947L),
                        ColorKt.e(4280635650L));
                ColorFamily yellow = new ColorFamily(ColorKt.e(4293379118L), ColorKt.e(4282068736L),
                        ColorKt.e(4283778304L));
                extendedColorScheme = new ExtendedColorScheme(purple, green, yellow);
            } else {
                extendedColorScheme = ExtendedColorSchemes.lightExtendedScheme();
            }
            s_2.a(new ProvidedValue[]{providedValue, providedValue2, providedValue3,
                    extendedSchemeLocal.G0(extendedColorScheme)},
                    Y5.a_2.r(composer, 968970364, new ComposeContentLambda(colorScheme, function2, changed, 10)),
                    composer, 56);
        }
        // When composer.s() returns a scope, its d field gets a SideMenuTextContent holding the
        // final z, the content, and the caller's original i and i2 rather than changed.
        Y_2 scope = composer.s();
        if (scope != null) {
            scope.d = new SideMenuTextContent(z, function2, i, i2);
        }
    }
}
