package ui;

import android.content.Context;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.common.DrawValues;
import app.common.TextValues;
import app.common.ValueText;
import app.editor.handlers.LoadingSpinnerContent;
import app.editor.handlers.LoadingSpinnerDrawer;
import app.theme.ThemeValues;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// The part of ComposeHelpers that the build uses (getStringById for the texts of the callers in the
// build, renderGradientBorder for LoadingSpinnerContent); the whole class, with these methods, is
// still in unbuilt/.
public abstract class ComposeHelpers {

    // Compose's stringResource(id): the string of the current context's resources.
    public static final String getStringById(int id, Composer composer) {
        String string = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(id)");
        return string;
    }

    /**
     * Defaults: color and gradientColor come from the colour scheme (onSurfaceVariant and onSurface,
     * read from the shrunk getters n() and m()), strokeWidth is 8 and diameter is 144.
     */
    public static final void renderGradientBorder(float progress, long color, long gradientColor, float strokeWidth, float diameter, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-816435105);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= (defaults & 2) == 0 && composer.changed(color) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composer.changed(gradientColor) ? 256 : 128;
        }
        int strokeDefault = defaults & 8;
        if (strokeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(strokeWidth) ? 2048 : 1024;
        }
        int diameterDefault = defaults & 16;
        if (diameterDefault != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.changed(diameter) ? 16384 : 8192;
        }
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // -113 is ~112 and -897 is ~896. They clear the two color slots after their
                    // defaults were substituted.
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    color = ThemeValues.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    gradientColor = ThemeValues.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    dirty &= -897;
                }
                if (strokeDefault != 0) {
                    strokeWidth = 8;
                }
                if (diameterDefault != 0) {
                    diameter = 144;
                }
            }
            composer.endDefaults();
            // progress changes are animated rather than applied directly. The semantics below
            // report the animated value within 0..1.
            State progressState = AnimateAsStateKt.animateFloatAsState(progress, ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec(), 0.01f, null, null, composer, dirty & 14, 28);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // strokeWidth is converted to pixels with the current density before building the
            // stroke.
            Stroke stroke = DrawValues.stroke(DrawValues.toPx(density, strokeWidth), 1, null);
            // rotation animates toward 360 with a 1500 ms linear tween and repeats for as long as
            // this stays composed.
            State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0f, 360.0f,
                    DrawValues.infiniteRepeatable(AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "Gradient Rotation", composer, 29112, 0);
            Object gradientColorValue = ValueText.boxColor(gradientColor);
            composer.startReplaceableGroup(1157296644);
            boolean colorChanged = composer.changed(gradientColorValue);
            Object remembered = composer.rememberedValue();
            // The brush is rebuilt only when gradientColor changes. Its stops are transparent at
            // 0.02, gradientColor at 24% alpha at 0.5, and transparent again at 1.0.
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                Pair[] stops = new Pair[3];
                long transparent = 0L; // Color.Transparent's packed value
                stops[0] = new Pair<>(0.02f, ValueText.boxColor(transparent));
                stops[1] = new Pair<>(0.5f, ValueText.boxColor(DrawValues.withAlpha(gradientColor, 0.24f)));
                stops[2] = new Pair<>(1.0f, ValueText.boxColor(transparent));
                Pair[] stopArray = (Pair[]) ((Collection) ArraysKt.asList(stops)).toArray(new Pair[0]);
                remembered = DrawValues.sweepGradient(Arrays.copyOf(stopArray, stopArray.length));
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Brush brush = (Brush) remembered;
            // The canvas side is diameter − 2·strokeWidth, e.g. 144 − 2·8 = 128 with the defaults.
            // A stroke of at least half the diameter gives a side of zero or less.
            CanvasKt.Canvas(TextValues.sizeDp(ProgressSemanticsKt.progressSemantics(Modifier.Companion, ((Number) progressState.getValue()).floatValue(), RangesKt.rangeTo(0.0f, 1.0f), 0),
                    diameter - 2 * strokeWidth), new LoadingSpinnerDrawer(stroke, brush, color, rotation, progressState), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LoadingSpinnerContent(progress, color, gradientColor, strokeWidth, diameter, changed, defaults));
        }
    }
}
