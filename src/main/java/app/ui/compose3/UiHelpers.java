/*
 * Holds Compose helpers of several kinds: a plus-sign vector icon that is built on first use and
 * kept in a static field, and a lookup that turns char offsets into grapheme ordinals with a
 * BreakIterator. It also has a padded box painted with a seven-color gradient, the canvas's
 * floating action menu, and a library category screen backed by a view model. Each composable
 * follows one protocol. It opens a restart group, folds the caller's changed bits and the
 * composer's comparisons into a dirty mask, and skips the body when nothing differs. It then
 * remembers derived objects under keys and registers an update block that calls the method again.
 * ShowUiStateOverlay rounds its horizontal offset with roundFloatToInt, and throwIfFailure
 * rethrows a Result failure through sneakyThrow.
 */
package app.ui.compose3;

import androidx.compose.foundation.CanvasKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import app.animation.ActionLambda;
import app.animation2.ComposeContentLambda;
import app.asset.loader.EffectChannel;
import app.asset.loader.ComposableWrapper;
import app.asset.loader.ParamFunction;
import app.canvas.menu.CanvasActionMenuUiState;
import app.content.GetContentLambda;
import app.library.screen.SizeFactory;
import app.library.ui.LibraryCategory;
import app.canvas.menu.CanvasMenuBridges;
import app.canvas.menu.ContentLambda;
import app.canvas.menu.MeasureLambda;
import app.common.ValueText;
import app.editor.PanelLambda;
import app.common.VectorIcons;
import app.motion.GradientColorLambda;
import app.ui.compose2.ScrollbarLambda;

import java.text.BreakIterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// The part of UiHelpers that the build uses (findGraphemeRange for the engine layer, ColorPaletteBox for
// ThemeHolder's slider track, getAddIcon for editor/ui2/TextButtonContent, roundFloatToInt for
// adjustment/ValueUpdateLambda, throwIfFailure for motion/SliderDragEndLambda and the asset-list coroutines
// of asset/loader, the icon cache field cachedCheckCircleIcon for editor/handlers/StatusContent,
// ShowUiStateOverlay, the canvas's floating menu, for editor/screen/EditorHost; LibraryCategoryScreen, the
// library's replace screen, for asset/loader/LibrarySheet); the whole
// class, with these methods, is still in unbuilt/.
public final class UiHelpers {
   /**
    * Cache for getAddIcon: null until the first call builds the vector, after which that same
    * instance is returned.
    */
   public static ImageVector addIcon;

   // The cache of StatusContent's check-circle icon (case 8), one of the whole class's icon fields.
   public static ImageVector cachedCheckCircleIcon;

   // The outlined path steps are written out: startPath is moveTo and three lines, appendLines four lines.
   public static final ImageVector getAddIcon() {
      // A stored vector is returned at once, so the builder below runs only while the field is
      // still null.
      ImageVector cached = addIcon;
      if (cached != null) {
         return cached;
      }
      float width;
      float height = width = (float) 24.0;
      ImageVector.Builder builder = VectorIcons.vectorBuilder("Add", width, height, 24.0F, 24.0F);
      SolidColor fill = VectorIcons.solidColor(4280032031L);
      // The twelve segments trace a plus outline starting at (20, 13): each arm is 2 units thick
      // (11 to 13) and reaches from 4 to 20, so the cross is centred on (12, 12).
      PathBuilder path = new PathBuilder().moveTo(20.0F, 13.0F).horizontalLineTo(13.0F).verticalLineTo(20.0F).horizontalLineTo(11.0F);
      path.verticalLineTo(13.0F).horizontalLineTo(4.0F).verticalLineTo(11.0F).horizontalLineTo(11.0F);
      path.verticalLineTo(4.0F).horizontalLineTo(13.0F).verticalLineTo(11.0F).horizontalLineTo(20.0F);
      path.verticalLineTo(13.0F);
      path.close();
      VectorIcons.addPath(builder, path.getNodes(), 0, fill, 0.0F, 0, 4.0F);
      // The vector is stored in addIcon before it is returned, which is what the null check above
      // relies on for later calls.
      return addIcon = builder.build();
   }

   // Maps a char range to grapheme indices using a character BreakIterator.
   public static Pair<Integer, Integer> findGraphemeRange(CharSequence text, int startIndex, int endIndex) {
      // A null text fails here with the Kotlin null-parameter exception before either index is
      // looked at.
      Intrinsics.checkNotNullParameter(text, "<this>");
      // With both indices negative there is nothing to search, so the pair comes back unchanged,
      // e.g. (-1, -1) stays (-1, -1). A negative index on only one side means that side is not
      // searched.
      if (startIndex < 0 && endIndex < 0) {
         Integer boxedStart = startIndex;
         Integer boxedEnd = endIndex;
         return new Pair<>(boxedStart, boxedEnd);
      }
      // The character instance steps over user-perceived characters, so a base letter with
      // combining marks or a surrogate pair is one step; index counts the boundaries passed so
      // far, which is the grapheme ordinal at current().
      BreakIterator breakIterator = BreakIterator.getCharacterInstance();
      breakIterator.setText(text.toString());
      int index = 0;
      int startGrapheme = -1;
      int endGrapheme = -1;
      while (true) {
         search: {
            // The start is settled at the first boundary at or past startIndex. An exact hit gives
            // this ordinal, and an overshoot means startIndex lies inside the previous cluster, so
            // index - 1 is used. With boundaries 0, 2, 3 and startIndex 1, current() first reaches
            // 2 at index 1, giving startGrapheme 0.
            if (startIndex >= 0 && breakIterator.current() >= startIndex && startGrapheme == -1) {
               if (breakIterator.current() == startIndex) {
                  startGrapheme = index;
               } else {
                  startGrapheme = index - 1;
               }
               // Leaving the labeled block, rather than the loop, sends control to the copy of
               // endGrapheme into index. This happens when no end was asked for, or when the end
               // was already found because endIndex lies before startIndex.
               if (endIndex < 0 || endGrapheme != -1) {
                  break search;
               }
            }
            // The end is taken at the first boundary at or past endIndex. If the start is already
            // settled or not wanted, the plain break leaves the while loop itself and skips the
            // copy below, so the current index becomes the end. For "ab" with startIndex 1 and
            // endIndex 2 the result is (1, 2).
            if (endIndex >= 0 && breakIterator.current() >= endIndex && endGrapheme == -1) {
               if (startIndex < 0 || startGrapheme != -1) {
                  break;
               }
               // Reached only when the end boundary comes before the start is found; the end
               // ordinal is kept and the scan keeps looking for the start.
               endGrapheme = index;
            }
            // next() returns BreakIterator.DONE, which is -1, past the last boundary. An index
            // beyond the text is then never reached, and its side stays -1.
            if (breakIterator.next() != -1) {
               index++;
               continue;
            }
         }
         // Every exit from the labeled block takes the end from endGrapheme, which is still -1
         // when no end was requested or reached.
         index = endGrapheme;
         break;
      }
      Integer boxedStart = startGrapheme;
      Integer boxedEnd = index;
      return new Pair<>(boxedStart, boxedEnd);
   }

   /**
    * Fills the modifier's space, insets it by the border value 4 and paints it with a seven-color
    * gradient through GradientColorLambda on a Canvas; bit 1 of defaults swaps in the empty
    * Modifier. The gradient is built once for this slot, while the draw block is rebuilt only when
    * the border or the gradient differs.
    */
   public static final void ColorPaletteBox(Modifier modifier, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(-1414056257);
      int modifierDefault = defaults & 1;
      // A defaulted modifier forces its slot to 6; otherwise the composer stores 4 for a different
      // modifier or 2 for the same one. The body is skipped only if the bits masked by 0xb equal 2
      // and the composer is skipping.
      if (((modifierDefault != 0 ? changed | 6 : (changed & 0xe) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }
         // The same number serves as padding and, wrapped as a Dp, as a remember key for the draw
         // block.
         float border = 4;
         composer.startReplaceableGroup(-492369756);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // No keys are involved: the gradient brush is made on first composition and reused for as
         // long as this slot stays in the composition.
         if (remembered == empty) {
            Object[] colors = new Object[7];
            colors[0] = ValueText.boxColor(ColorKt.Color(4293677393L));
            colors[1] = ValueText.boxColor(ColorKt.Color(4294957824L));
            colors[2] = ValueText.boxColor(ColorKt.Color(4278253824L));
            colors[3] = ValueText.boxColor(ColorKt.Color(4278254828L));
            colors[4] = ValueText.boxColor(ColorKt.Color(4280094435L));
            colors[5] = ValueText.boxColor(ColorKt.Color(4294916036L));
            colors[6] = ValueText.boxColor(ColorKt.Color(4294911774L));
            List colorList = CollectionsKt.listOf(colors);
            long start = ValueText.OFFSET_ZERO;
            long end = ValueText.OFFSET_INFINITE;
            remembered = ValueText.linearGradient(colorList, null, start, end, 0);
            composer.updateRememberedValue(remembered);
         }
         composer.endReplaceableGroup();
         Brush gradient = (Brush) remembered;
         Modifier boxModifier = ValueText.padding(ValueText.fillMaxSize(modifier), border);
         Dp colorBorderWidth = ValueText.dpBox(border);
         composer.startReplaceableGroup(511388516);
         // The non-short-circuit OR makes both changed() calls run, so the composer reads the same
         // number of slots on every pass.
         boolean invalid = composer.changed(colorBorderWidth) | composer.changed(gradient);
         Object drawBlock = composer.rememberedValue();
         if (invalid || drawBlock == empty) {
            drawBlock = new GradientColorLambda(border, gradient, 3);
            composer.updateRememberedValue(drawBlock);
         }
         composer.endReplaceableGroup();
         // Canvas is sized by boxModifier and runs the remembered draw block whenever it draws.
         CanvasKt.Canvas(boxModifier, (Function1) drawBlock, composer, 0);
      }
      // When the composer returns a scope, ScrollbarLambda is registered as the block that
      // recomposition runs for this group, with the same modifier, changed and defaults.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ScrollbarLambda(modifier, changed, defaults, 0));
      }
   }

   /**
    * The canvas's floating menu over the selected block: a surface that MeasureLambda places
    * beside the block, holding PanelLambda case 1's buttons, which send their events to onEvent.
    * The library calls Java cannot spell go through CanvasMenuBridges.
    */
   public static final void ShowUiStateOverlay(CanvasActionMenuUiState uiState, Function1 onEvent, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(uiState, "uiState");
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      composer.startRestartGroup(-847410512);
      // The menu's mode (0: duplicate and delete, 1: bring forward and backward) is recreated
      // whenever the selected block changes, so a new selection resets it. It starts at 1 only
      // when the block can be neither duplicated nor deleted.
      Integer anchorSelectedIndex = uiState.selectedBlock;
      composer.startReplaceableGroup(1157296644);
      // changed() compares the boxed selectedBlock with equals, so only a different index, not a
      // different uiState instance, rebuilds the state.
      boolean invalid = composer.changed(anchorSelectedIndex);
      Object remembered = composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         // With the structural equality policy, writing a value equal to the current one does not
         // notify readers.
         remembered = SnapshotStateKt.mutableStateOf(!uiState.isDuplicateAllowed && !uiState.isDeleteAllowed ? 1 : 0, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(remembered);
      }
      composer.endReplaceableGroup();
      MutableState panelVisible = (MutableState) remembered;
      // The hidden path still closes its restart group and registers ContentLambda before
      // returning, so a later uiState with show set can recompose the menu into view; the
      // remembered mode is kept meanwhile.
      if (!uiState.show) {
         ScopeUpdateScope scope = composer.endRestartGroup();
         if (scope != null) {
            scope.updateScope(new ContentLambda(uiState, onEvent, changed, 0));
         }
         return;
      }
      // The group brackets a call that runs only when the gizmo is present, which keeps later
      // slots aligned either way.
      composer.startReplaceableGroup(-690938043);
      float itemOffsetRadius = uiState.isGizmoPresent ? CanvasMenuBridges.dpToPx(48, composer, 6) : 0.0F;
      composer.endReplaceableGroup();
      // Both sizes are rounded to whole pixels and passed to MeasureLambda together with xOffset.
      int panelWidth = CanvasMenuBridges.dpToPxRounded(24, composer, 6);
      int panelHeight = CanvasMenuBridges.dpToPxRounded(16, composer, 6);
      // Math.cos takes radians. An angle of 0 gives the full radius (48 dp in px) and pi/2 gives
      // 0. Without the gizmo the offset is always 0.
      int xOffset = roundFloatToInt((float) Math.cos(uiState.selectedBlockRotation) * itemOffsetRadius);
      // The corner shape is the extraLarge entry of the LocalShapes in scope, so the surface
      // follows the enclosing MaterialTheme.
      Shape surfaceShape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getExtraLarge();
      // The panel content is a restartable composable lambda that captures panelVisible, so the
      // mode state reaches PanelLambda.
      CanvasMenuBridges.surface(CanvasMenuBridges.layout(Modifier.Companion, new MeasureLambda(uiState, panelHeight, panelWidth, xOffset)), surfaceShape, 1, (kotlin.jvm.functions.Function2)
              ComposableLambdaKt.composableLambda(composer, -63120181, true, new PanelLambda(uiState, onEvent, changed, panelVisible)), composer, 0);
      // This registration mirrors the hidden path's, apart from ContentLambda's last argument;
      // both pass the caller's original changed bits.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ContentLambda(uiState, onEvent, changed, 1));
      }
   }

   /**
    * NaN is rejected because Math.round would turn it into 0. Other values round half up, e.g.
    * 2.5f gives 3 and -2.5f gives -2, and values outside the int range saturate at
    * Integer.MIN_VALUE or MAX_VALUE.
    */
   public static int roundFloatToInt(float value) {
      if (Float.isNaN(value)) {
         throw new IllegalArgumentException("Cannot round NaN value.");
      }
      return Math.round(value);
   }

   /**
    * Any value that is not a kotlin Result.Failure, null included, returns normally. A Failure's
    * stored exception is rethrown as it is, checked or not, without a throws clause.
    */
   public static final void throwIfFailure(Object value) {
      try {
         if (value instanceof Failure) {
            throw ((Failure) value).exception;
         }
      } catch (Throwable thrown) {
         // The catch routes the throwable through sneakyThrow, whose RuntimeException return type
         // lets the call be written as a throw statement.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so no check runs and the original throwable
      // propagates whatever its type; the method never returns normally.
      throw (T) thrown;
   }
   /**
    * Shows one library category through SizeFactory.LibraryContent, backed by the EffectChannel
    * view model of the current ViewModelStoreOwner. anchorSelectedIndex is bound into every
    * callback built here.
    */
   public static final void LibraryCategoryScreen(LibraryCategory libraryCategory, int anchorSelectedIndex, Function0 onClose, Function0 onCloseAssetDetails, Function0 onSearchFocus, Function1 showAnyComposable, Function3 launchGetContent, Function2 launchCamera, Composer composer,
           int changed) {
      // All seven reference parameters are null-checked before the restart group opens, so a null
      // fails before the composer is touched.
      Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
      Intrinsics.checkNotNullParameter(onClose, "onClose");
      Intrinsics.checkNotNullParameter(onCloseAssetDetails, "onCloseAssetDetails");
      Intrinsics.checkNotNullParameter(onSearchFocus, "onSearchFocus");
      Intrinsics.checkNotNullParameter(showAnyComposable, "showAnyComposable");
      Intrinsics.checkNotNullParameter(launchGetContent, "launchGetContent");
      Intrinsics.checkNotNullParameter(launchCamera, "launchCamera");
      composer.startRestartGroup(-1559585555);
      int dirty;
      // Each parameter owns three bits of changed, starting at bit 1. Bits already set by the
      // caller are kept; otherwise the composer compares the argument with the previous call and
      // stores 4 for different or 2 for same. Lambdas are compared by instance, and the category
      // and boxed index by equals.
      if ((changed & 0xe) == 0) {
         dirty = (composer.changed(libraryCategory) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x70) == 0) {
         dirty |= composer.changed(anchorSelectedIndex) ? 32 : 16;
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
      // 4793490 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, the "same" value of all
      // eight slots. The body is skipped only when the masked bits match that sum exactly and the
      // composer is skipping.
      if ((dirty & 0x16db6db) == 4793490 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceableGroup(1729797275);
         // Without an owner in the composition, this throws IllegalStateException.
         ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
         if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
         }
         // Owners that provide default creation extras pass them to the factory; any other owner
         // gets the empty extras.
         CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
         // The view model is looked up in the owner's store by class, so compositions under the
         // same owner share one EffectChannel instead of creating new ones.
         ViewModel viewModel = ViewModelKt.viewModel(EffectChannel.class, owner, null, null, extras, composer, 0, 0);
         composer.endReplaceableGroup();
         EffectChannel assetEngine = (EffectChannel) viewModel;
         // These two actions are built anew on every run of the body and are not remembered; both
         // capture the engine, the index and onClose.
         ActionLambda assetAction = new ActionLambda(assetEngine, anchorSelectedIndex, onClose, 1);
         ComposeContentLambda closeAction = new ComposeContentLambda(assetEngine, anchorSelectedIndex, onClose, 11);
         Integer boxedIndex = anchorSelectedIndex;
         composer.startReplaceableGroup(511388516);
         // The keys are launchGetContent and the boxed index, so an unchanged pair keeps the same
         // callback instance across recompositions. Both changed() calls run because of the
         // non-short-circuit OR.
         boolean invalid = composer.changed(launchGetContent) | composer.changed(boxedIndex);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (invalid || remembered == empty) {
            remembered = new GetContentLambda(launchGetContent, anchorSelectedIndex, 3);
            composer.updateRememberedValue(remembered);
         }
         composer.endReplaceableGroup();
         Function2 onGetContent = (Function2) remembered;
         Integer boxedCameraIndex = anchorSelectedIndex;
         composer.startReplaceableGroup(511388516);
         // Calling changed for launchCamera before the index only sets the order of slot reads,
         // and that order must match on every composition.
         boolean cameraChanged = composer.changed(launchCamera);
         boolean cameraInvalid = composer.changed(boxedCameraIndex) | cameraChanged;
         Object cameraRemembered = composer.rememberedValue();
         if (cameraInvalid || cameraRemembered == empty) {
            cameraRemembered = new ParamFunction(launchCamera, anchorSelectedIndex, 1);
            composer.updateRememberedValue(cameraRemembered);
         }
         composer.endReplaceableGroup();
         Function1 onLaunchCamera = (Function1) cameraRemembered;
         // Shifting by 3 moves each slot up one place, so the caller's onClose,
         // onCloseAssetDetails, onSearchFocus and showAnyComposable (slots 3 to 6) become
         // LibraryContent's slots 4 to 7. libraryCategory keeps slot 1 through dirty & 0xe, and
         // the newly built callbacks get no bits from dirty.
         int shifted = dirty << 3;
         SizeFactory.LibraryContent(libraryCategory, (Function1) assetAction, closeAction, onClose, onCloseAssetDetails, onSearchFocus, showAnyComposable, onGetContent, onLaunchCamera, composer,
                 8 | dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000);
      }
      // ComposableWrapper holds all eight arguments and the caller's changed rather than dirty, so
      // a restart redoes the comparisons.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposableWrapper(libraryCategory, anchorSelectedIndex, onClose, onCloseAssetDetails, onSearchFocus, showAnyComposable, launchGetContent, launchCamera, changed));
      }
   }
}
