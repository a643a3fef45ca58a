/*
 * Composable content lambda with two behaviours, chosen by switchCase at construction. An instance
 * from the second constructor runs inside a ModalBottomSheetLayout: it reads the current sheet
 * type from stateHolder and the style from stateParams, and when a type is present it builds a
 * first-constructor instance for that pair and hands it to EditorComposables.ContentBox. That
 * inner instance runs inside BoxWithConstraints. It works out the sheet height from the style,
 * lays out a box and a column, puts an 8-unit spacer above and below, and dispatches on the sheet
 * type's runtime class to a screen wired to the EditorViewModel. Types matched by no branch go to
 * contentProvider.
 */
package app.editor.state;

import app.ui.swappable.AssetTypeInfo;
import app.catalog.ui.CatalogContent;
import app.compat.ComposeCompat;
import app.ruler.PropertyState;
import app.editor.config.EditorResources;
import app.camera.ui2.ActionDispatcher;
import app.editor.flow.ScenePickerLambda;
import app.editor.handlers.EditorActionLambda;
import app.editor.handlers.EditorEventLambda;
import adjustment.ComposeComponents;
import adjustment.EditorComposables;
import app.editor.sheet.SheetEventLambda;
import app.editor.text.EditorUi;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorComposeUtils;
import app.editor.ui.EditorUiKt;
import app.font.FontSpec;
import app.library.LibraryConfig;
import app.library.ui2.LibraryUiUtils;
import app.library.ui.LibraryCategory;
import app.outline.ChangeStringFormatter;
import app.state2.StateSource;
import app.ui.compose3.UiHelpers;
import app.ui.fonts.ValueLambda;
import graphics.fill.ExactlySize;
import graphics.fill.FractionSize;
import app.ui.height.SheetHeight;
import app.ui.AppUiUtils;
import app.ui.option.ItemWithAudioSource;
import app.ui.option.ItemWithCategorySource;
import app.ui.option.ItemWithContentSource;
import app.ui.option.ItemWithDataSource;
import app.ui.option.ItemWithFontSource;
import app.ui.option.ItemWithLibraryCategory;
import app.ui.option.ItemWithLibraryIndex;
import app.ui.option.ItemWithTypeSource;
import app.ui.option.PlainTypeItem;
import app.ui.option.TypeItem;
import app.ui.sheet.SheetStyle;
import audio.volume.VolumeStream;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Case 0 renders the sheet content, case 1 wraps it in the bottom sheet layout. */
public final class EditorLayoutLambda extends Lambda implements Function3 {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke treats 0 as the sheet content
     * and sends any other value through its default branch.
     */
    public final int switchCase;
    /**
     * Holds a SheetStyle in case 0 and, in case 1, a state object whose getValue() yields the
     * current TypeItem or null.
     */
    public final Object stateHolder;
    /**
     * Holds the TypeItem being shown in case 0 and a StateSource in case 1; invoke casts this slot
     * differently per case, so the constructor used must match switchCase.
     */
    public final Object editorState;
    public final EditorResources resources;
    public final Function1 onNavigate;
    public final EditorViewModel controller;
    /**
     * Bit field from the caller: case 0 uses it only to build the int argument for
     * contentProvider, and case 1 forwards it unchanged to the case-0 instance it creates.
     */
    public final int flags;
    /**
     * Fallback renderer, called with the column scope, sheet type, sheet-event callback, composer
     * and a computed int when the type matches none of the known item classes.
     */
    public final Function5 contentProvider;
    /**
     * State whose value is the current SheetStyle; case 1 requires it to be non-null whenever a
     * sheet type is set, and case 0 hands it to the SheetEventLambda.
     */
    public final n0.O_2 stateParams;

    /**
     * Builds the case-0 instance; case 1 calls this on every pass with the style and type it has
     * just read.
     */
    public EditorLayoutLambda(SheetStyle sheetStyle, TypeItem sheetType, EditorResources resources, Function1 onNavigate, EditorViewModel controller, StateSource stateSource, int flags, Function5 contentProvider, n0.O_2 stateParams) {
        super(3);
        this.switchCase = 0;
        this.stateHolder = sheetStyle;
        this.editorState = sheetType;
        this.resources = resources;
        this.onNavigate = onNavigate;
        this.controller = controller;
        this.flags = flags;
        this.contentProvider = contentProvider;
        this.stateParams = stateParams;
    }

    /**
     * Builds the case-1 instance, storing stateSource in editorState.
     */
    public EditorLayoutLambda(n0.u0_2 sheetTypeState, n0.O_2 stateParams, EditorResources resources, Function1 onNavigate, EditorViewModel controller, StateSource stateSource, int flags, Function5 contentProvider) {
        super(3);
        this.switchCase = 1;
        this.stateHolder = sheetTypeState;
        this.stateParams = stateParams;
        this.resources = resources;
        this.onNavigate = onNavigate;
        this.controller = controller;
        this.editorState = stateSource;
        this.flags = flags;
        this.contentProvider = contentProvider;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        n0.u0_2 sheetStyleState = this.stateParams;
        Object stateHolder = this.stateHolder;
        Object editorState = this.editorState;
        switch (this.switchCase) {
            case 0:
                b0.x_2 constraintsScope = (b0.x_2) receiverArg;
                n0.r_2 composer = (n0.r_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(constraintsScope, "$this$BoxWithConstraints");
                int dirty = changed;
                // When none of bits 2, 4 and 8 is set, the caller gave no answer for the scope, so
                // it is compared here: 4 marks it changed and 2 marks it unchanged.
                if ((changed & 14) == 0) {
                    dirty = changed | (composer.e(constraintsScope) ? 4 : 2);
                }
                // The layout work is bypassed only when dirty & 91 equals 18 and composer.x()
                // returns true. Example: changed 16 with an unchanged scope gives dirty 18, and 18
                // & 91 = 18. With a changed scope dirty is 20, and 20 & 91 = 16, so the layout is
                // built.
                if ((dirty & 91) == 18 && composer.x()) {
                    composer.P();
                } else {
                    composer.V(1157296644);
                    SheetStyle sheetStyle = (SheetStyle) stateHolder;
                    boolean styleChanged = composer.e(sheetStyle);
                    Object rememberedHeight = composer.A();
                    n0.L_2 emptySlot = n0.h_2.a;
                    // The height is recomputed only when styleChanged is true or the slot still
                    // holds emptySlot; otherwise the stored value is reused, so a change in
                    // constraintsScope alone does not refresh a fraction-based height.
                    if (styleChanged || rememberedHeight == emptySlot) {
                        SheetHeight height = sheetStyle.height;
                        // NaN remains the result when the style's height is null.
                        float heightValue = Float.NaN;
                        if (height instanceof ExactlySize) {
                            heightValue = ((ExactlySize) height).size;
                        } else if (height instanceof FractionSize) {
                            // A fraction is scaled by constraintsScope.b(); for example, 0.5 with
                            // b() of 800 gives 400.
                            heightValue = ((FractionSize) height).fraction * constraintsScope.b();
                        } else if (height != null) {
                            // Any other non-null SheetHeight subtype throws instead of producing a
                            // height.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Wrapped and stored so later passes with the same style read it back as
                        // maxHeight without recomputing.
                        rememberedHeight = new k1.d_2(heightValue);
                        composer.h0(rememberedHeight);
                    }
                    composer.q(false);
                    float maxHeight = ((k1.d_2) rememberedHeight).X;
                    y0.j_2 modifierCompanion = y0.j_2.X;
                    y0.m_2 sheetModifier;
                    // maxHeight and the converted constraint value are applied through b0.d0_2.i
                    // only when this boolean composition local is false; otherwise sheetModifier
                    // is the bare modifier and maxHeight has no effect.
                    if (!(Boolean) composer.k(androidx.compose.ui.platform.q0_2.a)) {
                        int maxHeightPx = k1.a_2.i(constraintsScope.b);
                        sheetModifier = b0.d0_2.i(modifierCompanion, constraintsScope.a.t0(maxHeightPx), maxHeight);
                    } else {
                        sheetModifier = modifierCompanion;
                    }
                    // Outer box holding the sheet
                    composer.V(733328855);
                    // Box node setup: its policy and the density, layout direction and view
                    // configuration read from composition locals are attached to the node in that
                    // order.
                    Q0.B_2 boxPolicy = b0.t.c(y0.a_2.X, false, composer);
                    composer.V(-1323940314);
                    n0.v0_2 densityLocal = androidx.compose.ui.platform.d0_2.e;
                    k1.b_2 boxDensity = (k1.b_2) composer.k(densityLocal);
                    n0.v0_2 layoutDirectionLocal = androidx.compose.ui.platform.d0_2.k;
                    k1.j_2 boxLayoutDirection = (k1.j_2) composer.k(layoutDirectionLocal);
                    n0.v0_2 viewConfigurationLocal = androidx.compose.ui.platform.d0_2.p;
                    androidx.compose.ui.platform.H0_2 boxViewConfiguration = (androidx.compose.ui.platform.H0_2) composer.k(viewConfigurationLocal);
                    S0.k_2.f_2.getClass();
                    S0.m_2 nodeFactory = S0.j_2.b;
                    u0.a_2 boxContent = n5.v0_2.z(sheetModifier);
                    // Computed once and checked again for the column: when composer.a is not an
                    // n0.a_2, n0.s_2.D() is called and followed by throw null, so neither node is
                    // created.
                    boolean hasApplier = composer.a instanceof n0.a_2;
                    if (!hasApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    // composer.L chooses between l(nodeFactory) and j0(); the column below repeats
                    // the same choice with the same factory.
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    S0.i_2 setMeasurePolicy = S0.j_2.e;
                    n0.s_2.N(setMeasurePolicy, boxPolicy, composer);
                    S0.i_2 setDensity = S0.j_2.d;
                    n0.s_2.N(setDensity, boxDensity, composer);
                    S0.i_2 setLayoutDirection = S0.j_2.f;
                    n0.s_2.N(setLayoutDirection, boxLayoutDirection, composer);
                    S0.i_2 setViewConfiguration = S0.j_2.g;
                    ChangeStringFormatter.startContent(0, boxContent, ChangeStringFormatter.applyViewConfiguration(composer, boxViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    // Inner column with the sheet content
                    composer.V(-483455358);
                    // Column node setup repeats the box sequence with its own policy and freshly
                    // read locals, reusing the box's local keys and setters.
                    Q0.B_2 columnPolicy = app.compose.A_2.a(b0.k_2.c, y0.a_2.r0, composer);
                    composer.V(-1323940314);
                    k1.b_2 columnDensity = (k1.b_2) composer.k(densityLocal);
                    k1.j_2 columnLayoutDirection = (k1.j_2) composer.k(layoutDirectionLocal);
                    androidx.compose.ui.platform.H0_2 columnViewConfiguration = (androidx.compose.ui.platform.H0_2) composer.k(viewConfigurationLocal);
                    u0.a_2 columnContent = n5.v0_2.z(modifierCompanion);
                    if (!hasApplier) {
                        n0.s_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.L) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    composer.x = false;
                    n0.s_2.N(setMeasurePolicy, columnPolicy, composer);
                    n0.s_2.N(setDensity, columnDensity, composer);
                    n0.s_2.N(setLayoutDirection, columnLayoutDirection, composer);
                    ChangeStringFormatter.startContent(0, columnContent, ChangeStringFormatter.applyViewConfiguration(composer, columnViewConfiguration, setViewConfiguration, composer), composer, 2058660585);
                    app.compose.B_2 columnScope = app.compose.B_2.a;
                    composer.V(-492369756);
                    // The sheet-event callback is built from sheetType and sheetStyleState only
                    // when the slot holds emptySlot, then reused; unlike the height, it has no key
                    // check.
                    Object rememberedCallback = composer.A();
                    TypeItem sheetType = (TypeItem) editorState;
                    if (rememberedCallback == emptySlot) {
                        rememberedCallback = new SheetEventLambda(sheetType, 5, sheetStyleState);
                        composer.h0(rememberedCallback);
                    }
                    composer.q(false);
                    Function1 onSheetEvent = (Function1) rememberedCallback;
                    composer.V(-1567241825);
                    // Shared by the spacer above the content and the spacer below it.
                    float spacing = 8;
                    EditorComposeUtils.EmptyLayoutBox(composer, b0.d0_2.h(modifierCompanion, spacing));
                    composer.q(false);
                    // The branches test the runtime class in a fixed order and the first match
                    // wins, so a type implementing several of these interfaces is shown by the
                    // earliest branch; reordering changes which screen appears.
                    boolean isPlainItem = sheetType instanceof PlainTypeItem;
                    Function1 onNavigate = this.onNavigate;
                    EditorViewModel controller = this.controller;
                    // Plain items get the library navigation bar with controller actions 8, 9 and
                    // 10, MimeUploadHandler mode 1 and EditorEventLambda mode 4.
                    if (isPlainItem) {
                        composer.V(-1567241520);
                        LibraryConfig library = this.resources.library;
                        EditorActionLambda firstAction = new EditorActionLambda(controller, 8);
                        EditorActionLambda secondAction = new EditorActionLambda(controller, 9);
                        EditorActionLambda thirdAction = new EditorActionLambda(controller, 10);
                        composer.V(1157296644);
                        boolean navigateChanged = composer.e(onNavigate);
                        Object navigateCallback = composer.A();
                        // The navigate wrapper is rebuilt whenever onNavigate changes or the slot
                        // is empty, so a stale wrapper never hides a new onNavigate; the two
                        // library branches below follow the same rule with ValueLambda codes 15
                        // and 16.
                        if (navigateChanged || navigateCallback == emptySlot) {
                            navigateCallback = new ValueLambda(17, onNavigate);
                            composer.h0(navigateCallback);
                        }
                        composer.q(false);
                        AppUiUtils.LibraryNavigationBar(library, firstAction, secondAction, thirdAction, (Function1) navigateCallback, new MimeUploadHandler(controller, 1), new EditorEventLambda(controller, 4), composer, 0);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithLibraryCategory) {
                        composer.V(-1567239791);
                        ItemWithLibraryCategory itemWithLibraryCategory = (ItemWithLibraryCategory) sheetType;
                        LibraryCategory libraryCategory = itemWithLibraryCategory.libraryCategory;
                        EditorActionLambda firstAction = new EditorActionLambda(controller, 11);
                        EditorActionLambda secondAction = new EditorActionLambda(controller, 12);
                        EditorActionLambda thirdAction = new EditorActionLambda(controller, 13);
                        composer.V(1157296644);
                        boolean navigateChanged = composer.e(onNavigate);
                        Object navigateCallback = composer.A();
                        if (navigateChanged || navigateCallback == emptySlot) {
                            navigateCallback = new ValueLambda(15, onNavigate);
                            composer.h0(navigateCallback);
                        }
                        composer.q(false);
                        Function1 navigateFunction = (Function1) navigateCallback;
                        ScenePickerLambda scenePickerLambda = new ScenePickerLambda(sheetType, 18, controller);
                        CatalogContent catalogContent = new CatalogContent(controller, 22, sheetType);
                        FontSpec fontSpec = LibraryCategory.VIDEO_TAB_ICON;
                        LibraryUiUtils.LibraryScreen(libraryCategory, itemWithLibraryCategory.flag, firstAction, secondAction, thirdAction, navigateFunction, scenePickerLambda, catalogContent, composer, 8);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithLibraryIndex) {
                        composer.V(-1567237300);
                        ItemWithLibraryIndex itemWithLibraryIndex = (ItemWithLibraryIndex) sheetType;
                        LibraryCategory libraryCategory = itemWithLibraryIndex.libraryCategory;
                        EditorActionLambda firstAction = new EditorActionLambda(controller, 5);
                        EditorActionLambda secondAction = new EditorActionLambda(controller, 6);
                        EditorActionLambda thirdAction = new EditorActionLambda(controller, 7);
                        composer.V(1157296644);
                        boolean navigateChanged = composer.e(onNavigate);
                        Object navigateCallback = composer.A();
                        if (navigateChanged || navigateCallback == emptySlot) {
                            navigateCallback = new ValueLambda(16, onNavigate);
                            composer.h0(navigateCallback);
                        }
                        composer.q(false);
                        Function1 navigateFunction = (Function1) navigateCallback;
                        MimeUploadHandler mimeUploadHandler = new MimeUploadHandler(controller, 0);
                        EditorEventLambda editorEventLambda = new EditorEventLambda(controller, 3);
                        FontSpec fontSpec = LibraryCategory.VIDEO_TAB_ICON;
                        UiHelpers.LibraryCategoryScreen(libraryCategory, itemWithLibraryIndex.index, firstAction, secondAction, thirdAction, navigateFunction, mimeUploadHandler, editorEventLambda, composer, 8);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithTypeSource) {
                        composer.V(-1567235086);
                        // From here on, each source-bearing branch builds an ActionDispatcher
                        // naming EditorViewModel's send on this.controller, each with a distinct
                        // code from 21 to 29.
                        Y5.a_2.d(((ItemWithTypeSource) sheetType).source, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 21), composer, 0);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithContentSource) {
                        composer.V(-1567234923);
                        // Apart from the fallback, only this branch and the audio-source branch
                        // also pass onSheetEvent to their screen.
                        EditorComposables.ColorPickerSheet(((ItemWithContentSource) sheetType).source, onSheetEvent, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 22), composer, 56);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithFontSource) {
                        composer.V(-1567234595);
                        ComposeComponents.UiStateContent(((ItemWithFontSource) sheetType).source, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 23), composer, 0);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithCategorySource) {
                        composer.V(-1567234476);
                        EditorUi.renderTextPanel(((ItemWithCategorySource) sheetType).source, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 24), composer, 8);
                        composer.q(false);
                    } else if (sheetType instanceof PropertyState) {
                        composer.V(-1567234358);
                        EditorUiKt.pageActionsBar(((PropertyState) sheetType).cropState, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 25), composer, 0);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithDataSource) {
                        composer.V(-1567234249);
                        EditorComposables.AdjustmentsContent(((ItemWithDataSource) sheetType).source, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 26), composer, 8);
                        composer.q(false);
                    } else if (sheetType instanceof ItemWithAudioSource) {
                        composer.V(-1567234091);
                        ComposeUiUtils.EffectOptionsScreen(((ItemWithAudioSource) sheetType).source, onSheetEvent, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 27), composer, 56);
                        composer.q(false);
                    } else if (sheetType instanceof VolumeStream) {
                        composer.V(-1567233766);
                        ComposeComponents.ContentWithTitle(((VolumeStream) sheetType).volumeState, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 28), composer, 0);
                        composer.q(false);
                    } else if (sheetType instanceof AssetTypeInfo) {
                        composer.V(-1567233652);
                        ComposeComponents.TimelineScreen(((AssetTypeInfo) sheetType).fileSource, new ActionDispatcher(1, this.controller, EditorViewModel.class, "send", "send(Lly/img/editor/core/event/EditorEvent;)V", 0, 29), composer, 8);
                        composer.q(false);
                    } else {
                        composer.V(-1567233459);
                        // The int is ((flags >> 15) & 7168) | 390, since Java applies the shift,
                        // then the mask, then the or. Example: flags of 33554432 (bit 25) shifts
                        // to 1024, keeps 1024 under the mask, and gives 1414.
                        this.contentProvider.invoke(columnScope, sheetType, onSheetEvent, composer, Integer.valueOf(this.flags >> 15 & 7168 | 390));
                        composer.q(false);
                    }
                    // Closing spacer, matching the top one so the content has 8 units above and
                    // below.
                    EditorComposeUtils.EmptyLayoutBox(composer, b0.d0_2.h(modifierCompanion, spacing));
                    composer.q(false);
                    composer.q(true);
                    ComposeCompat.endGroups(composer, false, false, false, true);
                    composer.q(false);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            default:
                app.compose.B_2 sheetScope = (app.compose.B_2) receiverArg;
                n0.r_2 sheetComposer = (n0.r_2) composerArg;
                int sheetChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheetLayout");
                // The sheet body is bypassed only when (sheetChanged & 81) equals 16 and
                // sheetComposer.x() returns true. Example: a sheetChanged of 16 passes the mask
                // test, while 17 gives 17 and does not.
                if ((sheetChanged & 81) == 16 && sheetComposer.x()) {
                    sheetComposer.P();
                } else {
                    TypeItem currentSheetType = (TypeItem) ((n0.u0_2) stateHolder).getValue();
                    // With no sheet type, nothing is rendered inside the sheet.
                    if (currentSheetType != null) {
                        SheetStyle currentSheetStyle = (SheetStyle) sheetStyleState.getValue();
                        // A sheet type with no style breaks this path's precondition and throws
                        // IllegalArgumentException.
                        if (currentSheetStyle == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        sheetComposer.V(-492006111);
                        StateSource stateSource = (StateSource) editorState;
                        int flags = this.flags;
                        // A new case-0 lambda is built on each pass with the style and type just
                        // read, then passed with the constant 2094963319 through Y5.a_2.r into
                        // ContentBox.
                        EditorComposables.ContentBox(null, null, false, Y5.a_2.r(sheetComposer, 2094963319, new EditorLayoutLambda(currentSheetStyle, currentSheetType, this.resources, this.onNavigate, this.controller, stateSource, flags, this.contentProvider, this.stateParams)), sheetComposer, 3072, 7);
                        sheetComposer.q(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
