/*
 * One two-argument composable lambda, taking a Composer and change bits, that serves many call
 * sites: the mode fixed at construction picks a branch in invoke. Most branches cast the three
 * Object slots to the types their target composable expects, derive composer flags by OR-ing a
 * stored int with 1 through updateChangedFlags, forward everything and return Unit. Mode 5 instead
 * lays out its content inline: an outer padded container holding a label, an inner centered box
 * with a cached arrow icon, and a menu whose expanded state lives in a MutableState. A slot whose
 * runtime type doesn't match the mode fails with ClassCastException when invoked.
 */
package app.catalog.ui;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;
import androidx.compose.material3.h1_2;
import androidx.compose.material3.k1_2;
import androidx.compose.material3.q0_2;
import androidx.compose.ui.platform.H0_2;
import androidx.compose.ui.platform.d0_2;

import app.compose.AlignmentHolder;
import app.compose.BoxLayout;
import app.compose.BoxMeasurePolicy;

import app.editor.ui.ComposeUiHelpers;

import app.camera.ui3.CameraComponentsKt;

import app.library.ui.LibraryCategory;

import columns.ColumnHelper;

import app.support.CommonUtils;

import compat.ComposeCompat;

import composable.ComposableLambda;

import composition.ComposableLambdas;

import content.RowContent;

import editor.EditorPanels;
import editor.EditorUiKt;

import adjustment.ComposeComponents;

import formatting.ChangeStringFormatter;

import functions.ComposableFunction1;
import functions.ContentLambda3;
import functions.Function0;
import functions.Function2;

import graphics.ButtonColors;
import graphics.ColorKt;
import graphics.SolidColorBrush;

import helpers.ComposeHelpers;

import java.util.List;

import kotlin.Unit;

import lambdas.Lambda;

import layout.ColumnScope;
import layout.MeasurePolicy;

import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;

import app.ui.components.MenuLambda;

import model.EditorState;

import node.ComposeNodeFactory;
import node.ComposeNodeScope;
import node.ComposeNodeSetters;
import node.NodeSetterKey;

import rows.RowScopeLayout;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.CompositionLocal;
import runtime.MutableState;

import app.camera.ui.StateSetLambda;

import support.UiSupport;

import app.timer.option.TimerOption;

import ui.AlignmentConstants;
import ui.BiasAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import unit.Density;
import unit.LayoutDirection;

import vector.ImageVector;
import app.ui.compose.ImageVectorBuilder;
import app.ui.compose.PathBuilder;

import widgets.TimerComponents;

/**
 * Composable lambda shared by several call sites; {@code mode} selects which content it renders.
 */
public final class ComposeContentLambda extends Lambda implements Function2 {

    /**
     * Branch selector for invoke. Values 0 to 14 each have their own case, and any other value,
     * negative ones included, falls to the default editor-panel branch. The list-taking
     * constructor always sets 5.
     */
    public final int mode;

    /**
     * Generic slots whose meaning depends on mode, e.g. mode 3 reads primary and secondary as
     * String and tertiary as Function0, while mode 5 reads them as MutableState, List and
     * ComposableFunction1.
     */
    public final Object primary;

    public final Object secondary;

    public final Object tertiary;

    /**
     * In most branches this is OR-ed with 1 to build the composer flags. In modes 0 and 12 it is
     * forwarded as a plain int argument instead, and in mode 5 it serves as the id passed to
     * getStringById and is also handed on to MenuLambda.
     */
    public final int changed;

    /**
     * Usually forwarded unchanged as the last argument of the target composable; in modes 0 and 12
     * it is the value OR-ed with 1 to form the composer flags.
     */
    public final int changedFlags;

    /**
     * Builds the mode-5 drop-down: primary is the Boolean MutableState that tracks whether the
     * menu is expanded, secondary the item list and tertiary the per-item content, all read only
     * by case 5.
     */
    public ComposeContentLambda(int changed, int changedFlags, ComposableFunction1 tertiary, List list,
                                MutableState primary) {
        // Arity two matches invoke's composer and flags parameters.
        super(2);
        this.mode = 5;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.primary = primary;
        this.secondary = list;
        this.tertiary = tertiary;
    }

    /**
     * Same slots as the general constructor but with a different parameter order, where changed
     * comes second, before secondary, and tertiary is typed as Function2; the caller supplies the
     * mode.
     */
    public ComposeContentLambda(Object primary, int changed, Object secondary, Function2 tertiary,
                                int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.primary = primary;
        this.changed = changed;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
    }

    /**
     * General constructor: the slots and both ints are stored as given, and the mode is chosen by
     * the caller.
     */
    public ComposeContentLambda(Object primary, Object secondary, Object tertiary,
                                int changed, int changedFlags, int mode) {
        super(2);
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    // Unlike most branches, changedFlags rather than changed supplies the flag
                    // bits, because changed is forwarded as render's second argument; e.g.
                    // changedFlags 6 gives 6 | 1 = 7 before updateChangedFlags.
                    int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                    PinnedItemProvider provider =
                            (PinnedItemProvider) this.secondary;
                    Function2 pinnedItemsProvider =
                            (Function2) this.tertiary;
                    // primary is passed through as a plain Object, with no cast.
                    ToolbarButtons.render(this.primary,
                            this.changed, provider, pinnedItemsProvider, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    // Example: changed 4 gives 4 | 1 = 5 before updateChangedFlags, while
                    // changedFlags goes through unmodified as the trailing argument.
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    TimerOption timerOption = (TimerOption) this.secondary;
                    ComposableFunction1 timerOptionProvider =
                            (ComposableFunction1) this.tertiary;
                    LibraryUiUtils.TimerPicker((Modifier) this.primary,
                            timerOption, timerOptionProvider, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Modifier pinnedItems =
                            (Modifier) this.secondary;
                    Function2 provider = (Function2) this.tertiary;
                    // primary must be a ColumnScope and secondary a Modifier here, or the casts
                    // throw.
                    ColumnHelper.renderColumn((ColumnScope) this.primary,
                            pinnedItems, provider, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    String label = (String) this.secondary;
                    Function0 onClick = (Function0) this.tertiary;
                    // Both String slots are required: primary is the first argument and secondary
                    // the second, and onClick comes from tertiary.
                    ComposeUiHelpers.TitledButton((String) this.primary, label, onClick, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    String label = (String) this.secondary;
                    Function0 onClick = (Function0) this.tertiary;
                    // Same slot layout as mode 3 except that primary is a Modifier rather than a
                    // String.
                    ComposeUiHelpers.TextActionButton((Modifier) this.primary, label, onClick, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerObj;
                    // The mask 11 keeps bits 1, 2 and 8, and the test passes only when exactly bit
                    // 2 of those is set: flags 2 or 6 qualify because bit 4 lies outside the mask,
                    // while 3 or 10 don't. Even then, the body is skipped only if the composer
                    // agrees it can skip.
                    if ((((Number) flagsObj).intValue() & 11) == 2 && composer.skipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier padded = EditorUiKt.applyPaddingValues(
                                ModifierCompanion.Default, androidx.compose.material3.n_2.b);
                        BiasAlignment alignment = AlignmentConstants.topStart;
                        composer.startReplaceableGroup(693286680);
                        // The outer container is measured with the default alignment holder
                        // combined with top-start alignment.
                        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.rememberMeasurePolicy(
                                AlignmentHolder.defaultAlignment, alignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        // These three locals, and the values read through them, are reused when
                        // the inner box node is set up further down, so they are declared once
                        // here.
                        CompositionLocal compositionLocal =
                                d0_2.e;
                        Density density = (Density) composer.consume(compositionLocal);
                        CompositionLocal compositionLocal2 =
                                d0_2.k;
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(compositionLocal2);
                        CompositionLocal compositionLocal3 =
                                d0_2.p;
                        H0_2 viewConfiguration = (H0_2) composer.consume(compositionLocal3);
                        ComposeNodeScope.instance.getClass();
                        ComposeNodeFactory composeNodeScope = ComposeNodeSetters.factory;
                        ComposableLambda withModifierContent =
                                ComposeHelpers.withModifierContent(padded);
                        // Computed once and checked again before the inner node is emitted; a
                        // mismatch goes to throwInvalidComposerState.
                        boolean applierMatches = composer.applier instanceof Applier;
                        if (!applierMatches) {
                            ComposerKt.throwInvalidComposerState();
                            throw null;
                        }
                        composer.validateNodeExpected();
                        // While inserting, a new node is created from the factory; on
                        // recomposition the existing node is reused, so the setter calls below
                        // then only update it.
                        if (composer.inserting) {
                            composer.createNode(composeNodeScope);
                        } else {
                            composer.useNode();
                        }
                        composer.nodeExpected = false;
                        NodeSetterKey composeNode2 =
                                ComposeNodeSetters.measurePolicy;
                        // The setter keys are kept in locals so the inner box can apply its own
                        // measure policy, density and layout direction through the same keys.
                        ComposerKt.setNodeValue(composeNode2, boxMeasurePolicy, composer);
                        NodeSetterKey setter =
                                ComposeNodeSetters.density;
                        ComposerKt.setNodeValue(setter, density, composer);
                        NodeSetterKey updater2 =
                                ComposeNodeSetters.layoutDirection;
                        ComposerKt.setNodeValue(updater2, layoutDirection, composer);
                        NodeSetterKey nodeSetter =
                                ComposeNodeSetters.viewConfig;
                        ChangeStringFormatter.composeNode(0, withModifierContent, ChangeStringFormatter.rememberNodeValue(composer, viewConfiguration, nodeSetter, composer), composer, 2058660585);
                        // In this branch changed acts as the lookup id for the label text, not as
                        // flag bits.
                        String stringById = ComposeCompat.getStringById(this.changed, composer);
                        Modifier padded2 = EditorUiKt.applySymmetricPaddingDefault(ModifierCompanion.Default, 10, 0.0F, 2);
                        // The looked-up label and the horizontally padded modifier are the first
                        // two arguments; the style-like value is read from N1_2.a through the
                        // composer.
                        K1_2.b(stringById, padded2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2) composer.consume(N1_2.a)).m, composer, 48, 0, 65532);
                        composer.startReplaceableGroup(733328855);
                        // The inner box is centered and is not told to propagate minimum
                        // constraints (false).
                        MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.rememberBoxMeasurePolicy(AlignmentConstants.center, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        Density density2 = (Density) composer.consume(compositionLocal);
                        LayoutDirection layoutDirection2 = (LayoutDirection) composer.consume(compositionLocal2);
                        H0_2 viewConfiguration2 = (H0_2) composer.consume(compositionLocal3);
                        Modifier modifier = ModifierCompanion.Default;
                        ComposableLambda withModifierContent2 = ComposeHelpers.withModifierContent(modifier);
                        // Reuses the applier result computed for the outer node instead of testing
                        // it again.
                        if (!applierMatches) {
                            ComposerKt.throwInvalidComposerState();
                            throw null;
                        }
                        composer.validateNodeExpected();
                        if (composer.inserting) {
                            composer.createNode(composeNodeScope);
                        } else {
                            composer.useNode();
                        }
                        composer.nodeExpected = false;
                        ComposerKt.setNodeValue(composeNode2, rememberBoxMeasurePolicy, composer);
                        ComposerKt.setNodeValue(setter, density2, composer);
                        ComposerKt.setNodeValue(updater2, layoutDirection2, composer);
                        ChangeStringFormatter.composeNode(0, withModifierContent2, ChangeStringFormatter.rememberNodeValue(composer, viewConfiguration2, nodeSetter, composer), composer, 2058660585);
                        // The drop-down arrow icon is built once and cached.
                        ImageVector modifier2 = ComposeHelpers.cachedIconTwo;
                        // The static cache stays null only until the first build; after that every
                        // invocation reuses the same vector.
                        if (modifier2 == null) {
                            // The icon uses a 24 by 24 size and viewport.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder(
                                    "Arrowdropdown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                            SolidColorBrush solidColorBrush = new SolidColorBrush(ColorKt.colorOf(4280032031L));
                            PathBuilder pathBuilder = UiSupport.startPath(7.0F, 10.0F, 12.0F, 15.0F);
                            // After the starting points, the path goes to (17, 10) and then
                            // horizontally back to x 7, staying at y 10, before closing.
                            pathBuilder.lineTo(17.0F, 10.0F);
                            pathBuilder.horizontalLineTo(7.0F);
                            pathBuilder.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColorBrush, 0.0F, 0, 4.0F);
                            modifier2 = imageVectorBuilder.build();
                            ComposeHelpers.cachedIconTwo = modifier2;
                        }
                        Z_2.b(modifier2, null, null, 0L, composer, 48, 12);
                        // primary holds the Boolean state supplied by the list-taking constructor;
                        // its current value decides whether the menu is shown expanded.
                        MutableState menuState = (MutableState) this.primary;
                        boolean expanded = ((Boolean) menuState.getValue()).booleanValue();
                        composer.startReplaceableGroup(1157296644);
                        // The toggle callback is remembered per state object: a new StateSetLambda
                        // is made on first composition (empty slot) or when menuState differs,
                        // otherwise the stored instance is reused, which keeps the callback stable
                        // across recompositions.
                        boolean changed = composer.changed(menuState);
                        Object nextSlot = composer.rememberedValue();
                        if (changed || nextSlot == ComposerEmpty.instance) {
                            nextSlot = new StateSetLambda(menuState, 8);
                            composer.updateRememberedValue(nextSlot);
                        }
                        // Closes the group opened just before the remember step, keeping it
                        // separate from the layout groups.
                        composer.endReplaceableGroup(false);
                        Function0 function0 = (Function0) nextSlot;
                        List list = (List) this.secondary;
                        ComposableFunction1 composableFunction1v2 = (ComposableFunction1) this.tertiary;
                        int flagsA = this.changedFlags;
                        // MenuLambda receives the same changed, changedFlags, item content, list
                        // and state as this lambda, wrapped by rememberComposableLambda under a
                        // fixed key so the wrapper is kept across recompositions.
                        q0_2.d(expanded, function0, null, 0L, null, ComposableLambdas.rememberComposableLambda(composer, 1060853447, new MenuLambda(this.changed, flagsA, composableFunction1v2, list, menuState)), composer, 196608, 28);
                        // These two calls finish the nested layout groups opened earlier in this
                        // branch; adding or removing a group start above requires matching changes
                        // here.
                        UiSupport.endGroupWithFlags(composer, false, true, false, false);
                        UiSupport.endGroupWithFlags(composer, false, true, false, false);
                    }
                    // Both the skip path and the full layout path end here with Unit.
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Modifier modifier3 = (Modifier) this.secondary;
                    RowContent rowContent = (RowContent) this.tertiary;
                    // primary must be a RowScopeLayout and tertiary a RowContent for this branch.
                    CommonUtils.VerticalList((RowScopeLayout) this.primary,
                            modifier3, rowContent, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    List list = (List) this.secondary;
                    ComposableFunction1 composableFunction1 = (ComposableFunction1) this.tertiary;
                    // Forwards the category with its asset list and item content; the list is cast
                    // only, not copied.
                    ComposeHelpers.renderDefaultLibraryAssets((LibraryCategory) this.primary,
                            list, composableFunction1, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Modifier modifier4 = (Modifier) this.secondary;
                    ButtonColors buttonColors = (ButtonColors) this.tertiary;
                    // primary is the click action, and the button colors come from tertiary.
                    CameraComponentsKt.ActionButton((Function0) this.primary, modifier4, buttonColors, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    String label2 = (String) this.secondary;
                    Function2 leadingIconContent = (Function2) this.tertiary;
                    // The image vector from primary is shown with the label, and tertiary supplies
                    // the leading icon content.
                    ComposeCompat.renderIconLabel((ImageVector) this.primary, label2, leadingIconContent, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    ContentLambda3 contentLambda3 = (ContentLambda3) this.tertiary;
                    int flagsA = this.changedFlags;
                    // Both primary and secondary are cast at the call itself; tertiary supplies
                    // the three-argument content.
                    q0_2.f((h1_2) this.primary, (Modifier) this.secondary, contentLambda3, composer, flags, flagsA);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Modifier modifier5 = (Modifier) this.secondary;
                    ContentLambda3 contentLambda32 = (ContentLambda3) this.tertiary;
                    // Same pattern as mode 10, but primary must be a k1_2 rather than an h1_2.
                    q0_2.n((k1_2) this.primary, modifier5, contentLambda32, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    // Like mode 0, changedFlags forms the composer flags, and changed is forwarded
                    // as the second argument.
                    int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
                    PinnedItemProvider provider2 = (PinnedItemProvider) this.secondary;
                    Function2 function2 = (Function2) this.tertiary;
                    EditorUiKt.pinnedItemProvider(this.primary,
                            this.changed, provider2, function2, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    androidx.lifecycle.u_2 lifecycleValue = (androidx.lifecycle.u_2) this.secondary;
                    Function0 onEventProvider = (Function0) this.tertiary;
                    // primary and secondary are lifecycle objects and tertiary is the event
                    // callback provider.
                    ComposeComponents.lifecycleEventEffect((androidx.lifecycle.n_2) this.primary,
                            lifecycleValue, onEventProvider, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    Modifier modifier6 = (Modifier) this.secondary;
                    ComposableFunction1 composableFunction1v3 = (ComposableFunction1) this.tertiary;
                    // Both primary and tertiary are composable content functions, and secondary is
                    // the modifier.
                    TimerComponents.render((ComposableFunction1) this.primary,
                            modifier6, composableFunction1v3, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any mode outside 0 to 14 ends up here: primary must be a Function0,
                    // secondary an EditorState and tertiary a Function2.
                    Composer composer = (Composer) composerObj;
                    ((Number) flagsObj).intValue();
                    int flags = ComposerKt.updateChangedFlags(this.changed | 1);
                    EditorState editorState = (EditorState) this.secondary;
                    Function2 primaryContent = (Function2) this.tertiary;
                    EditorPanels.renderEditorPanel((Function0) this.primary,
                            editorState, primaryContent, composer, flags, this.changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
