/*
 * Provides composable helpers and one cached icon. renderEngineScene runs a SetupRunner, built
 * from the engine, its configuration, the local context and saved-state owner, as an effect keyed
 * on Unit. renderGradientBorder hands a canvas a stroke, a remembered sweep-gradient brush, a
 * colour, an endlessly rotating angle and the animated progress. renderSlider turns a string id
 * into a title for renderTitledSlider, which stacks the title above a card whose content gets a
 * remembered MutableState seeded from the value. Each composable records per-parameter change bits
 * in a dirty mask to decide whether it may skip, resolves defaults, emits, and registers a restart
 * lambda with its arguments.
 */
package ui;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.LayoutDirection;

import app.common.LayoutNodes;
import app.editor.util2.EditorUiKt;
import app.ui.components.CardContent;
import app.ui.components.FloatParamContent;
import app.ui.components.StringParamContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;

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
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import app.common.DrawValues;
import app.common.TextValues;
import app.common.ValueText;
import app.common.VectorIcons;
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
// build, renderGradientBorder for LoadingSpinnerContent, getShareIcon for the editor toolbar contents,
// renderSlider and renderTitledSlider for the adjustments sheet's parameter cards, volumeMediumIcon for
// the volume card's icon; renderEngineScene for the camera screen, UiState);
// the whole class, with these methods, is still in unbuilt/.
public abstract class ComposeHelpers {
    /**
     * Starts the camera's engine (with the camera's engine configuration, EngineConfiguration) and loads the camera
     * provider beside it (SetupRunner); onResult gets the provider or the failure. (The whole's restart
     * lambda, ComposableSlotLambda case 2, is written out.)
     */
    public static final void renderEngineScene(app.asset.Engine engine, ly.img.camera.EngineConfiguration engineConfiguration, Function0 loadScene, Function1 onResult, Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engineConfiguration, "engineConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadScene, "loadScene");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResult, "onResult");
        // The numeric key identifies this restart group and must stay the same on every
        // composition of this call.
        composer.startRestartGroup(-866610883);
        // Both values are read through the composer, so this call is invalidated when either
        // composition local provides a different object.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        androidx.savedstate.SavedStateRegistryOwner lifecycleOwner = (androidx.savedstate.SavedStateRegistryOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner());
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Keyed on Unit.INSTANCE, the effect starts when this call enters composition and is
        // cancelled when it leaves. Later recompositions with another engine, configuration or
        // callback do not restart it, and the first SetupRunner keeps the arguments it was built
        // with. The 6 marks the key's slot as static.
        androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, (kotlin.jvm.functions.Function2) new app.camera.SetupRunner(context, engine, engineConfiguration, lifecycleOwner, loadScene, onResult), composer, 6);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((restartComposer, ignored) -> {
                // The restarted call repeats the same arguments and ORs 1 into the flags; bit 0 is
                // the force bit, so the re-run executes the body instead of skipping.
                renderEngineScene(engine, engineConfiguration, loadScene, onResult, restartComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * Cache for getShareIcon: null until the first call, then the built icon; nothing shown resets
     * it.
     */
    public static ImageVector shareIcon;
    /** The volume card's medium-level icon (VolumeControlLambda case 2), built once. */
    public static ImageVector volumeMediumIcon;

    public static final ImageVector getShareIcon() {
        // After the first call the same ImageVector instance is returned without rebuilding the
        // path.
        ImageVector cached = shareIcon;
        if (cached != null) {
            return cached;
        }
        float size = 24.0f;
        // The viewport matches the 24 by 24 default size, so path coordinates map one to one onto
        // the icon.
        ImageVector.Builder imageVectorBuilder = VectorIcons.vectorBuilder("Share", size, size, 24.0f, 24.0f);
        SolidColor solidColor = VectorIcons.solidColor(androidx.compose.ui.graphics.ColorKt.Color(4280032031L));
        // The first subpath is the outline: curves of radius 3 around (18,19), (6,12) and (18,5),
        // linked by straight segments between the circles.
        PathBuilder pathBuilder = new PathBuilder().moveTo(15.97f, 16.81f);
        pathBuilder.curveTo(16.5f, 16.31f, 17.21f, 16.0f, 18.0f, 16.0f);
        pathBuilder.curveTo(19.66f, 16.0f, 21.0f, 17.34f, 21.0f, 19.0f);
        pathBuilder.curveTo(21.0f, 20.66f, 19.66f, 22.0f, 18.0f, 22.0f);
        pathBuilder.curveTo(16.34f, 22.0f, 15.0f, 20.66f, 15.0f, 19.0f);
        pathBuilder.curveTo(15.0f, 18.76f, 15.04f, 18.53f, 15.09f, 18.31f);
        pathBuilder.lineTo(8.04f, 14.19f);
        pathBuilder.curveTo(7.5f, 14.69f, 6.79f, 15.0f, 6.0f, 15.0f);
        pathBuilder.curveTo(4.34f, 15.0f, 3.0f, 13.66f, 3.0f, 12.0f);
        pathBuilder.curveTo(3.0f, 10.34f, 4.34f, 9.0f, 6.0f, 9.0f);
        pathBuilder.curveTo(6.79f, 9.0f, 7.5f, 9.31f, 8.04f, 9.81f);
        pathBuilder.lineTo(15.09f, 5.7f);
        pathBuilder.curveTo(15.04f, 5.48f, 15.0f, 5.24f, 15.0f, 5.0f);
        pathBuilder.curveTo(15.0f, 3.34f, 16.34f, 2.0f, 18.0f, 2.0f);
        pathBuilder.curveTo(19.66f, 2.0f, 21.0f, 3.34f, 21.0f, 5.0f);
        pathBuilder.curveTo(21.0f, 6.66f, 19.66f, 8.0f, 18.0f, 8.0f);
        pathBuilder.curveTo(17.21f, 8.0f, 16.49f, 7.69f, 15.96f, 7.19f);
        pathBuilder.lineTo(8.91f, 11.3f);
        pathBuilder.curveTo(8.96f, 11.53f, 9.0f, 11.76f, 9.0f, 12.0f);
        pathBuilder.curveTo(9.0f, 12.24f, 8.96f, 12.47f, 8.91f, 12.7f);
        pathBuilder.lineTo(15.97f, 16.81f);
        pathBuilder.close();
        // Each of the three remaining subpaths is a circle of radius 1 centred on one of the
        // outline's circles: (18,5) here, then (6,12) and (18,19).
        pathBuilder.moveTo(19.0f, 5.0f);
        pathBuilder.curveTo(19.0f, 4.45f, 18.55f, 4.0f, 18.0f, 4.0f);
        pathBuilder.curveTo(17.45f, 4.0f, 17.0f, 4.45f, 17.0f, 5.0f);
        pathBuilder.curveTo(17.0f, 5.55f, 17.45f, 6.0f, 18.0f, 6.0f);
        pathBuilder.curveTo(18.55f, 6.0f, 19.0f, 5.55f, 19.0f, 5.0f);
        pathBuilder.close();
        pathBuilder.moveTo(6.0f, 13.0f);
        pathBuilder.curveTo(5.45f, 13.0f, 5.0f, 12.55f, 5.0f, 12.0f);
        pathBuilder.curveTo(5.0f, 11.45f, 5.45f, 11.0f, 6.0f, 11.0f);
        pathBuilder.curveTo(6.55f, 11.0f, 7.0f, 11.45f, 7.0f, 12.0f);
        pathBuilder.curveTo(7.0f, 12.55f, 6.55f, 13.0f, 6.0f, 13.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.0f, 19.0f);
        pathBuilder.curveTo(17.0f, 19.55f, 17.45f, 20.0f, 18.0f, 20.0f);
        pathBuilder.curveTo(18.55f, 20.0f, 19.0f, 19.55f, 19.0f, 19.0f);
        pathBuilder.curveTo(19.0f, 18.45f, 18.55f, 18.0f, 18.0f, 18.0f);
        pathBuilder.curveTo(17.45f, 18.0f, 17.0f, 18.45f, 17.0f, 19.0f);
        pathBuilder.close();
        // All four subpaths go into one path, so the fill rule decides how the small circles
        // combine with the outline.
        VectorIcons.addPath(imageVectorBuilder, pathBuilder.getNodes(), 1, solidColor, 0.0f, 0, 4.0f);
        ImageVector icon = imageVectorBuilder.build();
        shareIcon = icon;
        return icon;
    }


    // Compose's stringResource(id): the string of the current context's resources.
    public static final String getStringById(int id, Composer composer) {
        // Looking the context up through the composer ties the result to the current LocalContext;
        // an unknown id makes getString throw Resources.NotFoundException.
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
        // dirty keeps bit 0 as the force bit and three bits per parameter above it. In slot 1
        // (mask 14), 2 means same, 4 changed and 6 static; slot 2 uses 16, 32 and 48 under mask
        // 112, and so on.
        int dirty;
        // progress is compared only when the caller's flags left slot 1 uncertain (0); a set
        // defaults bit 1 marks the slot static instead.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(progress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // A defaulted colour is never compared: && skips composer.changed, so the slot reads
            // same (16 or 128) until the default is resolved below and the slot is cleared.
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
        // 9362 is 2+16+128+1024+8192, the same value in all five slots; 46811 keeps the force bit
        // and two bits of every slot, so any changed slot or a set force bit makes the body run.
        if ((46811 & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // On a forced restart with valid defaults the default expressions are skipped; the
            // parameters hold what the restart lambda captured after resolution, so only the
            // colour slots are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if ((defaults & 2) != 0) {
                    // Clearing with -113, every bit but 112, turns color's slot to uncertain
                    // because the value no longer comes from the caller.
                    color = ThemeValues.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    gradientColor = ThemeValues.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    dirty &= -897;
                }
                if (strokeDefault != 0) {
                    // With both size defaults the canvas below gets 144 - 2 * 8 = 128.
                    strokeWidth = 8;
                }
                if (diameterDefault != 0) {
                    diameter = 144;
                }
            }
            composer.endDefaults();
            // The progress shown is animated toward the argument; 0.01 is the threshold at which
            // the animation counts as settled, and dirty & 14 forwards only progress's slot.
            State progressState = AnimateAsStateKt.animateFloatAsState(progress, ProgressIndicatorDefaults.INSTANCE.getProgressAnimationSpec(), 0.01f, null, null, composer, dirty & 14, 28);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Stroke width is converted from dp to pixels with the current density: at density
            // 2.75 the default 8 becomes 22 px.
            Stroke stroke = DrawValues.stroke(DrawValues.toPx(density, strokeWidth), 1, null);
            // The infinite transition takes the angle from 0 to 360 over 1500 ms with linear
            // easing and restarts at 0, one full turn every 1.5 s at constant speed.
            State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0f, 360.0f,
                    DrawValues.infiniteRepeatable(AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()), RepeatMode.Restart), "Gradient Rotation", composer, 29112, 0);
            // The brush is remembered against the boxed gradientColor only, so changes to color,
            // stroke width or diameter reuse it.
            Object gradientColorValue = ValueText.boxColor(gradientColor);
            composer.startReplaceableGroup(1157296644);
            boolean colorChanged = composer.changed(gradientColorValue);
            Object remembered = composer.rememberedValue();
            if (colorChanged || remembered == Composer.Companion.getEmpty()) {
                // Stops: transparent at 0.02, gradientColor at 24% alpha at 0.5, transparent again
                // at 1.0, so the sweep is strongest halfway round and fades out at both ends.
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
            // progressSemantics reports the animated value in 0..1 with no steps; reading
            // progressState here recomposes this call on each animation frame. The drawer gets
            // rotation and progressState as State objects, not their current values.
            CanvasKt.Canvas(TextValues.sizeDp(ProgressSemanticsKt.progressSemantics(Modifier.Companion, ((Number) progressState.getValue()).floatValue(), RangesKt.rangeTo(0.0f, 1.0f), 0),
                    diameter - 2 * strokeWidth), new LoadingSpinnerDrawer(stroke, brush, color, rotation, progressState), composer, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures color and gradientColor after default resolution,
            // together with the incoming changed and defaults masks.
            restartScope.updateScope(new LoadingSpinnerContent(progress, color, gradientColor, strokeWidth, diameter, changed, defaults));
        }
    }

    // Placeholder for the photo dock's adjustments button (ToolLambdas kind 1); the drawing stays in the whole (unbuilt/), getCachedIconF there.
    private static final kotlin.Lazy adjustmentsPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Adjustments"));

    /**
     * The icon is created on the first call; Kotlin's lazy without a mode synchronizes that
     * creation, so concurrent first calls still share one instance.
     */
    public static final ImageVector getCachedIconF() {
        return (ImageVector) adjustmentsPlaceholder.getValue();
    }

    /**
     * Looks up titleId on every run of the body and delegates to renderTitledSlider. Defaults:
     * valueRange 0..1 (defaults bit 16) and steps 0 (bit 32).
     */
    public static final void renderSlider(int titleId, float value, Function1 onValueChange, Function0 onValueChangeFinished, ClosedFloatingPointRange valueRange, int steps, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
        composer.startRestartGroup(-1413383970);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(titleId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaulted value or callbacks are marked static (48, 384, 3072) without comparison;
        // callbacks are compared by instance, so a new lambda object counts as changed.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 2048 : 1024;
        }
        ClosedFloatingPointRange range = valueRange;
        if ((changed & 57344) == 0) {
            // A defaulted range reads as same (8192) until it is resolved and cleared with -57345,
            // every bit but 57344.
            dirty |= (defaults & 16) == 0 && composer.changed(valueRange) ? 16384 : 8192;
        }
        int stepsDefault = defaults & 32;
        if (stepsDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composer.changed(steps) ? 131072 : 65536;
        }
        // 74898 is the same value in all six slots (2+16+128+1024+8192+65536).
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 16) != 0) {
                    range = RangesKt.rangeTo(0.0f, 1.0f);
                    dirty &= -57345;
                }
                if (stepsDefault != 0) {
                    steps = 0;
                }
            }
            composer.endDefaults();
            // Slots 2 to 6 are forwarded unchanged, since value, both callbacks, range and steps
            // keep their positions; the title slot stays 0 because the string is fresh, the force
            // bit is dropped, and defaults is 0 because range and steps are resolved. E.g. dirty
            // 74898 forwards 74896.
            renderTitledSlider(getStringById(titleId, composer), value, onValueChange, onValueChangeFinished, range, steps, composer,
                    57344 & dirty | (dirty & 112 | dirty & 896 | dirty & 7168) | dirty & 458752, 0);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FloatParamContent(titleId, value, onValueChange, onValueChangeFinished, range, steps, changed, defaults));
        }
    }

    /**
     * Stacks the title above a card holding the slider content, giving that content a MutableState
     * seeded from value along with the callbacks, range and steps.
     */
    public static final void renderTitledSlider(String title, float value, Function1 onValueChange, Function0 onValueChangeFinished, ClosedFloatingPointRange valueRange, int steps, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Intrinsics.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
        composer.startRestartGroup(-1477596044);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changedInstance(onValueChangeFinished) ? 2048 : 1024;
        }
        ClosedFloatingPointRange range = valueRange;
        if ((57344 & changed) == 0) {
            dirty |= (defaults & 16) == 0 && composer.changed(valueRange) ? 16384 : 8192;
        }
        int stepsDefault = defaults & 32;
        if (stepsDefault != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer.changed(steps) ? 131072 : 65536;
        }
        if ((374491 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
            } else {
                if ((defaults & 16) != 0) {
                    range = RangesKt.rangeTo(0.0f, 1.0f);
                    dirty &= -57345;
                }
                if (stepsDefault != 0) {
                    steps = 0;
                }
            }
            composer.endDefaults();
            composer.startReplaceableGroup(-483455358);
            Modifier emptyModifier = Modifier.Companion;
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(emptyModifier);
            // Layout nodes need an Applier; with any other applier invalidApplier throws.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition the node is created from the factory; later passes reuse it and
            // the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Each setter writes to the current node, so they must come after creation or reuse.
            LayoutNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetDensity(), density, composer);
            LayoutNodes.set(ComposeUiNode.Companion.getSetLayoutDirection(), layoutDirection, composer);
            LayoutNodes.materialize(0, materializer, LayoutNodes.setLast(composer, viewConfiguration, ComposeUiNode.Companion.getSetViewConfiguration()), composer, 2058660585);
            // dirty & 14 forwards the title's slot so an unchanged title can let the text skip.
            ComposeConstants.titleText(title, composer, dirty & 14);
            Float boxedValue = value;
            // Remembered against the boxed value: when the caller passes a different value a new
            // MutableState replaces the old one, dropping any local change; structural equality
            // means writing an equal value invalidates nothing.
            composer.startReplaceableGroup(1157296644);
            boolean valueChanged = composer.changed(boxedValue);
            Object remembered = composer.rememberedValue();
            if (valueChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            MutableState sliderState = (MutableState) remembered;
            // The card content is a remembered composable lambda under a fixed key, capturing the
            // state, callbacks, dirty, range, steps and value.
            CardKt.Card(null, null, SliderStyles.colors(composer, 0), null, null,
                    (Function3) EditorUiKt.rememberComposableLambda(composer, 1809409420, new CardContent(sliderState, onValueChange, dirty, range, steps, value, onValueChangeFinished)), composer, 196608, 27);
            // Closes the groups opened for the column node; every start above must be matched here
            // or the composer's group nesting breaks.
            LayoutNodes.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new StringParamContent(title, value, onValueChange, onValueChangeFinished, range, steps, changed, defaults));
        }
    }
}
