/*
 * Gathers static helpers of mixed kinds. These include theme-attribute lookups and motion-easing
 * parsing for Android views, NaN-checked rounding, coroutine and Result helpers, index-range
 * checks, and a date-string parser. Others are build-version and input-source checks, cached
 * vector icons, and several composables, among them the canvas action menu, an engine
 * configuration dialog, an option row, a close button, an asset-type icon, a 0 to 360 slider, a
 * library category screen and a gradient box. The composables share one protocol: a restart group,
 * a dirty mask from the caller's changed bits and the composer's comparisons, skipping when
 * nothing differs, remembered objects under keys, and an update block that calls the method again.
 * Theme lookups go through resolveThemeValue, and parseDateMillis walks its tokens with
 * findTokenBoundary.
 */
package app.ui.compose3;

import app.animation.ActionLambda;

import app.animation2.ComposeContentLambda;

import app.clicks.OptionClickLambda;

import app.content.GetContentLambda;

import app.geometry.ColorConstants;

import app.graphics.BitmapSource;
import app.graphics.Brush;
import app.graphics.ColorKt;
import app.graphics.ColorValue;
import app.graphics.GradientShader;
import app.graphics.SolidColorBrush;

import app.format.ChangeStringFormatter;

import app.motion.GradientColorLambda;
import app.motion.MotionSupport;
import app.motion.SliderComposables;
import app.motion.TaskCallback;

import app.motion2.InteractionLambda;

import app.painter.ImagePainter;

import app.ui.compose.ImageVector;
import app.ui.compose.ImageVectorBuilder;
import app.ui.compose.PathBuilder;

import app.interpolation.InterpolatorFactory;

import app.cookies.DatePatterns;

import app.color.ColorComponents;

import app.chart.ComposableRenderer;

import app.library.ui.BlockKind;
import app.library.ui.LibraryCategory;

import app.datetime.DateUtil;

import app.camera.ui3.CameraComponentsKt;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyComposerSlot;
import app.runtime.MutableState;
import app.runtime.RecomposeScope;
import app.runtime.StateFactory;

import app.editor.handlers.ActionContent;
import app.editor.handlers.EditorConfiguration;
import app.editor.handlers.EngineConfiguration;
import app.editor.handlers.ScreenContent;

import app.editor.PanelLambda;

import app.ui.components.SliderCallbackLambda;

import app.theme.ThemeColors;

import app.canvas.menu.CanvasActionMenuUiState;
import app.canvas.menu.ContentLambda;
import app.canvas.menu.MeasureLambda;

import app.canvas.toolbar.ThemeDefaults;

import app.ui.compose2.ScrollbarLambda;
import app.ui.compose2.SliderLambda;
import app.ui.compose2.ThemeHolder;

import app.asset.loader.EffectChannel;
import app.asset.loader.MiddleObject;
import app.asset.loader.ParamFunction;

import app.result.Failure;
import app.result.FontSpec;

import app.compat.ComposeCompat;

import app.editor.ui.CollectionsKtIndex;
import app.editor.ui.ComposeUiHelpers;

import app.media.player.ComposableDispatcher;
import app.media.player.PlaybackState;

import app.ui.option.OptionItemData;

import app.editor.util.Constraints;

import app.editor.util2.EditorUiKt;

import adjustment.ComposeComponents;

import app.editor.ui2.ComposeUtils;

import app.ui.AppUiUtils;
import app.ui.SizeSpec;

import app.interaction.InteractionSource;

import app.library.screen.SizeFactory;

import app.coroutines.CoroutineSingletons;

import app.compose.InsetsModifier;
import app.compose.ModifierFactory;

import app.viewmodel.CreationExtras;
import app.viewmodel.CreationExtrasEmpty;

import app.viewmodel.compose.LocalViewModelStoreOwner;

import app.shape.Shape;

import app.misc.MiscUtils;

import app.functions.ComposableFunction1;
import app.functions.ContentLambda3;
import app.functions.Function0;
import app.functions.Function2;

import app.unit.Dp;
import app.unit.OffsetValue;

import app.flow.FlowKt;

import app.intrinsics.CoroutineIntrinsics;
import app.intrinsics.Intrinsics;

import app.text.StringBuilders;

import app.ranges.FloatRange;

import app.editor.actions.StringSearch;

import app.pipeline.BlockingBridge;
import app.jobs.ThrowableHolder;

import app.modifier.Modifier;
import app.modifier.ModifierCompanion;

import app.ui.common.ComposeHelpers;

import app.coroutines.scope.Continuation;

import app.buttons.ButtonComposables;

import androidx.compose.material3.N0_2;
import androidx.compose.material3.O0_2;
import androidx.compose.material3.x_2;
import androidx.compose.material3.z1_2;
import androidx.compose.material3.z_2;

import androidx.compose.ui.layout.a_2;
import androidx.compose.ui.platform.o_2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.text.BreakIterator;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;

public abstract class UiHelpers {

   public static ImageVector firstIcon;

   /**
    * Cache for getImageOutlineIcon, filled on its first call.
    */
   public static ImageVector imageOutlineIcon;

   /**
    * Cache for getAddIcon, filled on its first call.
    */
   public static ImageVector addIcon;

   public static ImageVector fourthIcon;

   public static ImageVector fifthIcon;

   public static ImageVector sixthIcon;

   /**
    * Cache for getSearchIcon, filled on its first call.
    */
   public static ImageVector searchIcon;

   public static ImageVector eighthIcon;

   public static ImageVector ninthIcon;

   /**
    * The resolved data is used only when its type is 16, TypedValue.TYPE_INT_DEC; any other type,
    * or an attribute the theme cannot resolve, yields defaultValue.
    */
   public static int resolveIntAttributeOr(Context context, int attr, int defaultValue) {
      TypedValue value = resolveThemeValue(context, attr);
      return value != null && value.type == 16 ? value.data : defaultValue;
   }

   /**
    * An unresolved attribute yields defaultInterpolator, and a resolved value must be a string
    * (type 3, TypedValue.TYPE_STRING). A cubic-bezier(...) or path(...) string becomes a
    * PathInterpolator. Any other string is loaded as an interpolator resource through its
    * resourceId.
    */
   public static TimeInterpolator resolveMotionEasing(Context context, int attr, Interpolator defaultInterpolator) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attr, value, true)) {
         return defaultInterpolator;
      }
      if (value.type != 3) {
         throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
      }
      String easing = String.valueOf(value.string);
      if (!isFunctionCall(easing, "cubic-bezier") && !isFunctionCall(easing, "path")) {
         return AnimationUtils.loadInterpolator(context, value.resourceId);
      }
      PathInterpolator interpolator;
      if (isFunctionCall(easing, "cubic-bezier")) {
         // 13 is the length of "cubic-bezier(", so the substring is the text between the
         // parentheses. "cubic-bezier(0.4,0,0.2,1)" splits into 0.4, 0, 0.2 and 1.
         String[] controlPoints = easing.substring(13, easing.length() - 1).split(",");
         // Exactly four parts are required; "cubic-bezier(0.4,0,1)" fails here with a count of 3.
         if (controlPoints.length != 4) {
            throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: "
                    + controlPoints.length);
         }
         // Each part must parse as a float between 0 and 1. Float.parseFloat ignores surrounding
         // spaces, so "0.4, 0, 0.2, 1" is accepted too.
         interpolator = InterpolatorFactory.cubic(parseControlPoint(controlPoints, 0), parseControlPoint(controlPoints, 1), parseControlPoint(controlPoints, 2), parseControlPoint(controlPoints, 3));
      } else {
         if (!isFunctionCall(easing, "path")) {
            throw new IllegalArgumentException("Invalid motion easing type: ".concat(easing));
         }
         // 5 is the length of "path(", so createPath receives the text inside the parentheses, and
         // the resulting path shapes the interpolator's curve.
         interpolator = InterpolatorFactory.fromPath(AppUiUtils.createPath(easing.substring(5, easing.length() - 1)));
      }
      return interpolator;
   }

   /**
    * A missing attribute is an error here. The message names methodName and the attribute's
    * resource name, and getResourceName itself throws if attr is not a valid resource id.
    */
   public static TypedValue requireThemeAttribute(int attr, Context context, String methodName) {
      TypedValue value = resolveThemeValue(context, attr);
      if (value == null) {
         throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                 methodName, context.getResources().getResourceName(attr)));
      }
      return value;
   }

   /**
    * The value is clamped before rounding: above Integer.MAX_VALUE gives MAX_VALUE and below
    * MIN_VALUE gives MIN_VALUE, so the cast of Math.round's long never overflows. For example, 3e9
    * gives 2147483647 and -2.5 gives -2. NaN would otherwise round to 0.
    */
   public static int roundDoubleToInt(double value) {
      if (Double.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      return value > 2.147483647E9 ? Integer.MAX_VALUE : (value < -2.147483648E9 ? Integer.MIN_VALUE : (int) Math.round(value));
   }

   /**
    * Math.round(float) already saturates at the int range, so only NaN, which it would map to 0,
    * needs its own check; 0.5f gives 1 and -0.5f gives 0.
    */
   public static int roundFloatToInt(float value) {
      if (Float.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      return Math.round(value);
   }

   /**
    * Math.round(double) saturates at the long range, so 1e19 gives Long.MAX_VALUE; only NaN is
    * rejected.
    */
   public static long roundDoubleToLong(double value) {
      if (Double.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      return Math.round(value);
   }

   // Runs the block on the receiver and completes the coroutine with its result unless it suspended.
   public static final Object awaitCoroutineResult(Continuation coroutine, Continuation receiver, Function2 block) {
      try {
         Object result;
         try {
            CoroutineIntrinsics.checkArity(2, block);
            result = block.invoke(receiver, coroutine);
         } catch (Throwable e) {
            // A throw from block is not propagated here. It is wrapped as a ThrowableHolder and
            // goes through completion like any other result.
            result = new ThrowableHolder(e, false);
         }
         Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
         // When block suspended, COROUTINE_SUSPENDED is returned as is so the caller suspends too;
         // any other result completes the coroutine once.
         if (result != outcome) {
            Object state = coroutine.makeCompletingOnce(result);
            // WAITING_CHILDREN leaves the outcome at COROUTINE_SUSPENDED. Otherwise a
            // ThrowableHolder state rethrows its cause, and any other state is unboxed into the
            // return value.
            if (state != BlockingBridge.WAITING_CHILDREN) {
               if (state instanceof ThrowableHolder) {
                  throw ((ThrowableHolder) state).cause;
               }
               outcome = BlockingBridge.unboxState(state);
            }
         }
         return outcome;
      } catch (Throwable thrown) {
         // Everything thrown, including a held cause, leaves through sneakyThrow, so checked
         // exceptions need no declaration.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Any value that is not an app.result.Failure returns normally; a Failure's exception is thrown
    * unchanged through sneakyThrow.
    */
   public static final void throwIfFailure(Object value) {
      try {
         if (value instanceof Failure) {
            throw ((Failure) value).exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Math.max(1, 0) is 1, so factor is 10 and one decimal place is kept. A fractional part of at
    * least 0.5 after scaling rounds up: 2.25f becomes 22.5, then 23, then the string "2.3".
    */
   public static final String formatRoundedFloat(float value) {
      int decimalPlaces = Math.max(1, 0);
      float factor = (float) Math.pow(10.0F, (double) decimalPlaces);
      float scaled = value * factor;
      int whole = (int) scaled;
      float rounded = (float) (scaled - (float) whole >= 0.5F ? whole + 1 : whole) / factor;
      return decimalPlaces > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
   }

   /**
    * The painter spans the whole bitmap, from offset zero to a size equal to the bitmap's width
    * and height, and quality becomes its filter quality.
    */
   public static ImagePainter createImagePainter(BitmapSource bitmapSource, int quality) {
      long src = OffsetValue.ZERO;
      Bitmap bitmap = bitmapSource.bitmap;
      long dst = FlowKt.intSize(bitmap.getWidth(), bitmap.getHeight());
      ImagePainter painter = new ImagePainter(bitmapSource, src, dst);
      painter.filterQuality = quality;
      return painter;
   }

   /**
    * Renders the canvas action menu while uiState.visible holds. The surface is positioned by
    * MeasureLambda and filled by PanelLambda, which receives a remembered boolean state.
    */
   public static final void ShowUiStateOverlay(CanvasActionMenuUiState uiState, ComposableFunction1 onEvent, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      composer.startRestartGroup(-847410512);
      Integer anchorSelectedIndex = uiState.selectedIndex;
      composer.startReplaceableGroup(1157296644);
      // The boolean state is rebuilt whenever selectedIndex differs by equals, starting true only
      // when uiState is neither expanded nor pinned; otherwise it survives recompositions.
      boolean invalid = composer.changed(anchorSelectedIndex);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == ComposerEmpty.EMPTY) {
         remembered = StateFactory.mutableStateOf(!uiState.expanded && !uiState.pinned, EmptyComposerSlot.DEFAULT_POLICY);
         composer.updateRememberedValue(remembered);
      }
      composer.endGroup(false);
      MutableState panelVisible = (MutableState) remembered;
      // When hidden, the restart group is still closed and ContentLambda registered, so a later
      // visible uiState can recompose the menu in.
      if (!uiState.visible) {
         RecomposeScope scope = composer.endRestartGroup();
         if (scope != null) {
            scope.updateBlock = new ContentLambda(uiState, onEvent, changed, 0);
         }
         return;
      }
      composer.startReplaceableGroup(-690938043);
      // With showOffset the radius is 48 dp in pixels, otherwise 0, which pins xOffset to 0 for
      // any finite angle. The call sits in its own replaceable group because it runs only on one
      // branch.
      float itemOffsetRadius = uiState.showOffset ? ComposeComponents.dpToPx(48, composer) : 0.0F;
      composer.endGroup(false);
      int panelWidth = ComposeComponents.dpToPxRounded(24, composer);
      int panelHeight = ComposeComponents.dpToPxRounded(16, composer);
      // Math.cos takes radians: an angle of 0 gives the full radius, pi gives its negative, and
      // pi/2 gives 0.
      int xOffset = roundFloatToInt((float) Math.cos(uiState.angle) * itemOffsetRadius);
      // The shape and the content colour are read from composition locals, so the surface follows
      // whichever theme encloses this call.
      Shape surfaceShape = ((N0_2) composer.consume(O0_2.a)).e;
      long surfaceContentColor = ((x_2) composer.consume(z_2.a)).n();
      z1_2.a(a_2.b(ModifierCompanion.INSTANCE, new MeasureLambda(uiState, panelHeight, panelWidth, xOffset)), surfaceShape, 0L, surfaceContentColor, 0.0F, 1, null,
              EditorUiKt.composableLambda(composer, -63120181, new PanelLambda(uiState, onEvent, changed, panelVisible)), composer, 12779520, 84);
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ContentLambda(uiState, onEvent, changed, 1);
      }
   }

   /**
    * When bit 2 of defaults is set, the configuration is replaced by
    * CameraComponentsKt.defaultConfiguration, and its slot bits 0x70 are cleared from dirty before
    * dirty reaches ScreenContent. The theme flag picks dark or light for ThemedBackground, which
    * hosts ScreenContent. No skip test is made, so the body runs on every recomposition.
    */
   public static final void EngineConfigDialog(EngineConfiguration engineConfiguration, EditorConfiguration configuration, ComposableFunction1 onClose, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(engineConfiguration, "engineConfiguration");
      // Only engineConfiguration and onClose are null-checked; configuration is first dereferenced
      // at configuration.theme.
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      composer.startRestartGroup(1634436419);
      int dirty;
      if ((defaults & 2) != 0) {
         configuration = CameraComponentsKt.defaultConfiguration(null, null, null, composer, 6, 255);
         dirty = changed & ~0x70;
      } else {
         dirty = changed;
      }
      ThemeColors.ThemedBackground(ComposeUiHelpers.isDarkTheme(configuration.theme, composer),
              EditorUiKt.composableLambda(composer, 1486523891, new ScreenContent(engineConfiguration, configuration, onClose, dirty, 1)), composer, 48, 0);
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ActionContent(engineConfiguration, configuration, onClose, changed, defaults, 1);
      }
   }

   /**
    * Builds one option row. The label is resolved from data.label and the optional tint composable
    * gives the colour. Clicks go through a remembered OptionClickLambda built from onClick and
    * data, and the row itself is drawn by ButtonComposables.OptionButton.
    */
   public static final void DataItemRow(OptionItemData data, ComposableFunction1 onClick, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      composer.startRestartGroup(1389063912);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(data) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // The mask 0x5b keeps bit 0 and two bits of each of the two slots; 18 is 2 + 16, both slots
      // "same", so only then, with the composer skipping, is the body skipped.
      if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String label = ComposeHelpers.stringResource(data.label, composer);
         composer.startReplaceableGroup(-1934938636);
         Function2 tintContent = data.tint;
         ColorValue tint;
         // A missing tint leaves tint null, which becomes ColorValue.UNSPECIFIED below. The tint
         // call sits in a replaceable group because it runs only when present.
         if (tintContent == null) {
            tint = null;
         } else {
            tint = (ColorValue) tintContent.invoke(composer, 0);
         }
         composer.endGroup(false);
         long colorValue = tint != null ? tint.value : ColorValue.UNSPECIFIED;
         composer.startReplaceableGroup(511388516);
         // Keyed on onClick and data, so the click lambda is rebuilt only when either differs;
         // both changed() calls always run.
         boolean invalid = composer.changed(onClick) | composer.changed(data);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new OptionClickLambda(onClick, 16, data);
            composer.updateRememberedValue(remembered);
         }
         composer.endGroup(false);
         ButtonComposables.OptionButton((Function0) remembered, null, data.icon, label, colorValue, false, composer, 0, 34);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeContentLambda(data, onClick, changed, 15);
      }
   }

   /**
    * Null-checks the modifier and extends it with an InsetsModifier through composeWithInspector.
    * The content lambda, a ComposableRenderer, receives onClose and the dirty bits.
    */
   public static final void CloseButton(Modifier modifier, Function0 onClose, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      composer.startRestartGroup(1387847771);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changedInstance(onClose) ? 32 : 16;
      }
      // 18 is 2 + 16: the modifier and onClose slots both report "same", so the body is skipped.
      if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         z1_2.a(ComposeUtils.composeWithInspector(modifier, o_2.v0, new InsetsModifier(3, 8)), ThemeDefaults.defaultPadding, 0L, 0L, 0.0F, 0.0F, null,
                 EditorUiKt.composableLambda(composer, 725407990, new ComposableRenderer(onClose, dirty, 4)), composer, 12582912, 124);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeContentLambda(modifier, onClose, changed, 8);
      }
   }

   /**
    * Passes assetType to SizeSpec.AssetContent with PlaybackState.Empty. dirty << 3 & 0x70 moves
    * the assetType slot from position 1 to position 2, matching its argument position there, and 6
    * is OR-ed into slot 1.
    */
   public static final void AssetTypeIcon(BlockKind assetType, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(assetType, "assetType");
      composer.startRestartGroup(-1653043611);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(assetType) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // 0xb keeps bit 0 and two bits of the single slot; 2 means "same" and not forced.
      if ((dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         SizeSpec.AssetContent(PlaybackState.Empty, assetType, false, composer, dirty << 3 & 0x70 | 6, 4);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposableDispatcher(changed, 1, assetType);
      }
   }

   /**
    * A slider fixed to the range 0 to 360, whose shown value lives in state keyed on value, so
    * each new caller value resets it. SliderCallbackLambda receives onValueChange with that state,
    * and the colours are derived from the state's current value.
    */
   public static final void SliderWithValue(float value, Modifier modifier, ComposableFunction1 onValueChange, Function0 onValueChangeFinished, Composer composer, int changed, int defaults) {
      Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
      Intrinsics.checkNotNullParameter(onValueChangeFinished, "onValueChangeFinished");
      composer.startRestartGroup(1569434394);
      int dirty;
      // Each defaulted parameter forces its slot (6, 0x30, 0x180, 0xc00, the two low bits of its
      // three) instead of comparing. Under the skip mask a forced slot reads as "same".
      if ((defaults & 1) != 0) {
         dirty = changed | 6;
      } else if ((changed & 0xe) == 0) {
         dirty = (composer.changedFloat(value) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int modifierDefault = defaults & 2;
      Modifier sliderModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         sliderModifier = modifier;
      } else if ((changed & 0x70) == 0) {
         sliderModifier = modifier;
         dirty |= composer.changed(modifier) ? 32 : 16;
      } else {
         sliderModifier = modifier;
      }
      if ((defaults & 4) != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
      }
      if ((defaults & 8) != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onValueChangeFinished) ? 2048 : 1024;
      }
      // 1170 is 2 + 16 + 128 + 1024, all four slots "same", checked under the mask 0x16db.
      if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            // The default Modifier is applied only when the body runs, and this replaced reference
            // is also what SliderLambda later receives.
            sliderModifier = ModifierCompanion.INSTANCE;
         }
         Float boxedValue = value;
         composer.startReplaceableGroup(1157296644);
         // changed() compares the boxed Float with equals, so the state is rebuilt only for a
         // different value.
         boolean invalid = composer.changed(boxedValue);
         Object remembered = composer.rememberedValue();
         EmptyComposerSlot empty = ComposerEmpty.EMPTY;
         if (invalid || remembered == empty) {
            remembered = StateFactory.mutableStateOf(value, EmptyComposerSlot.DEFAULT_POLICY);
            composer.updateRememberedValue(remembered);
         }
         composer.endGroup(false);
         MutableState progressState = (MutableState) remembered;
         // The colour components are the state's value plus the fixed 1.0, 1.0 and 1, so the
         // colours follow the state whenever it changes.
         TaskCallback colors = MotionSupport.resolve(CameraComponentsKt.wrapColor(new ColorComponents(Float.valueOf(((Number) progressState.getValue()).floatValue()), Double.valueOf(1.0),
                 Double.valueOf(1.0), Integer.valueOf(1))), composer, 1022);
         float progress = ((Number) progressState.getValue()).floatValue();
         FloatRange floatRange = new FloatRange(0.0F, 360.0F);
         composer.startReplaceableGroup(511388516);
         // Keyed on the state object and onValueChange; both changed() calls always run because of
         // the non-short-circuit OR.
         boolean callbackInvalid = composer.changed(progressState) | composer.changed(onValueChange);
         Object callback = composer.rememberedValue();
         if (callbackInvalid || callback == empty) {
            callback = new SliderCallbackLambda(onValueChange, progressState, 4);
            composer.updateRememberedValue(callback);
         }
         composer.endGroup(false);
         // dirty << 3 & 0x380 moves the modifier from slot 2 to slot 3. dirty << 6 & 0x70000 moves
         // onValueChangeFinished from slot 4 to slot 6, which match their argument positions in
         // Slider.
         SliderComposables.Slider(progress, (ComposableFunction1) callback, sliderModifier, false, floatRange, onValueChangeFinished, colors, null, null, ThemeHolder.theme, 359, composer,
                 dirty << 3 & 0x380 | 0x30000000 | dirty << 6 & 0x70000, 6, 392);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SliderLambda(value, sliderModifier, onValueChange, onValueChangeFinished, changed, defaults);
      }
   }

   /**
    * Shows libraryCategory through SizeFactory.LibraryContent, using the EffectChannel view model
    * of the current owner. anchorSelectedIndex is bound into each callback, and MiddleObject is
    * registered for restarts.
    */
   public static final void LibraryCategoryScreen(LibraryCategory libraryCategory, int anchorSelectedIndex, Function0 onClose, Function0 onCloseAssetDetails, Function0 onSearchFocus, ComposableFunction1 showAnyComposable, ContentLambda3 launchGetContent, Function2 launchCamera, Composer composer,
           int changed) {
      Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Intrinsics.checkNotNullParameter(onCloseAssetDetails, "onCloseAssetDetails");
      Intrinsics.checkNotNullParameter(onSearchFocus, "onSearchFocus");
      Intrinsics.checkNotNullParameter(showAnyComposable, "showAnyComposable");
      Intrinsics.checkNotNullParameter(launchGetContent, "launchGetContent");
      Intrinsics.checkNotNullParameter(launchCamera, "launchCamera");
      composer.startRestartGroup(-1559585555);
      int dirty;
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(libraryCategory) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         // changedInt compares the primitive index directly, without boxing it.
         dirty |= composer.changedInt(anchorSelectedIndex) ? 32 : 16;
      }
      if ((changed & 0x380) == 0) {
         dirty |= composer.changedInstance(onClose) ? 256 : 128;
      }
      if ((changed & 0x1c00) == 0) {
         dirty |= composer.changedInstance(onCloseAssetDetails) ? 2048 : 1024;
      }
      if ((changed & 0xe000) == 0) {
         dirty |= composer.changedInstance(onSearchFocus) ? 16384 : 8192;
      }
      if ((changed & 0x70000) == 0) {
         dirty |= composer.changedInstance(showAnyComposable) ? 131072 : 65536;
      }
      if ((changed & 0x380000) == 0) {
         dirty |= composer.changedInstance(launchGetContent) ? 1048576 : 524288;
      }
      if ((changed & 0x1c00000) == 0) {
         dirty |= composer.changedInstance(launchCamera) ? 8388608 : 4194304;
      }
      // The target is the sum of the eight "same" values, 2 through 4194304, so any slot reporting
      // a difference forces the body to run.
      if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(1729797275);
         // With no owner in the composition, the IllegalStateException below is thrown.
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
         // The store of owner returns the same EffectChannel across recompositions under that
         // owner, with extras taken from the owner's default factory when it has one.
         ViewModel viewModel = Constraints.viewModel(EffectChannel.class, owner, null, extras, composer);
         composer.endGroup(false);
         EffectChannel assetEngine = (EffectChannel) viewModel;
         ActionLambda assetAction = new ActionLambda(assetEngine, anchorSelectedIndex, onClose, 1);
         ComposeContentLambda closeAction = new ComposeContentLambda(assetEngine, anchorSelectedIndex, onClose, 11);
         Integer boxedIndex = anchorSelectedIndex;
         composer.startReplaceableGroup(511388516);
         // The get-content callback keeps its instance until launchGetContent or the index
         // changes; the camera callback below follows the same rule.
         boolean invalid = composer.changed(launchGetContent) | composer.changed(boxedIndex);
         Object remembered = composer.rememberedValue();
         EmptyComposerSlot empty = ComposerEmpty.EMPTY;
         if (invalid || remembered == empty) {
            remembered = new GetContentLambda(launchGetContent, anchorSelectedIndex, 3);
            composer.updateRememberedValue(remembered);
         }
         composer.endGroup(false);
         Function2 onGetContent = (Function2) remembered;
         Integer boxedCameraIndex = anchorSelectedIndex;
         composer.startReplaceableGroup(511388516);
         boolean cameraChanged = composer.changed(launchCamera);
         boolean cameraInvalid = composer.changed(boxedCameraIndex) | cameraChanged;
         Object cameraRemembered = composer.rememberedValue();
         if (cameraInvalid || cameraRemembered == empty) {
            cameraRemembered = new ParamFunction(launchCamera, anchorSelectedIndex, 1);
            composer.updateRememberedValue(cameraRemembered);
         }
         composer.endGroup(false);
         ComposableFunction1 onLaunchCamera = (ComposableFunction1) cameraRemembered;
         FontSpec categorySpec = LibraryCategory.defaultSpec;
         // Shifting by 3 moves the caller's slots 3 to 6 to LibraryContent's slots 4 to 7, while
         // libraryCategory keeps slot 1 through dirty & 0xe.
         int shifted = dirty << 3;
         SizeFactory.LibraryContent(libraryCategory, assetAction, closeAction, onClose, onCloseAssetDetails, onSearchFocus, showAnyComposable, onGetContent, onLaunchCamera, composer,
                 8 | dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new MiddleObject(libraryCategory, anchorSelectedIndex, onClose, onCloseAssetDetails, onSearchFocus, showAnyComposable, launchGetContent, launchCamera, changed);
      }
   }

   /**
    * Fills the modifier, pads it by 4, and draws a seven-colour GradientShader through
    * GradientColorLambda with AppUiUtils.DrawOnModifier. The shader is remembered without keys,
    * and the draw block is keyed on the border and the shader.
    */
   public static final void ColorPaletteBox(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1414056257);
      int modifierDefault = defaults & 1;
      if (((modifierDefault != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = ModifierCompanion.INSTANCE;
         }
         float border = 4;
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         EmptyComposerSlot empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            ColorValue[] colors = new ColorValue[7];
            colors[0] = new ColorValue(ColorKt.color(4293677393L));
            colors[1] = new ColorValue(ColorKt.color(4294957824L));
            colors[2] = new ColorValue(ColorKt.color(4278253824L));
            colors[3] = new ColorValue(ColorKt.color(4278254828L));
            colors[4] = new ColorValue(ColorKt.color(4280094435L));
            colors[5] = new ColorValue(ColorKt.color(4294916036L));
            colors[6] = new ColorValue(ColorKt.color(4294911774L));
            List colorList = CollectionsKtIndex.listOf(colors);
            long start = ColorConstants.ZERO;
            long end = ColorConstants.INFINITE;
            remembered = new GradientShader(colorList, null, start, end, 0);
            composer.updateRememberedValue(remembered);
         }
         composer.endGroup(false);
         Brush gradient = (Brush) remembered;
         Modifier boxModifier = ModifierFactory.padding(ModifierFactory.fillMaxSize(modifier), border);
         Dp colorBorderWidth = new Dp(border);
         composer.startReplaceableGroup(511388516);
         // The non-short-circuit OR makes both changed() calls run, so the slot reads stay the
         // same on every pass.
         boolean invalid = composer.changed(colorBorderWidth) | composer.changed(gradient);
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == empty) {
            drawBlock = new GradientColorLambda(border, gradient, 3);
            composer.updateRememberedValue(drawBlock);
         }
         composer.endGroup(false);
         AppUiUtils.DrawOnModifier(boxModifier, (ComposableFunction1) drawBlock, composer, 0);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ScrollbarLambda(modifier, changed, defaults, 0);
      }
   }

   /**
    * Checks a start/end pair against size, where endIndex may equal size. Ends outside 0..size
    * raise IndexOutOfBoundsException naming all three numbers, and reversed ends raise
    * IllegalArgumentException. For example, (2, 5, 4) fails the first test, (3, 2, 4) fails the
    * second, and the empty (2, 2, 4) passes.
    */
   public static void checkStartEndIndices(int startIndex, int endIndex, int size) {
      if (startIndex < 0 || endIndex > size) {
         throw new IndexOutOfBoundsException(StringBuilders.builderOf("startIndex: ", startIndex, ", endIndex: ", endIndex, ", size: ").append(size)
                 .toString());
      }
      if (startIndex > endIndex) {
         throw new IllegalArgumentException(MiscUtils.formatPair(startIndex, endIndex, "startIndex: ", " > endIndex: "));
      }
   }

   /**
    * Same rules as checkStartEndIndices under from/to names: (0, 0, 0) passes, while (-1, 0, 0)
    * raises IndexOutOfBoundsException.
    */
   public static void checkFromToIndices(int fromIndex, int toIndex, int size) {
      if (fromIndex < 0 || toIndex > size) {
         throw new IndexOutOfBoundsException(StringBuilders.builderOf("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ").append(size)
                 .toString());
      }
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException(MiscUtils.formatPair(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
      }
   }

   /**
    * Produces the Failure type that throwIfFailure recognises and rethrows.
    */
   public static final Failure wrapFailure(Throwable exception) {
      Intrinsics.checkNotNullParameter(exception, "exception");
      return new Failure(exception);
   }

   // Returns the first index in [start, limit) whose date-character test equals !matchSeparators, else limit.
   public static int findTokenBoundary(int start, int limit, String text, boolean matchSeparators) {
      int next;
      for (; start < limit; start = next) {
         next = start + 1;
         char c = text.charAt(start);
         // The test is true for digits, ASCII letters, colon, control characters other than tab,
         // and anything from 0x7f up. It is false for tab, space and other ASCII punctuation. In
         // "12:30:00 GMT", searching from 1 with matchSeparators true stops at 8, the space.
         if ((c < ' ' && c != '\t' || c >= '\u007f' || c <= '9' && '0' <= c
                 || c <= 'z' && 'a' <= c || c <= 'Z' && 'A' <= c || c == ':') == !matchSeparators) {
            return start;
         }
      }
      return limit;
   }

   public static final boolean equalInts(int first, int second) {
      return first == second;
   }

   public static final ImageVector getAddIcon() {
      // A cached vector is returned at once; the path is assembled only while addIcon is null.
      ImageVector cached = addIcon;
      if (cached != null) {
         return cached;
      }
      float width;
      float height = width = (float) 24.0;
      ImageVectorBuilder builder = new ImageVectorBuilder("Add", width, height, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidColorBrush fill = new SolidColorBrush(ColorKt.color(4280032031L));
      PathBuilder path = ChangeStringFormatter.startPath(20.0F, 13.0F, 13.0F, 20.0F, 11.0F);
      MiscUtils.appendLines(path, 13.0F, 4.0F, 11.0F, 11.0F);
      MiscUtils.appendLines(path, 4.0F, 13.0F, 11.0F, 20.0F);
      path.verticalLineTo(13.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 0.0F, 0, 4.0F);
      // Storing before returning is what lets the null check above reuse the vector.
      return addIcon = builder.build();
   }

   /**
    * The first subpath is a square from 3 to 21 whose corners are rounded by cubic curves ending 2
    * units from each corner. The second, a plain square from 5 to 19, lies inside it, followed by
    * a polyline through (6, 17), (18, 17), (14.25, 12), (11.25, 16) and (9, 13).
    */
   public static final ImageVector getImageOutlineIcon() {
      ImageVector cached = imageOutlineIcon;
      if (cached != null) {
         return cached;
      }
      float width;
      float height = width = (float) 24.0;
      ImageVectorBuilder builder = new ImageVectorBuilder("Imageoutline", width, height, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidColorBrush fill = new SolidColorBrush(ColorKt.color(4282991951L));
      PathBuilder path = ChangeStringFormatter.startAt(5.0F, 21.0F);
      path.curveTo(4.45F, 21.0F, 3.979F, 20.8043F, 3.587F, 20.413F);
      path.curveTo(3.1957F, 20.021F, 3.0F, 19.55F, 3.0F, 19.0F);
      path.verticalLineTo(5.0F);
      path.curveTo(3.0F, 4.45F, 3.1957F, 3.979F, 3.587F, 3.587F);
      path.curveTo(3.979F, 3.1957F, 4.45F, 3.0F, 5.0F, 3.0F);
      path.horizontalLineTo(19.0F);
      path.curveTo(19.55F, 3.0F, 20.021F, 3.1957F, 20.413F, 3.587F);
      path.curveTo(20.8043F, 3.979F, 21.0F, 4.45F, 21.0F, 5.0F);
      path.verticalLineTo(19.0F);
      path.curveTo(21.0F, 19.55F, 20.8043F, 20.021F, 20.413F, 20.413F);
      path.curveTo(20.021F, 20.8043F, 19.55F, 21.0F, 19.0F, 21.0F);
      path.horizontalLineTo(5.0F);
      path.close();
      path.moveTo(5.0F, 19.0F);
      path.horizontalLineTo(19.0F);
      path.verticalLineTo(5.0F);
      path.horizontalLineTo(5.0F);
      path.verticalLineTo(19.0F);
      path.close();
      path.moveTo(6.0F, 17.0F);
      path.horizontalLineTo(18.0F);
      path.lineTo(14.25F, 12.0F);
      path.lineTo(11.25F, 16.0F);
      ComposeCompat.addLines(path, 9.0F, 13.0F, 6.0F, 17.0F);
      path.moveTo(5.0F, 19.0F);
      path.verticalLineTo(5.0F);
      path.verticalLineTo(19.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, 0, fill, 0.0F, 0, 4.0F);
      return imageOutlineIcon = builder.build();
   }

   public static float parseControlPoint(String[] controlPoints, int index) {
      float controlPoint = Float.parseFloat(controlPoints[index]);
      if (controlPoint < 0.0F || controlPoint > 1.0F) {
         throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: "
                 + controlPoint);
      }
      return controlPoint;
   }

   /**
    * The first subpath is a round shape of radius 6.5 about (9.5, 9.5), extended by straight lines
    * out to (20.49, 19) and (19, 20.49). The second is a circle of radius 4.5 about the same
    * centre, lying inside the first.
    */
   public static final ImageVector getSearchIcon() {
      ImageVector cached = searchIcon;
      if (cached != null) {
         return cached;
      }
      float width;
      float height = width = (float) 24.0;
      ImageVectorBuilder builder = new ImageVectorBuilder("Search", width, height, 24.0F, 24.0F, 0L, 0, false, 224);
      SolidColorBrush fill = new SolidColorBrush(ColorKt.color(4280032031L));
      PathBuilder path = ComposeCompat.startWithLine(14.76F, 13.27F, 20.49F, 19.0F);
      path.lineTo(19.0F, 20.49F);
      path.lineTo(13.27F, 14.76F);
      path.curveTo(12.2F, 15.53F, 10.91F, 16.0F, 9.5F, 16.0F);
      path.curveTo(5.91F, 16.0F, 3.0F, 13.09F, 3.0F, 9.5F);
      path.curveTo(3.0F, 5.91F, 5.91F, 3.0F, 9.5F, 3.0F);
      path.curveTo(13.09F, 3.0F, 16.0F, 5.91F, 16.0F, 9.5F);
      path.curveTo(16.0F, 10.91F, 15.53F, 12.2F, 14.76F, 13.27F);
      path.close();
      path.moveTo(9.5F, 5.0F);
      path.curveTo(7.01F, 5.0F, 5.0F, 7.01F, 5.0F, 9.5F);
      path.curveTo(5.0F, 11.99F, 7.01F, 14.0F, 9.5F, 14.0F);
      path.curveTo(11.99F, 14.0F, 14.0F, 11.99F, 14.0F, 9.5F);
      path.curveTo(14.0F, 7.01F, 11.99F, 5.0F, 9.5F, 5.0F);
      path.close();
      ImageVectorBuilder.addPath(builder, path.nodes, 1, fill, 0.0F, 0, 4.0F);
      return searchIcon = builder.build();
   }

   /**
    * Returns -1, 0 or 1 by sign; 0 maps to 0.
    */
   public static int signum(int value) {
      return value < 0 ? -1 : (value > 0 ? 1 : 0);
   }

   public static final Modifier withoutIndication(InteractionSource interactionSource, Modifier modifier, boolean enabled) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
      return ComposeUtils.composeWithInspector(modifier, o_2.v0, new InteractionLambda(interactionSource, enabled, 2));
   }

   /**
    * API 33 and above returns true. On API 32 a preview build also counts when its codename is not
    * REL and, uppercased with the ROOT locale, sorts at or after "TIRAMISU". Codename "Tiramisu"
    * on 32 gives true, while "S" gives false.
    */
   public static boolean isTiramisuOrLater() {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < 33) {
         if (sdkInt >= 32) {
            String codename = Build.VERSION.CODENAME;
            if (!"REL".equals(codename)) {
               Locale locale = Locale.ROOT;
               if (codename.toUpperCase(locale).compareTo("Tiramisu".toUpperCase(locale)) >= 0) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   public static boolean isFromSource(MotionEvent event, int source) {
      // Every bit of source must be present in the event's source, so a multi-bit source needs a
      // full match, and a source of 0 always matches.
      return (event.getSource() & source) == source;
   }

   /**
    * Only the "name(" prefix and ")" suffix are checked, so "path()" matches "path" as does
    * "path(a)(b)".
    */
   public static boolean isFunctionCall(String string, String name) {
      return string.startsWith(name.concat("(")) && string.endsWith(")");
   }

   // Maps a char range to grapheme indices using a character BreakIterator.
   public static Pair<Integer, Integer> findGraphemeRange(CharSequence text, int startIndex, int endIndex) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      // Both indices negative means nothing to search, so the pair is returned as given.
      if (startIndex < 0 && endIndex < 0) {
         Integer boxedStart = startIndex;
         Integer boxedEnd = endIndex;
         return new Pair<>(boxedStart, boxedEnd);
      }
      BreakIterator breakIterator = BreakIterator.getCharacterInstance();
      breakIterator.setText(text.toString());
      int index = 0;
      int startGrapheme = -1;
      int endGrapheme = -1;
      while (true) {
         search: {
            // The first boundary at or past startIndex gives the start: an exact hit uses this
            // ordinal, and an overshoot uses the previous one, because startIndex falls inside
            // that cluster.
            if (startIndex >= 0 && breakIterator.current() >= startIndex && startGrapheme == -1) {
               if (breakIterator.current() == startIndex) {
                  startGrapheme = index;
               } else {
                  startGrapheme = index - 1;
               }
               if (endIndex < 0 || endGrapheme != -1) {
                  break search;
               }
            }
            // When the start is already known or not wanted, the plain break exits the loop,
            // skipping the copy at the end, so the current index is the end ordinal.
            if (endIndex >= 0 && breakIterator.current() >= endIndex && endGrapheme == -1) {
               if (startIndex < 0 || startGrapheme != -1) {
                  break;
               }
               endGrapheme = index;
            }
            // Past the last boundary next() returns BreakIterator.DONE (-1), and a side whose
            // index lies beyond the text stays -1.
            if (breakIterator.next() != -1) {
               index++;
               continue;
            }
         }
         // Every exit from the labeled block takes the end from endGrapheme, which stays -1 when
         // no end was requested.
         index = endGrapheme;
         break;
      }
      Integer boxedStart = startGrapheme;
      Integer boxedEnd = index;
      return new Pair<>(boxedStart, boxedEnd);
   }

   // Parses time, day, month-name and year tokens into epoch milliseconds; throws when a field is missing or out of range.
   public static long parseDateMillis(int limit, String text) {
      // pos is the start of the first run of date characters, and end is the next separator after
      // pos, so each matcher region covers exactly one token.
      int pos = findTokenBoundary(0, limit, text, false);
      Matcher matcher = DatePatterns.TIME_PATTERN.matcher(text);
      int year = -1;
      int hour = -1;
      int dayOfMonth = -1;
      int month = -1;
      int minute = -1;
      int second = -1;
      int end;
      for (; pos < limit; pos = findTokenBoundary(end, limit, text, false)) {
         end = findTokenBoundary(pos + 1, limit, text, true);
         matcher.region(pos, end);
         token: {
            // A token fills the first still-empty field whose pattern it matches, tried in the
            // order time, day of month, month, year; once a field is set, later tokens matching
            // only its pattern are ignored.
            if (hour == -1 && matcher.usePattern(DatePatterns.TIME_PATTERN).matches()) {
               hour = Integer.parseInt(matcher.group(1));
               minute = Integer.parseInt(matcher.group(2));
               second = Integer.parseInt(matcher.group(3));
            } else if (dayOfMonth == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches()) {
               dayOfMonth = Integer.parseInt(matcher.group(1));
            } else {
               if (month == -1) {
                  Pattern monthPattern = DatePatterns.MONTH_PATTERN;
                  if (matcher.usePattern(monthPattern).matches()) {
                     String monthName = matcher.group(1).toLowerCase(Locale.US);
                     // The month number is where the lowercased name first occurs in
                     // MONTH_PATTERN's own source text, integer-divided by 4; the calendar step
                     // later subtracts 1.
                     month = StringSearch.indexOf(monthPattern.pattern(), monthName, 0, false, 6) / 4;
                     break token;
                  }
               }
               if (year == -1 && matcher.usePattern(DatePatterns.YEAR_PATTERN).matches()) {
                  year = Integer.parseInt(matcher.group(1));
               }
            }
         }
         // Steps past the separator that ended the token before the search for the next token
         // start.
         end++;
      }
      // Two-digit years are widened: 70 to 99 become 1970 to 1999, and 0 to 69 become 2000 to
      // 2069. So 94 gives 1994 and 5 gives 2005, while a missing year stays -1 and fails the next
      // check.
      if (70 <= year && year < 100) {
         year += 1900;
      }
      if (year >= 0 && year < 70) {
         year += 2000;
      }
      // All six checks throw the same "Failed requirement." message, so the exception does not say
      // which field was missing or out of range.
      if (year < 1601) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (month == -1) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      // The day is only range-checked to 1 to 31. A date such as day 31 of a 30-day month is
      // rejected by the non-lenient calendar, whose getTimeInMillis throws
      // IllegalArgumentException.
      if (1 > dayOfMonth || dayOfMonth >= 32) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (hour < 0 || hour >= 24) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (minute < 0 || minute >= 60) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      if (second < 0 || second >= 60) {
         throw new IllegalArgumentException("Failed requirement.".toString());
      }
      // The numeric fields are Calendar.YEAR (1), MONTH (2, zero-based, hence month - 1),
      // DAY_OF_MONTH (5), HOUR_OF_DAY (11), MINUTE (12), SECOND (13) and MILLISECOND (14), taken
      // in DateUtil.DEFAULT_ZONE.
      Calendar calendar = new GregorianCalendar(DateUtil.DEFAULT_ZONE);
      calendar.setLenient(false);
      calendar.set(1, year);
      calendar.set(2, month - 1);
      calendar.set(5, dayOfMonth);
      calendar.set(11, hour);
      calendar.set(12, minute);
      calendar.set(13, second);
      calendar.set(14, 0);
      return calendar.getTimeInMillis();
   }

   public static TypedValue resolveThemeValue(Context context, int attr) {
      TypedValue value = new TypedValue();
      // resolveRefs true follows references to the final value; an unresolved attribute gives
      // null, which resolveIntAttributeOr and requireThemeAttribute both test.
      if (context.getTheme().resolveAttribute(attr, value, true)) {
         return value;
      }
      return null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast means no runtime check, so the original throwable escapes unchanged and
      // the method never returns normally.
      throw (T) thrown;
   }
}
