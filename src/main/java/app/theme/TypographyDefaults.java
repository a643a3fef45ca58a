/*
 * Assembles one Material3 Typography from fifteen TextStyle values, which ThemeValues.textStyle
 * produces once during class initialisation.
 */
package app.theme;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.Typography;

/**
 * Every style shares one font family and the default color. Only weight, size, letter spacing and line
 * height vary.
 */
public abstract class TypographyDefaults {
    public static final Typography typography;

    static {
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        // Medium weight goes to the three label styles and to titleMedium and titleSmall; every
        // other style, titleLarge included, uses the normal weight set below.
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        // Each call passes three sp values: one from 11 to 57, a small spacing value from -0.25 to
        // 0.35, and a last value from 16 to 64 that is always larger than the first.
        TextStyle labelLarge = ThemeValues.textStyle(TextUnitKt.getSp(14), fontWeight, fontFamily, TextUnitKt.getSp(0.1), TextUnitKt.getSp(20));
        TextStyle labelMedium = ThemeValues.textStyle(TextUnitKt.getSp(12), fontWeight, fontFamily, TextUnitKt.getSp(0.25), TextUnitKt.getSp(16));
        TextStyle labelSmall = ThemeValues.textStyle(TextUnitKt.getSp(11), fontWeight, fontFamily, TextUnitKt.getSp(0.35), TextUnitKt.getSp(16));
        FontWeight fontWeight2 = FontWeight.Companion.getNormal();
        TextStyle bodyLarge = ThemeValues.textStyle(TextUnitKt.getSp(16), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(24));
        TextStyle bodyMedium = ThemeValues.textStyle(TextUnitKt.getSp(14), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(20));
        TextStyle bodySmall = ThemeValues.textStyle(TextUnitKt.getSp(12), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(16));
        TextStyle headlineLarge = ThemeValues.textStyle(TextUnitKt.getSp(32), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(40));
        TextStyle headlineMedium = ThemeValues.textStyle(TextUnitKt.getSp(28), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(36));
        TextStyle headlineSmall = ThemeValues.textStyle(TextUnitKt.getSp(24), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(32));
        // displayLarge is the only style with a negative spacing value (-0.25 sp).
        TextStyle displayLarge = ThemeValues.textStyle(TextUnitKt.getSp(57), fontWeight2, fontFamily, TextUnitKt.getSp(-0.25), TextUnitKt.getSp(64));
        TextStyle displayMedium = ThemeValues.textStyle(TextUnitKt.getSp(45), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(52));
        TextStyle displaySmall = ThemeValues.textStyle(TextUnitKt.getSp(36), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(44));
        TextStyle titleLarge = ThemeValues.textStyle(TextUnitKt.getSp(22), fontWeight2, fontFamily, TextUnitKt.getSp(0), TextUnitKt.getSp(28));
        TextStyle titleMedium = ThemeValues.textStyle(TextUnitKt.getSp(16), fontWeight, fontFamily, TextUnitKt.getSp(0.1), TextUnitKt.getSp(24));
        TextStyle titleSmall = ThemeValues.textStyle(TextUnitKt.getSp(14), fontWeight, fontFamily, TextUnitKt.getSp(0.1), TextUnitKt.getSp(20));
        // Typography's constructor takes the fifteen styles by position, in display, headline,
        // title, body, label order, large to small within each group; since every argument is a
        // TextStyle, a misordered list still compiles but gives styles the wrong roles.
        typography = new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
    }
}
