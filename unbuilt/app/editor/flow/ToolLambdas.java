/*
 * Supplies dock button parts by kind through the three-argument method t: icons, resource labels,
 * per-selection option checks, a constant TRUE, the static b0.k_2.f, and whole DockButtons. The
 * check kinds 3, 8, 11, 14 and 19 take an index from p1's editor context and ask its options
 * whether a named option is enabled there. The button kinds 21 and 24 and the default case build a
 * DockScope from the StateSource that composer.k returns for DefaultStates.defaultState. They pass
 * other instances of this class as the button's parts to MediaHelpers.rememberOverlayAction. The
 * elements icon of kind 15 is built once and kept in the static SizeSpec.cachedIcon, which lives
 * outside this class.
 */
package app.editor.flow;

import E3.ChangeStringFormatter;
import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;
import app.media.util.MediaHelpers;
import app.state2.DefaultStates;
import app.state2.StateSource;
import app.support.CommonUtils;
import app.ui.AppUiUtils;
import app.ui.SizeSpec;
import app.ui.common.ComposeHelpers;
import app.ui.util.ComposeUtils;
import editor.viewmodel.EditorContext;
import graphics.fill.GradientFills;
import i.PageFormatter;

public final class ToolLambdas extends k6.l_2 implements j6.f {

    /**
     * There are thirty shared instances, one for each kind from 0 to 29, and each is built with 3
     * as the constructor's first argument.
     */
    public static final ToolLambdas defaultTool          = new ToolLambdas(3, 0);
    /**
     * Kinds 1, 2 and 0 fill the third, fourth and sixth arguments of the default case's button,
     * with kind 3 (blurTool) as the eighth.
     */
    public static final ToolLambdas elementsIcon         = new ToolLambdas(3, 1);
    public static final ToolLambdas adjustmentsTool      = new ToolLambdas(3, 2);
    public static final ToolLambdas blurTool             = new ToolLambdas(3, 3);
    public static final ToolLambdas filterTool           = new ToolLambdas(3, 4);
    public static final ToolLambdas effectTool           = new ToolLambdas(3, 5);
    public static final ToolLambdas cropTool             = new ToolLambdas(3, 6);
    public static final ToolLambdas layerTool            = new ToolLambdas(3, 7);
    public static final ToolLambdas textTool             = new ToolLambdas(3, 8);
    public static final ToolLambdas shapeTool            = new ToolLambdas(3, 9);
    public static final ToolLambdas brushTool            = new ToolLambdas(3, 10);
    public static final ToolLambdas eraserTool           = new ToolLambdas(3, 11);
    public static final ToolLambdas maskTool             = new ToolLambdas(3, 12);
    public static final ToolLambdas gradientTool         = new ToolLambdas(3, 13);
    public static final ToolLambdas stickerTool          = new ToolLambdas(3, 14);
    /**
     * Kind 21 passes kinds 15 and 16 as the two arguments that follow the action.
     */
    public static final ToolLambdas rotateTool           = new ToolLambdas(3, 15);
    public static final ToolLambdas flipTool             = new ToolLambdas(3, 16);
    public static final ToolLambdas sharpenTool          = new ToolLambdas(3, 17);
    public static final ToolLambdas vignetteTool         = new ToolLambdas(3, 18);
    public static final ToolLambdas grainTool            = new ToolLambdas(3, 19);
    public static final ToolLambdas curvesTool           = new ToolLambdas(3, 20);
    public static final ToolLambdas levelsTool           = new ToolLambdas(3, 21);
    public static final ToolLambdas hueTool              = new ToolLambdas(3, 22);
    public static final ToolLambdas saturationTool       = new ToolLambdas(3, 23);
    public static final ToolLambdas exposureTool         = new ToolLambdas(3, 24);
    public static final ToolLambdas whiteBalanceTool     = new ToolLambdas(3, 25);
    public static final ToolLambdas healTool             = new ToolLambdas(3, 26);
    public static final ToolLambdas cloneTool            = new ToolLambdas(3, 27);
    public static final ToolLambdas smudgeTool           = new ToolLambdas(3, 28);
    public static final ToolLambdas dodgeTool            = new ToolLambdas(3, 29);

    /**
     * Fixed per instance; t switches on it, and any value without a case of its own, such as 29,
     * runs the default case.
     */
    public final int kind;

    public ToolLambdas(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * p2 must be castable to n0.r_2, and p1 to DockScope for the check kinds only; p3 is never
     * read.
     */
    @Override
    public final Object t(Object p1, Object p2, Object p3) {
        n0.r_2 composer = (n0.r_2) p2;
        // Every remember-style block below compares what composer.A() returned with this value by
        // identity.
        n0.L_2 empty = n0.h_2.a;
        switch (kind) {
            case 0: {
                // The result is TRUE whatever p1 holds; the button kinds pass this instance as the
                // sixth argument of rememberOverlayAction.
                composer.V(2136673141);
                composer.q(false);
                return Boolean.TRUE;
            }
            case 1: {
                composer.V(1194842319);
                // Kind 1's icon comes from ComposeHelpers.getAdjustmentsIcon; kinds 4, 6, 9, 12
                // and 17 return icons from their own helpers in the same shape.
                H0.d_2 icon = ComposeHelpers.getAdjustmentsIcon();
                composer.q(false);
                return icon;
            }
            case 2: {
                // The labels for kinds 2, 5, 7, 10, 13, 16 and 18 come from
                // ChangeStringFormatter.resourceIcon, handed the composer twice, a key number, a
                // resource id and false.
                return ChangeStringFormatter.resourceIcon(composer, -1763739095, 2131820745, composer, false);
            }
            case 3: {
                // The cast needs p1 to be a DockScope; its editorContext feeds both the index
                // lookup and the option lookup below.
                DockScope scope = (DockScope) p1;
                composer.V(-1272827511);
                composer.V(1157296644);
                boolean changed = composer.e(scope);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    EditorContext editorContext = scope.editorContext;
                    Integer selected = editorContext.state().selection.selectedIndex();
                    // The index is selectedIndex() when that is non-null, else the first entry of
                    // selectedIndices(); with a null selectedIndex and indices [4, 7], the option
                    // is checked for 4.
                    int index = selected != null ? selected.intValue() : ((Number) editorContext.state().selection.selectedIndices().get(0)).intValue();
                    // This Boolean is passed to composer.h0 and returned; when the condition above
                    // is false, the value composer.A() gave is returned instead, and no lookup
                    // runs.
                    remembered = editorContext.state().options.isOptionEnabled(index, "appearance/adjustments");
                    composer.h0(remembered);
                }
                composer.q(false);
                Boolean check = (Boolean) remembered;
                check.booleanValue();
                // This case makes as many q(false) calls as it made V calls, two here.
                composer.q(false);
                return check;
            }
            case 4: {
                composer.V(463225351);
                H0.d_2 icon = LibraryUiUtils.getAddAudioIcon();
                composer.q(false);
                return icon;
            }
            case 5: {
                return ChangeStringFormatter.resourceIcon(composer, 534836449, 2131820754, composer, false);
            }
            case 6: {
                composer.V(-481284566);
                H0.d_2 icon = ComposeUtils.getBlurIcon();
                composer.q(false);
                return icon;
            }
            case 7: {
                return ChangeStringFormatter.resourceIcon(composer, 2086665744, 2131820778, composer, false);
            }
            case 8: {
                DockScope scope = (DockScope) p1;
                composer.V(851628720);
                composer.V(1157296644);
                boolean changed = composer.e(scope);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    EditorContext editorContext = scope.editorContext;
                    Integer selected = editorContext.state().selection.selectedIndex();
                    int index = selected != null ? selected.intValue() : ((Number) editorContext.state().selection.selectedIndices().get(0)).intValue();
                    // Same index choice as kind 3, asked for "appearance/blur".
                    remembered = editorContext.state().options.isOptionEnabled(index, "appearance/blur");
                    composer.h0(remembered);
                }
                composer.q(false);
                Boolean check = (Boolean) remembered;
                check.booleanValue();
                composer.q(false);
                return check;
            }
            case 9: {
                composer.V(-1221213997);
                H0.d_2 icon = ToolbarButtons.getToolbarIcon();
                composer.q(false);
                return icon;
            }
            case 10: {
                return ChangeStringFormatter.resourceIcon(composer, 1346736313, 2131820792, composer, false);
            }
            case 11: {
                DockScope scope = (DockScope) p1;
                composer.V(111699289);
                composer.V(1157296644);
                boolean changed = composer.e(scope);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    EditorContext editorContext = scope.editorContext;
                    Integer selected = editorContext.state().selection.selectedIndex();
                    int index;
                    if (selected != null) {
                        // Auto-unboxing of selected, which is non-null on this branch.
                        index = selected;
                    } else {
                        index = ((Number) editorContext.state().selection.selectedIndices().get(0)).intValue();
                    }
                    // && stops at isIndexValid, so isOptionEnabled never sees an index it rejects;
                    // if index 9 is invalid, the stored result is false without asking for
                    // "layer/crop".
                    remembered = editorContext.state().options.isIndexValid(index) && editorContext.state().options.isOptionEnabled(index, "layer/crop");
                    composer.h0(remembered);
                }
                composer.q(false);
                Boolean check = (Boolean) remembered;
                check.booleanValue();
                composer.q(false);
                return check;
            }
            case 12: {
                composer.V(474790164);
                H0.d_2 icon = AppUiUtils.getEffectIcon();
                composer.q(false);
                return icon;
            }
            case 13: {
                return ChangeStringFormatter.resourceIcon(composer, -1331157126, 2131820800, composer, false);
            }
            case 14: {
                DockScope scope = (DockScope) p1;
                composer.V(1504203802);
                composer.V(1157296644);
                boolean changed = composer.e(scope);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    EditorContext editorContext = scope.editorContext;
                    Integer selected = editorContext.state().selection.selectedIndex();
                    int index = selected != null ? selected.intValue() : ((Number) editorContext.state().selection.selectedIndices().get(0)).intValue();
                    // Same index choice as kind 3, asked for "appearance/effect".
                    remembered = editorContext.state().options.isOptionEnabled(index, "appearance/effect");
                    composer.h0(remembered);
                }
                composer.q(false);
                Boolean check = (Boolean) remembered;
                check.booleanValue();
                composer.q(false);
                return check;
            }
            case 15: {
                composer.V(432930157);
                // The vector is assembled only while SizeSpec.cachedIcon is null; builder.c()'s
                // result is then stored there, so later calls, and any other reader of that field,
                // get that same object.
                H0.d_2 icon = SizeSpec.cachedIcon;
                if (icon == null) {
                    H0.c builder = new H0.c("Elements", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                    // Each of the four paths gets its own D0.N_2 built from the same packed value
                    // 4282795599L.
                    D0.N_2 solidColorBrush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 pathBuilder = new H0.e_2(0, (byte) 0);
                    pathBuilder.w(13.0f, 10.899f);
                    pathBuilder.B(21.0f);
                    pathBuilder.v(21.0f, 17.9998f);
                    pathBuilder.B(12.3264f);
                    pathBuilder.o(20.3783f, 12.6217f, 19.7061f, 12.8281f, 19.0f, 12.9291f);
                    pathBuilder.B(16.6138f);
                    pathBuilder.v(15.0f, 18.1139f);
                    pathBuilder.B(12.3264f);
                    pathBuilder.o(14.2504f, 11.9703f, 13.5741f, 11.4849f, 13.0f, 10.899f);
                    pathBuilder.m();
                    H0.c.b(builder, pathBuilder.b, 0, solidColorBrush, 0.0f, 0, 4.0f);
                    D0.N_2 solidColorBrush2 = new D0.N_2(D0.E_2.e(4282795599L));
                    // The second and third paths differ only in the first, third and fifth
                    // arguments here: 5, 3 and 5 against 8, 10 and 8.
                    H0.e_2 pathBuilder2 = ChangeStringFormatter.roundedPathBuilder(5.0f, 3.0f, 3.0f, 21.0f, 5.0f);
                    pathBuilder2.B(3.0f);
                    pathBuilder2.m();
                    H0.c.b(builder, pathBuilder2.b, 0, solidColorBrush2, 0.0f, 0, 4.0f);
                    D0.N_2 solidColorBrush3 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 pathBuilder3 = ChangeStringFormatter.roundedPathBuilder(8.0f, 3.0f, 10.0f, 21.0f, 8.0f);
                    pathBuilder3.B(3.0f);
                    pathBuilder3.m();
                    H0.c.b(builder, pathBuilder3.b, 0, solidColorBrush3, 0.0f, 0, 4.0f);
                    D0.N_2 solidColorBrush4 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 pathBuilder4 = ChangeStringFormatter.pathBuilderAt(18.0f, 1.0f);
                    pathBuilder4.o(15.2386f, 1.0f, 13.0f, 3.2386f, 13.0f, 6.0f);
                    pathBuilder4.o(13.0f, 8.7614f, 15.2386f, 11.0f, 18.0f, 11.0f);
                    pathBuilder4.o(20.7614f, 11.0f, 23.0f, 8.7614f, 23.0f, 6.0f);
                    pathBuilder4.o(23.0f, 3.2386f, 20.7614f, 1.0f, 18.0f, 1.0f);
                    pathBuilder4.m();
                    pathBuilder4.w(17.5f, 5.5f);
                    pathBuilder4.B(3.0f);
                    pathBuilder4.t(18.5f);
                    PageFormatter.addCorner(pathBuilder4, 5.5f, 21.0f, 6.5f, 18.5f);
                    PageFormatter.addCorner(pathBuilder4, 9.0f, 17.5f, 6.5f, 15.0f);
                    pathBuilder4.B(5.5f);
                    pathBuilder4.t(17.5f);
                    pathBuilder4.m();
                    // The fourth path is the only one passed to H0.c.b with 1 rather than 0 as its
                    // third argument.
                    H0.c.b(builder, pathBuilder4.b, 1, solidColorBrush4, 0.0f, 0, 4.0f);
                    icon = builder.c();
                    SizeSpec.cachedIcon = icon;
                }
                composer.q(false);
                return icon;
            }
            case 16: {
                return ChangeStringFormatter.resourceIcon(composer, 531718599, 2131820802, composer, false);
            }
            case 17: {
                composer.V(825559675);
                H0.d_2 icon = CommonUtils.createFilterIcon();
                composer.q(false);
                return icon;
            }
            case 18: {
                return ChangeStringFormatter.resourceIcon(composer, -980387615, 2131820833, composer, false);
            }
            case 19: {
                DockScope scope = (DockScope) p1;
                composer.V(1854973313);
                composer.V(1157296644);
                boolean changed = composer.e(scope);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    EditorContext editorContext = scope.editorContext;
                    Integer selected = editorContext.state().selection.selectedIndex();
                    int index = selected != null ? selected.intValue() : ((Number) editorContext.state().selection.selectedIndices().get(0)).intValue();
                    // Same index choice as kind 3, asked for "appearance/filter".
                    remembered = editorContext.state().options.isOptionEnabled(index, "appearance/filter");
                    composer.h0(remembered);
                }
                composer.q(false);
                Boolean check = (Boolean) remembered;
                check.booleanValue();
                composer.q(false);
                return check;
            }
            case 20: {
                composer.V(73773463);
                // Kinds 20 and 28 both return the static b0.k_2.f, the same object on every call.
                b0.e_2 shape = b0.k_2.f;
                composer.q(false);
                return shape;
            }
            case 21: {
                composer.V(-1196134362);
                composer.V(-528458707);
                StateSource state = (StateSource) composer.k(DefaultStates.defaultState);
                composer.V(1157296644);
                boolean changed = composer.e(state);
                Object remembered = composer.A();
                // A new DockScope is made from the state only when composer.e(state) is true or
                // composer.A() returned the empty marker; the new object is then passed to h0.
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.h0(remembered);
                }
                composer.q(false);
                DockScope dockScope = (DockScope) remembered;
                // The id is read from IconProvider.iconA's value; kinds 15 and 16 follow the
                // action, then null, kind 0, the scope, three IconLambda slots and the shared
                // gradient cache.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.iconA.getValue()).value, DockButtonAction.ElementsLibrary, ToolLambdas.rotateTool, ToolLambdas.flipTool, null, ToolLambdas.defaultTool, dockScope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                composer.q(false);
                // Three q(false) calls in all answer the three V calls made in this case.
                composer.q(false);
                return button;
            }
            case 22: {
                composer.V(1365303709);
                // Kinds 22, 23, 25, 26 and 27 each call one IconProvider factory between a single
                // V and q(false); only kind 23 adds an argument, 6.
                DockButton button = IconProvider.createSelectedIcon(composer);
                composer.q(false);
                return button;
            }
            case 23: {
                composer.V(1287313438);
                DockButton button = IconProvider.createIndexedAltIcon(6, composer);
                composer.q(false);
                return button;
            }
            case 24: {
                composer.V(1209323167);
                composer.V(-1686278196);
                StateSource state = (StateSource) composer.k(DefaultStates.defaultState);
                composer.V(1157296644);
                boolean changed = composer.e(state);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.h0(remembered);
                }
                composer.q(false);
                DockScope dockScope = (DockScope) remembered;
                // This differs from kind 21 in the id source (reorderComponentId), the action
                // (Reorder) and the two lambdas, AddIcons.variant15 and variant16.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.reorderComponentId.getValue()).value, DockButtonAction.Reorder, AddIcons.variant15, AddIcons.variant16, null, ToolLambdas.defaultTool, dockScope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                composer.q(false);
                composer.q(false);
                return button;
            }
            case 25: {
                composer.V(1131332896);
                DockButton button = IconProvider.createBadgeIcon(composer);
                composer.q(false);
                return button;
            }
            case 26: {
                composer.V(1053342625);
                DockButton button = IconProvider.createDefaultIcon(composer);
                composer.q(false);
                return button;
            }
            case 27: {
                composer.V(975352354);
                DockButton button = IconProvider.createAltIcon(composer);
                composer.q(false);
                return button;
            }
            case 28: {
                composer.V(-1702021919);
                b0.e_2 shape = b0.k_2.f;
                composer.q(false);
                return shape;
            }
            default: {
                composer.V(355183950);
                composer.V(1030199183);
                StateSource state = (StateSource) composer.k(DefaultStates.defaultState);
                composer.V(1157296644);
                boolean changed = composer.e(state);
                Object remembered = composer.A();
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.h0(remembered);
                }
                composer.q(false);
                DockScope dockScope = (DockScope) remembered;
                // Passes kinds 1, 2 and 0 where kind 21 passes 15, 16 and 0, and blurTool where
                // the other button kinds pass IconLambda.slot4; the id comes from
                // IconProvider.adjustComponentId.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.adjustComponentId.getValue()).value, DockButtonAction.Adjust, ToolLambdas.elementsIcon, ToolLambdas.adjustmentsTool, null, ToolLambdas.defaultTool, dockScope, ToolLambdas.blurTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                composer.q(false);
                composer.q(false);
                return button;
            }
        }
    }
}
