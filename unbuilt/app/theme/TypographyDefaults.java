package app.theme;

import Y0.TextStyle;

import Y4.TextUnitKt;

import d1.FontFamily;
import d1.FontWeight;
import d1.t;

import androidx.compose.material3.Typography;

/**
 * Every style shares one font family and color 0L. Only weight, size, letter spacing and line
 * height vary.
 */
public abstract class TypographyDefaults {
    public static final Typography typography;

    static {
        FontFamily fontFamily = t.X;
        // fontWeight serves the three label styles plus titleMedium and titleSmall. fontWeight2
        // serves all the others.
        FontWeight fontWeight = FontWeight.q0;
        // Line height exceeds font size by 4 to 8 units in every style. For example, labelLarge is
        // 14 on 20, labelMedium 12 on 16, and displayLarge 57 on 64.
        TextStyle labelLarge = new TextStyle(0L, TextUnitKt.B(14), fontWeight, null, fontFamily, TextUnitKt.A(0.1), null, null, TextUnitKt.B(20), null, 4128601);
        TextStyle labelMedium = new TextStyle(0L, TextUnitKt.B(12), fontWeight, null, fontFamily, TextUnitKt.A(0.25), null, null, TextUnitKt.B(16), null, 4128601);
        TextStyle labelSmall = new TextStyle(0L, TextUnitKt.B(11), fontWeight, null, fontFamily, TextUnitKt.A(0.35), null, null, TextUnitKt.B(16), null, 4128601);
        FontWeight fontWeight2 = FontWeight.j0;
        TextStyle bodyLarge = new TextStyle(0L, TextUnitKt.B(16), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(24), null, 4128601);
        TextStyle bodyMedium = new TextStyle(0L, TextUnitKt.B(14), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(20), null, 4128601);
        TextStyle bodySmall = new TextStyle(0L, TextUnitKt.B(12), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(16), null, 4128601);
        TextStyle headlineLarge = new TextStyle(0L, TextUnitKt.B(32), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(40), null, 4128601);
        TextStyle headlineMedium = new TextStyle(0L, TextUnitKt.B(28), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(36), null, 4128601);
        TextStyle headlineSmall = new TextStyle(0L, TextUnitKt.B(24), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(32), null, 4128601);
        // displayLarge is the only style with negative letter spacing.
        TextStyle displayLarge = new TextStyle(0L, TextUnitKt.B(57), fontWeight2, null, fontFamily, TextUnitKt.A(-0.25), null, null, TextUnitKt.B(64), null, 4128601);
        TextStyle displayMedium = new TextStyle(0L, TextUnitKt.B(45), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(52), null, 4128601);
        TextStyle displaySmall = new TextStyle(0L, TextUnitKt.B(36), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(44), null, 4128601);
        TextStyle titleLarge = new TextStyle(0L, TextUnitKt.B(22), fontWeight2, null, fontFamily, TextUnitKt.B(0), null, null, TextUnitKt.B(28), null, 4128601);
        TextStyle titleMedium = new TextStyle(0L, TextUnitKt.B(16), fontWeight, null, fontFamily, TextUnitKt.A(0.1), null, null, TextUnitKt.B(24), null, 4128601);
        TextStyle titleSmall = new TextStyle(0L, TextUnitKt.B(14), fontWeight, null, fontFamily, TextUnitKt.A(0.1), null, null, TextUnitKt.B(20), null, 4128601);
        // Typography takes the styles in the order display, headline, title, body, label, each
        // from large to small. The locals above are declared in another order, so match them by
        // name, not by position.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
