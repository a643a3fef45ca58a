/*
 * Shared defaults for a toolbar surface: a height of 48 and a padding value built once from 16,
 * 16, 0, 0. Two composer-bound helpers both derive their result from ThemeColors.getSurfaceColor,
 * applied to the x_2 read from the composer with z_2.a.
 */
package app.canvas.toolbar;

import E7.a_2;

import app.editor.ui.EditorUiKt;
import app.theme.ThemeColors;

import androidx.compose.material3.q0_2;
import androidx.compose.material3.v_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z_2;

import n0.r_2;

public abstract class ThemeDefaults {
    public static final float defaultHeight = 48;
    public static final h0.e_2 defaultPadding;

    static {
        float f = 16f;
        float zero = 0f;
        defaultPadding = h0.f.b(f, f, zero, zero);
    }

    public static v_2 defaultColors(r_2 composer) {
        v_2 colors = null;
        composer.V(-1024466781);

        x_2 surfaceColor = (x_2) composer.k(z_2.a);
        colors = q0_2.p(
                ThemeColors.getSurfaceColor(surfaceColor, composer),
                composer,
                0,
                14);
        composer.q(false);
        return colors;
    }

    public static a_2 defaultShape(r_2 composer) {
        // Despite the method name, the result comes from rememberPaletteColors, using the same
        // surface color source as defaultColors.
        a_2 sliderColors = null;
        composer.V(-269851341);
        sliderColors = EditorUiKt.rememberPaletteColors(ThemeColors.getSurfaceColor((x_2) composer.k(z_2.a), composer), composer, 0, 14);
        composer.q(false);
        return sliderColors;
    }
}
