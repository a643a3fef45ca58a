/*
 * Supplies, per kind, the pieces a dock button is made of: icon vectors, resource labels, per-page
 * option checks, a constant visibility answer, the SpaceEvenly arrangement, and whole DockButtons.
 * Kinds 21 and 24 and the default case remember a DockScope built from the StateSource read from
 * DefaultStates.defaultState. They hand it, together with other instances of this class as the
 * button's lambdas, to MediaHelpers.rememberOverlayAction, while the other button kinds call
 * IconProvider factories. Every case opens replaceable groups and closes exactly as many before it
 * returns, which keeps the composer's group structure balanced.
 */
package app.editor.flow;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.res.StringResources_androidKt;

import app.common.VectorIcons;
import app.media.util.MediaHelpers;
import app.state2.DefaultStates;
import app.state2.StateSource;

import graphics.fill.GradientFills;

/**
 * Piece of the dock's three-argument lambdas (the whole class is in unbuilt/): kind 0, the dock
 * buttons' constant TRUE (IconProvider's factories pass defaultTool as the visible lambda), and
 * the design editor's dock buttons (kinds 21 to 27, DockButtonAction case 7's list) with the
 * elements button's icon and label (kinds 15 and 16); the photo editor's adjustments button (kind
 * 29) and the icons, labels and checks of the photo and video docks' buttons (kinds 1 to 14 and 17
 * to 19), and the docks' arrangement (kinds 20 and 28). The R8 outlines of the icon's paths are
 * written out where they are called; its cache is this piece's own.
 */
public final class ToolLambdas extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0, passed as the sixth argument of rememberOverlayAction by kinds 21 and 24 and by the
     * default case.
     */
    public static final ToolLambdas defaultTool          = new ToolLambdas(3, 0);
    /**
     * Kind 15 returns the cached elements icon; kind 21 passes it as its button's icon lambda.
     */
    public static final ToolLambdas rotateTool           = new ToolLambdas(3, 15);
    /**
     * Kind 16 returns the elements label string; kind 21 passes it as its button's label lambda.
     */
    public static final ToolLambdas flipTool             = new ToolLambdas(3, 16);
    /**
     * Kinds 21 to 27 each return a whole DockButton rather than one of its parts.
     */
    public static final ToolLambdas levelsTool           = new ToolLambdas(3, 21);
    public static final ToolLambdas hueTool              = new ToolLambdas(3, 22);
    public static final ToolLambdas saturationTool       = new ToolLambdas(3, 23);
    public static final ToolLambdas exposureTool         = new ToolLambdas(3, 24);
    public static final ToolLambdas whiteBalanceTool     = new ToolLambdas(3, 25);
    public static final ToolLambdas healTool             = new ToolLambdas(3, 26);
    public static final ToolLambdas cloneTool            = new ToolLambdas(3, 27);
    // The photo and video editors' dock (DockButtonAction cases 8 and 9, AddIcons): the
    // adjustments, audio, blur, crop, effect and filter buttons' icons, labels and checks, and the
    // docks' arrangement (kinds 20 and 28).
    public static final ToolLambdas elementsIcon         = new ToolLambdas(3, 1);
    /**
     * Kind 2, a resource label; the default case passes it as its button's label lambda.
     */
    public static final ToolLambdas adjustmentsTool      = new ToolLambdas(3, 2);
    /**
     * Kind 3, the adjustments page check; the default case passes it in the slot where kinds 21
     * and 24 pass IconLambda.slot4.
     */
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
    public static final ToolLambdas sharpenTool          = new ToolLambdas(3, 17);
    public static final ToolLambdas vignetteTool         = new ToolLambdas(3, 18);
    public static final ToolLambdas grainTool            = new ToolLambdas(3, 19);
    public static final ToolLambdas curvesTool           = new ToolLambdas(3, 20);
    public static final ToolLambdas smudgeTool           = new ToolLambdas(3, 28);
    public static final ToolLambdas dodgeTool            = new ToolLambdas(3, 29);
    // The elements icon's build-once cache (cachedIcon in the whole).
    private static ImageVector cachedIcon;


    /**
     * Fixed at construction; invoke switches on it, and any value without a case of its own,
     * including 29, runs the default case.
     */
    public final int kind;

    /**
     * arity is handed to Lambda unchanged; every shared instance passes 3, which matches
     * Function3.
     */
    public ToolLambdas(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * p1 is read only by the check kinds 3, 8, 11, 14 and 19, which need a DockScope; p2 must be
     * the Composer; p3 is never read.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        // Compose's marker for a slot with no remembered value yet; each remember block below
        // compares the stored value against it by identity.
        Object empty = Composer.Companion.getEmpty();
        // The cases do not run in kind order: 0, 15, 16 and 21 to 27 come first, then 1 to 14, 17
        // to 20 and 28, and last the default.
        switch (kind) {
            case 0: {
                composer.startReplaceableGroup(2136673141);
                composer.endReplaceableGroup();
                // The answer is TRUE whatever p1 holds, so this lambda never hides a button.
                return Boolean.TRUE;
            }
            case 15: {
                composer.startReplaceableGroup(432930157);
                // The vector is built at most once while cachedIcon is null. After that,
                // every call returns the same stored object.
                ImageVector icon = cachedIcon;
                if (icon == null) {
                    // A 24 by 24 viewport named Elements; each of the four paths below gets its
                    // own SolidColor built from the same packed value.
                    ImageVector.Builder builder = VectorIcons.vectorBuilder("Elements", 24.0f, 24.0f, 24.0f, 24.0f);
                    SolidColor solidColorBrush = VectorIcons.solidColor(4282795599L);
                    PathBuilder pathBuilder = new PathBuilder();
                    // First outline: from (13, 10.899) down to y 21 and over to (21, 17.9998), up
                    // to y 12.3264, then a curve in to x 19, down to y 16.6138, across to x 15 and
                    // back up. A last curve ends at the start point.
                    pathBuilder.moveTo(13.0f, 10.899f);
                    pathBuilder.verticalLineTo(21.0f);
                    pathBuilder.lineTo(21.0f, 17.9998f);
                    pathBuilder.verticalLineTo(12.3264f);
                    pathBuilder.curveTo(20.3783f, 12.6217f, 19.7061f, 12.8281f, 19.0f, 12.9291f);
                    pathBuilder.verticalLineTo(16.6138f);
                    pathBuilder.lineTo(15.0f, 18.1139f);
                    pathBuilder.verticalLineTo(12.3264f);
                    pathBuilder.curveTo(14.2504f, 11.9703f, 13.5741f, 11.4849f, 13.0f, 10.899f);
                    pathBuilder.close();
                    VectorIcons.addPath(builder, pathBuilder.getNodes(), 0, solidColorBrush, 0.0f, 0, 4.0f);
                    SolidColor solidColorBrush2 = VectorIcons.solidColor(4282795599L);
                    PathBuilder pathBuilder2 = new PathBuilder();
                    // Two bars two units wide and 18 tall follow: this one spans x 3 to 5 and the
                    // next x 8 to 10, both from y 3 to 21.
                    pathBuilder2.moveTo(5.0f, 3.0f);
                    pathBuilder2.horizontalLineTo(3.0f);
                    pathBuilder2.verticalLineTo(21.0f);
                    pathBuilder2.horizontalLineTo(5.0f);
                    pathBuilder2.verticalLineTo(3.0f);
                    pathBuilder2.close();
                    VectorIcons.addPath(builder, pathBuilder2.getNodes(), 0, solidColorBrush2, 0.0f, 0, 4.0f);
                    SolidColor solidColorBrush3 = VectorIcons.solidColor(4282795599L);
                    PathBuilder pathBuilder3 = new PathBuilder();
                    pathBuilder3.moveTo(8.0f, 3.0f);
                    pathBuilder3.horizontalLineTo(10.0f);
                    pathBuilder3.verticalLineTo(21.0f);
                    pathBuilder3.horizontalLineTo(8.0f);
                    pathBuilder3.verticalLineTo(3.0f);
                    pathBuilder3.close();
                    VectorIcons.addPath(builder, pathBuilder3.getNodes(), 0, solidColorBrush3, 0.0f, 0, 4.0f);
                    SolidColor solidColorBrush4 = VectorIcons.solidColor(4282795599L);
                    PathBuilder pathBuilder4 = new PathBuilder();
                    // A circle of radius 5 centered at (18, 6), drawn as four cubic curves; the
                    // control offset 2.7614 is about 0.5523 times the radius, the usual
                    // quarter-circle approximation.
                    pathBuilder4.moveTo(18.0f, 1.0f);
                    pathBuilder4.curveTo(15.2386f, 1.0f, 13.0f, 3.2386f, 13.0f, 6.0f);
                    pathBuilder4.curveTo(13.0f, 8.7614f, 15.2386f, 11.0f, 18.0f, 11.0f);
                    pathBuilder4.curveTo(20.7614f, 11.0f, 23.0f, 8.7614f, 23.0f, 6.0f);
                    pathBuilder4.curveTo(23.0f, 3.2386f, 20.7614f, 1.0f, 18.0f, 1.0f);
                    pathBuilder4.close();
                    // Second subpath: a plus sign 1 unit thick, with arms from y 3 to 9 and x 15
                    // to 21, centered on the circle's middle point (18, 6).
                    pathBuilder4.moveTo(17.5f, 5.5f);
                    pathBuilder4.verticalLineTo(3.0f);
                    pathBuilder4.horizontalLineTo(18.5f);
                    pathBuilder4.verticalLineTo(5.5f);
                    pathBuilder4.horizontalLineTo(21.0f);
                    pathBuilder4.verticalLineTo(6.5f);
                    pathBuilder4.horizontalLineTo(18.5f);
                    pathBuilder4.verticalLineTo(9.0f);
                    pathBuilder4.horizontalLineTo(17.5f);
                    pathBuilder4.verticalLineTo(6.5f);
                    pathBuilder4.horizontalLineTo(15.0f);
                    pathBuilder4.verticalLineTo(5.5f);
                    pathBuilder4.horizontalLineTo(17.5f);
                    pathBuilder4.close();
                    // This is the only path added with 1 instead of 0 as the third argument, and
                    // it holds both the circle and the plus.
                    VectorIcons.addPath(builder, pathBuilder4.getNodes(), 1, solidColorBrush4, 0.0f, 0, 4.0f);
                    // build runs only on the first call in the process; the group around this case
                    // is still opened and closed on every call, cached or not.
                    icon = builder.build();
                    cachedIcon = icon;
                }
                composer.endReplaceableGroup();
                return icon;
            }
            case 16: {
                composer.startReplaceableGroup(531718599);
                // The label comes from an Android string resource looked up by id; kinds 2, 5, 7,
                // 10, 13 and 18 do the same with their own ids.
                String label = StringResources_androidKt.stringResource(2131820802, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 21: {
                composer.startReplaceableGroup(-1196134362);
                composer.startReplaceableGroup(-528458707);
                // The current StateSource comes from the DefaultStates.defaultState composition
                // local, so this case must run inside a composition that can provide it.
                StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
                composer.startReplaceableGroup(1157296644);
                // A new DockScope replaces the stored one only when the state differs from the
                // last composition's or nothing is stored yet, so an unchanged state keeps the
                // same scope across recompositions.
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                DockScope dockScope = (DockScope) remembered;
                // The button takes the elements library id, kind 15 as its icon, kind 16 as its
                // label, null in the fifth slot, kind 0 sixth, the remembered scope, three
                // IconLambda slots and the shared gradient cache.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.elementsLibraryId.getValue()).id, DockButtonAction.ElementsLibrary, ToolLambdas.rotateTool, ToolLambdas.flipTool, null, ToolLambdas.defaultTool, dockScope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                // These two ends close the groups opened at the top of this case, innermost first;
                // the remember group was already closed above, and leaving any of them out would
                // unbalance the composer.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return button;
            }
            case 22: {
                composer.startReplaceableGroup(1365303709);
                // Kinds 22, 23, 25, 26 and 27 each wrap one IconProvider factory in a single
                // group; only kind 23 passes an extra argument, the index 6.
                DockButton button = IconProvider.createSelectedIcon(composer);
                composer.endReplaceableGroup();
                return button;
            }
            case 23: {
                composer.startReplaceableGroup(1287313438);
                DockButton button = IconProvider.createIndexedAltIcon(6, composer);
                composer.endReplaceableGroup();
                return button;
            }
            case 24: {
                composer.startReplaceableGroup(1209323167);
                composer.startReplaceableGroup(-1686278196);
                // Same state read and DockScope remembering as kind 21, under this case's own
                // group keys.
                StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                DockScope dockScope = (DockScope) remembered;
                // Same construction as kind 21, but with the images library's id, its action
                // (DockButtonAction.Reorder: case 10, the images library) and AddIcons variants
                // instead of kinds 15 and 16.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.imagesLibraryId.getValue()).id, DockButtonAction.Reorder, AddIcons.variant15, AddIcons.variant16, null, ToolLambdas.defaultTool, dockScope, IconLambda.slot4, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return button;
            }
            case 25: {
                composer.startReplaceableGroup(1131332896);
                DockButton button = IconProvider.createBadgeIcon(composer);
                composer.endReplaceableGroup();
                return button;
            }
            case 26: {
                composer.startReplaceableGroup(1053342625);
                DockButton button = IconProvider.createDefaultIcon(composer);
                composer.endReplaceableGroup();
                return button;
            }
            case 27: {
                composer.startReplaceableGroup(975352354);
                DockButton button = IconProvider.createAltIcon(composer);
                composer.endReplaceableGroup();
                return button;
            }
            case 1: {
                composer.startReplaceableGroup(1194842319);
                // Kind 1's icon comes ready-made from ComposeHelpers; kinds 4, 6, 9, 12 and 17
                // likewise return icons from their own helpers, with no caching in this class.
                ImageVector icon = ui.ComposeHelpers.getCachedIconF();
                composer.endReplaceableGroup();
                return icon;
            }
            case 2: {
                composer.startReplaceableGroup(-1763739095);
                String label = StringResources_androidKt.stringResource(2131820745, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 3: {
                // The cast comes before any group is opened, so a non-null p1 of another type
                // throws ClassCastException without touching the composer.
                DockScope scope = (DockScope) p1;
                composer.startReplaceableGroup(-1272827511);
                composer.startReplaceableGroup(1157296644);
                // changed compares the scope with the value recorded at this point in the previous
                // composition, so a new scope object forces a fresh check.
                boolean changed = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // The stored value is recomputed only when the scope changed or nothing is stored
                // yet: whether the shown page (the current one, else the first) allows "appearance/adjustments".
                if (changed || remembered == empty) {
                    remembered = DockChecks.isPageOptionEnabled(scope, "appearance/adjustments", false);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                // A cached Boolean is returned without asking again, so an option that changes
                // while the scope object stays the same is seen only once the scope changes.
                Boolean check = (Boolean) remembered;
                composer.endReplaceableGroup();
                return check;
            }
            case 4: {
                composer.startReplaceableGroup(463225351);
                ImageVector icon = app.library.ui2.LibraryUiUtils.getAddAudioIcon();
                composer.endReplaceableGroup();
                return icon;
            }
            case 5: {
                composer.startReplaceableGroup(534836449);
                String label = StringResources_androidKt.stringResource(2131820754, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 6: {
                composer.startReplaceableGroup(-481284566);
                ImageVector icon = app.ui.util.ComposeUtils.getBlurIcon();
                composer.endReplaceableGroup();
                return icon;
            }
            case 7: {
                composer.startReplaceableGroup(2086665744);
                String label = StringResources_androidKt.stringResource(2131820778, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 8: {
                // Same cast, remember pattern and group nesting as kind 3; only the group key and
                // the option key differ.
                DockScope scope = (DockScope) p1;
                composer.startReplaceableGroup(851628720);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // The stored value is recomputed only when the scope changed or nothing is stored
                // yet: whether the shown page (the current one, else the first) allows "appearance/blur".
                if (changed || remembered == empty) {
                    remembered = DockChecks.isPageOptionEnabled(scope, "appearance/blur", false);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Boolean check = (Boolean) remembered;
                composer.endReplaceableGroup();
                return check;
            }
            case 9: {
                composer.startReplaceableGroup(-1221213997);
                ImageVector icon = app.library.ui2.ToolbarButtons.getToolbarIcon();
                composer.endReplaceableGroup();
                return icon;
            }
            case 10: {
                composer.startReplaceableGroup(1346736313);
                String label = StringResources_androidKt.stringResource(2131820792, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 11: {
                DockScope scope = (DockScope) p1;
                composer.startReplaceableGroup(111699289);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // Unlike the other checks, an invalid page gives false without asking.
                // The stored value is recomputed only when the scope changed or nothing is stored
                // yet: whether the shown page (the current one, else the first) allows "layer/crop".
                if (changed || remembered == empty) {
                    remembered = DockChecks.isPageOptionEnabled(scope, "layer/crop", true);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Boolean check = (Boolean) remembered;
                composer.endReplaceableGroup();
                return check;
            }
            case 12: {
                composer.startReplaceableGroup(474790164);
                ImageVector icon = app.ui.AppUiUtils.getEffectIcon();
                composer.endReplaceableGroup();
                return icon;
            }
            case 13: {
                composer.startReplaceableGroup(-1331157126);
                String label = StringResources_androidKt.stringResource(2131820800, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 14: {
                // Same remembered check as kinds 3 and 8, with its own group key.
                DockScope scope = (DockScope) p1;
                composer.startReplaceableGroup(1504203802);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // The stored value is recomputed only when the scope changed or nothing is stored
                // yet: whether the shown page (the current one, else the first) allows "appearance/effect".
                if (changed || remembered == empty) {
                    remembered = DockChecks.isPageOptionEnabled(scope, "appearance/effect", false);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Boolean check = (Boolean) remembered;
                composer.endReplaceableGroup();
                return check;
            }
            case 17: {
                composer.startReplaceableGroup(825559675);
                ImageVector icon = app.support.CommonUtils.createFilterIcon();
                composer.endReplaceableGroup();
                return icon;
            }
            case 18: {
                composer.startReplaceableGroup(-980387615);
                String label = StringResources_androidKt.stringResource(2131820833, composer, 0);
                composer.endReplaceableGroup();
                return label;
            }
            case 19: {
                DockScope scope = (DockScope) p1;
                composer.startReplaceableGroup(1854973313);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(scope);
                Object remembered = composer.rememberedValue();
                // The stored value is recomputed only when the scope changed or nothing is stored
                // yet: whether the shown page (the current one, else the first) allows "appearance/filter".
                if (changed || remembered == empty) {
                    remembered = DockChecks.isPageOptionEnabled(scope, "appearance/filter", false);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                Boolean check = (Boolean) remembered;
                composer.endReplaceableGroup();
                return check;
            }
            case 20: {
                // Nothing is remembered here; the group wraps a value that is the same on every
                // call.
                composer.startReplaceableGroup(73773463);
                // Kinds 20 and 28 return the same shared Arrangement.SpaceEvenly.
                Arrangement.HorizontalOrVertical shape = Arrangement.INSTANCE.getSpaceEvenly();
                composer.endReplaceableGroup();
                return shape;
            }
            case 28: {
                composer.startReplaceableGroup(-1702021919);
                // Kinds 20 and 28 return the same shared Arrangement.SpaceEvenly.
                Arrangement.HorizontalOrVertical shape = Arrangement.INSTANCE.getSpaceEvenly();
                composer.endReplaceableGroup();
                return shape;
            }
            // Reached by kind 29: the photo editor's adjustments button.
            default: {
                // Same scope remembering as kinds 21 and 24, read under this case's own group
                // keys.
                composer.startReplaceableGroup(355183950);
                composer.startReplaceableGroup(1030199183);
                StateSource state = (StateSource) composer.consume(DefaultStates.defaultState);
                composer.startReplaceableGroup(1157296644);
                boolean changed = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    remembered = new DockScope(state);
                    composer.updateRememberedValue(remembered);
                }
                composer.endReplaceableGroup();
                DockScope dockScope = (DockScope) remembered;
                // Kinds 1, 2 and 3 supply the adjustments icon, its resource label and the
                // "appearance/adjustments" check.
                DockButton button = MediaHelpers.rememberOverlayAction(((EditorComponentId) IconProvider.adjustmentsId.getValue()).id, DockButtonAction.Adjust, ToolLambdas.elementsIcon, ToolLambdas.adjustmentsTool, null, ToolLambdas.defaultTool, dockScope, ToolLambdas.blurTool, IconLambda.slot5, IconLambda.slot6, GradientFills.sharedCache, composer, 0);
                // Closes the two outer groups of this case; the remember group was closed after
                // the DockScope was stored.
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return button;
            }
        }
    }
}
