package app.editor.state;

import app.asset.Engine;
import app.asset.FillBase;
import app.asset.FillKind;
import app.asset.ShapeBase;
import app.asset.ShapeKind;
import app.library.ui.LibraryIcons;
import app.library.ui2.LibraryUiUtils;
import app.library.ui2.ToolbarButtons;
import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;
import app.camera.ui3.CameraComponentsKt;
import app.support.CommonUtils;
import app.text.ChangeStringFormatter;
import app.ui.AppUiUtils;
import app.ui.common.ComposeHelpers;
import app.ui.compat.ComposeCompat;
import app.ui.option.OptionItemData;
import app.ui.option.OptionType;
import app.ui.path.PathSteps;
import app.ui.util.ComposeUtils;
import graphics.fill.Fill;
import graphics.fill.FillSpec;
import graphics.fill.FillStroke;
import graphics.fill.VectorFill;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Builds the option-menu entries for a selected object, one entry per OptionType, each with a
 * title string resource and an icon spec.
 */
public abstract class MenuItemFactory {
    public static final ShapeBase[] fillModes = {ShapeKind.star, ShapeKind.polygon, ShapeKind.line, ShapeKind.rect};

    /**
     * Appends at most one OptionItemData to items for the given option and never removes anything,
     * so entries appear in call order. Repeated calls with the same option add duplicates, because
     * nothing here checks for them. engine and objectHandle are read only for option ordinal 5.
     */
    public static final void addItems(OptionType option, Engine engine, int objectHandle,
                                      ArrayList items, boolean showRequiredOnly) {
        // Items are added only when showRequiredOnly is true; with false the list is left
        // untouched.
        if (!showRequiredOnly) {
            return;
        }
        // The mapping depends on the declaration order of OptionType's constants. Reordering or
        // inserting a constant moves every later option onto a different title and icon. Ordinals
        // above 19 fall through to default and add nothing.
        switch (option.ordinal()) {
            case 0: {
                FillSpec fillSpec = new VectorFill(CommonUtils.createReplaceIcon(), null);
                addItem(items, option, 2131820951, fillSpec);
                break;
            }
            case 1: {
                // The icon is built on first use and cached afterwards.
                H0.d_2 layersIcon = LibraryUiUtils.layersOutlineIcon;
                if (layersIcon == null) {
                    H0.c builder = new H0.c("Layersoutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282991951L));
                    H0.e_2 path = ComposeCompat.startWithLine(12.0F, 21.05F, 3.0F, 14.05F);
                    path.v(4.65F, 12.8F);
                    path.v(12.0F, 18.5F);
                    path.v(19.35F, 12.8F);
                    ComposeCompat.closeWithLines(path, 21.0F, 14.05F, 12.0F, 21.05F);
                    path.w(12.0F, 16.0F);
                    path.v(3.0F, 9.0F);
                    path.v(12.0F, 2.0F);
                    ComposeCompat.closeWithLines(path, 21.0F, 9.0F, 12.0F, 16.0F);
                    path.w(12.0F, 13.45F);
                    path.v(17.75F, 9.0F);
                    path.v(12.0F, 4.55F);
                    ComposeCompat.closeWithLines(path, 6.25F, 9.0F, 12.0F, 13.45F);
                    H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                    layersIcon = builder.c();
                    LibraryUiUtils.layersOutlineIcon = layersIcon;
                }
                addItem(items, option, 2131820919, new VectorFill(layersIcon, null));
                break;
            }
            case 2: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getPrimaryIcon(), null);
                addItem(items, option, 2131820798, fillSpec);
                break;
            }
            case 3: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getSecondaryIcon(), null);
                addItem(items, option, 2131820905, fillSpec);
                break;
            }
            case 4: {
                // This icon is built on first use and kept in the static field, so later calls
                // reuse the same instance. The check and the store are not synchronized. If two
                // threads both see null, each builds an icon and the last store is kept.
                H0.d_2 shapeIcon = EditorUiKt.shapeIcon;
                if (shapeIcon == null) {
                    H0.c builder = new H0.c("ShapeIcon", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path = ChangeStringFormatter.newPathAt(8.0F, 17.95F);
                    path.o(8.1667F, 17.9667F, 8.3293F, 17.9793F, 8.488F, 17.988F);
                    path.o(8.646F, 17.996F, 8.8167F, 18.0F, 9.0F, 18.0F);
                    path.o(9.1833F, 18.0F, 9.354F, 17.996F, 9.512F, 17.988F);
                    path.o(9.6707F, 17.9793F, 9.8333F, 17.9667F, 10.0F, 17.95F);
                    PathSteps.verticalHorizontalSteps(path, 20.0F, 20.0F, 10.0F, 17.95F);
                    path.o(17.9667F, 9.8333F, 17.9793F, 9.6707F, 17.988F, 9.512F);
                    path.o(17.996F, 9.354F, 18.0F, 9.1833F, 18.0F, 9.0F);
                    path.o(18.0F, 8.8167F, 17.996F, 8.646F, 17.988F, 8.488F);
                    path.o(17.9793F, 8.3293F, 17.9667F, 8.1667F, 17.95F, 8.0F);
                    path.t(20.0F);
                    path.o(20.55F, 8.0F, 21.021F, 8.1957F, 21.413F, 8.587F);
                    path.o(21.8043F, 8.979F, 22.0F, 9.45F, 22.0F, 10.0F);
                    path.B(20.0F);
                    path.o(22.0F, 20.55F, 21.8043F, 21.021F, 21.413F, 21.413F);
                    path.o(21.021F, 21.8043F, 20.55F, 22.0F, 20.0F, 22.0F);
                    path.t(10.0F);
                    path.o(9.45F, 22.0F, 8.9793F, 21.8043F, 8.588F, 21.413F);
                    path.o(8.196F, 21.021F, 8.0F, 20.55F, 8.0F, 20.0F);
                    path.B(17.95F);
                    path.m();
                    path.w(9.0F, 16.0F);
                    path.o(7.05F, 16.0F, 5.3957F, 15.3207F, 4.037F, 13.962F);
                    path.o(2.679F, 12.604F, 2.0F, 10.95F, 2.0F, 9.0F);
                    path.o(2.0F, 7.05F, 2.679F, 5.3957F, 4.037F, 4.037F);
                    path.o(5.3957F, 2.679F, 7.05F, 2.0F, 9.0F, 2.0F);
                    path.o(10.95F, 2.0F, 12.6043F, 2.679F, 13.963F, 4.037F);
                    path.o(15.321F, 5.3957F, 16.0F, 7.05F, 16.0F, 9.0F);
                    path.o(16.0F, 10.95F, 15.321F, 12.604F, 13.963F, 13.962F);
                    path.o(12.6043F, 15.3207F, 10.95F, 16.0F, 9.0F, 16.0F);
                    path.m();
                    path.w(9.0F, 14.0F);
                    path.o(10.3833F, 14.0F, 11.5627F, 13.5123F, 12.538F, 12.537F);
                    path.o(13.5127F, 11.5623F, 14.0F, 10.3833F, 14.0F, 9.0F);
                    path.o(14.0F, 7.6167F, 13.5127F, 6.4377F, 12.538F, 5.463F);
                    path.o(11.5627F, 4.4877F, 10.3833F, 4.0F, 9.0F, 4.0F);
                    path.o(7.6167F, 4.0F, 6.4377F, 4.4877F, 5.463F, 5.463F);
                    path.o(4.4877F, 6.4377F, 4.0F, 7.6167F, 4.0F, 9.0F);
                    path.o(4.0F, 10.3833F, 4.4877F, 11.5623F, 5.463F, 12.537F);
                    path.o(6.4377F, 13.5123F, 7.6167F, 14.0F, 9.0F, 14.0F);
                    path.m();
                    H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                    shapeIcon = builder.c();
                    EditorUiKt.shapeIcon = shapeIcon;
                }
                addItem(items, option, 2131820937, new VectorFill(shapeIcon, null));
                break;
            }
            case 5: {
                // Fill is offered only for supported fill kinds and when the scope allows changing it.
                boolean showFill = false;
                // The fill entry needs three things: the first engine check must pass, the fill
                // kind must be a solid color or one of the three gradient kinds, and the object
                // must have the "fill/change" property. Any other fill kind hides the fill part.
                if (engine.blockModule.getBooleanValue(objectHandle)) {
                    FillBase fillKind = EditorUiKt.getFillKind(engine.blockModule, objectHandle);
                    showFill = (Intrinsics.areEqual(fillKind, FillKind.color)
                            || Intrinsics.areEqual(fillKind, FillKind.linearGradient)
                            || Intrinsics.areEqual(fillKind, FillKind.radialGradient)
                            || Intrinsics.areEqual(fillKind, FillKind.conicalGradient))
                            && engine.blockModule.hasProperty(objectHandle, "fill/change");
                }
                // Stroke is offered independently of fill: it needs the option check and the
                // "stroke/change" property.
                boolean showStroke = engine.blockModule.getBooleanOption(objectHandle)
                        && engine.blockModule.hasProperty(objectHandle, "stroke/change");

                // The current fill style is read only when fill is shown and the further flag is
                // set. Otherwise null is passed on, so consumers of FillStroke must accept a shown
                // fill with no style.
                Fill fillStyle = showFill && engine.blockModule.isFlagSet(objectHandle)
                        ? EditorUiKt.getFillStyle(objectHandle, engine)
                        : null;
                // Likewise the stroke color is null unless stroke is shown and the visibility
                // check passes.
                D0.t strokeColor = showStroke && engine.blockModule.isVisible(objectHandle)
                        ? EditorUiKt.getStrokeColor(objectHandle, engine)
                        : null;

                // Built before the emptiness check, but only added to the list when at least one
                // part is shown.
                FillStroke fillStrokeSpec = new FillStroke(showFill, showStroke, fillStyle, strokeColor);

                // When neither fill nor stroke applies, this option adds no entry at all, unlike
                // every other case.
                if (showFill || showStroke) {
                    int titleRes;
                    // The title follows the combination: one resource for both, one for fill only
                    // and one for stroke only.
                    if (showFill && showStroke) {
                        titleRes = 2131820823;
                    } else if (showFill) {
                        titleRes = 2131820822;
                    } else if (showStroke) {
                        titleRes = 2131820978;
                    } else {
                        throw new IllegalArgumentException("getFillStrokeTitleRes() should not be called when hasFill and hasStroke both are false.");
                    }

                    addItem(items, option, titleRes, fillStrokeSpec);
                }
                break;
            }
            case 6: {
                FillSpec fillSpec = new VectorFill(EditorUiKt.getGroupEnterIcon(), null);
                addItem(items, option, 2131820804, fillSpec);
                break;
            }
            case 7: {
                FillSpec fillSpec = new VectorFill(LibraryIcons.getLibraryIcon(), null);
                addItem(items, option, 2131820961, fillSpec);
                break;
            }
            case 8: {
                FillSpec fillSpec = new VectorFill(ToolbarButtons.getTertiaryIcon(), null);
                addItem(items, option, 2131820792, fillSpec);
                break;
            }
            case 9: {
                FillSpec fillSpec = new VectorFill(CameraComponentsKt.getSelectGroupIcon(), null);
                addItem(items, option, 2131820949, fillSpec);
                break;
            }
            case 10: {
                FillSpec fillSpec = new VectorFill(CommonUtils.createFilterIcon(), null);
                addItem(items, option, 2131820833, fillSpec);
                break;
            }
            case 11: {
                FillSpec fillSpec = new VectorFill(ComposeUtils.getBlurIcon(), null);
                addItem(items, option, 2131820800, fillSpec);
                break;
            }
            case 12: {
                FillSpec fillSpec = new VectorFill(ComposeHelpers.getAdjustmentsIcon(), null);
                addItem(items, option, 2131820778, fillSpec);
                break;
            }
            case 13: {
                FillSpec fillSpec = new VectorFill(AppUiUtils.getEffectIcon(), null);
                addItem(items, option, 2131820745, fillSpec);
                break;
            }
            case 14: {
                FillSpec fillSpec = new VectorFill(ComposeUiHelpers.getVolumeHighIcon(), null);
                addItem(items, option, 2131821010, fillSpec);
                break;
            }
            case 15: {
                // Cached the same way as the other built icons. The icon is composed of six
                // separately filled paths, all with the same color value.
                H0.d_2 splitIcon = CommonUtils.splitIcon;
                if (splitIcon == null) {
                    H0.c builder = new H0.c("Split", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path = ChangeStringFormatter.startWithVerticalSteps(13.0F, 1.0F, 5.0F, 11.0F, 1.0F);
                    path.t(13.0F);
                    path.m();
                    H0.c.b(builder, path.b, 0, brush, 1.0F, 0, 1.0F);
                    D0.N_2 brush2 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path2 = ChangeStringFormatter.startWithVerticalSteps(11.0F, 11.0F, 7.0F, 13.0F, 11.0F);
                    path2.t(11.0F);
                    path2.m();
                    H0.c.b(builder, path2.b, 0, brush2, 1.0F, 0, 1.0F);
                    D0.N_2 brush3 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path3 = ChangeStringFormatter.startWithVerticalSteps(11.0F, 13.0F, 17.0F, 13.0F, 13.0F);
                    path3.t(11.0F);
                    path3.m();
                    H0.c.b(builder, path3.b, 0, brush3, 1.0F, 0, 1.0F);
                    D0.N_2 brush4 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path4 = ChangeStringFormatter.startWithHorizontalSteps(13.0F, 19.0F, 11.0F, 23.0F, 13.0F);
                    path4.B(19.0F);
                    path4.m();
                    H0.c.b(builder, path4.b, 0, brush4, 1.0F, 0, 1.0F);
                    D0.N_2 brush5 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path5 = ChangeStringFormatter.startWithHorizontalSteps(3.0F, 4.0F, 9.0F, 6.0F, 3.0F);
                    path5.v(3.0F, 18.0F);
                    path5.t(9.0F);
                    path5.B(20.0F);
                    path5.t(3.0F);
                    path5.o(1.8954F, 20.0F, 1.0F, 19.1046F, 1.0F, 18.0F);
                    path5.B(6.0F);
                    path5.o(1.0F, 4.8954F, 1.8954F, 4.0F, 3.0F, 4.0F);
                    path5.m();
                    H0.c.b(builder, path5.b, 0, brush5, 1.0F, 0, 1.0F);
                    D0.N_2 brush6 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path6 = ChangeStringFormatter.startWithHorizontalSteps(21.0F, 18.0F, 15.0F, 20.0F, 21.0F);
                    path6.o(22.1046F, 20.0F, 23.0F, 19.1046F, 23.0F, 18.0F);
                    path6.B(6.0F);
                    path6.o(23.0F, 4.8954F, 22.1046F, 4.0F, 21.0F, 4.0F);
                    path6.t(15.0F);
                    path6.B(6.0F);
                    path6.t(21.0F);
                    path6.B(18.0F);
                    path6.m();
                    H0.c.b(builder, path6.b, 0, brush6, 1.0F, 0, 1.0F);
                    splitIcon = builder.c();
                    CommonUtils.splitIcon = splitIcon;
                }
                addItem(items, option, 2131820970, new VectorFill(splitIcon, null));
                break;
            }
            case 16: {
                FillSpec fillSpec = new VectorFill(ComposeUiHelpers.getDuplicateIcon(), null);
                addItem(items, option, 2131820797, fillSpec);
                break;
            }
            case 17: {
                // Delete is the only entry that passes decorations from SwitchLambda, for both the
                // icon and the item. It calls the OptionItemData constructor directly, because
                // addItem always passes a null item decoration.
                FillSpec fillSpec = new VectorFill(LibraryUiUtils.getDeleteIcon(), SwitchLambda.iconDecoration);
                items.add(new OptionItemData(option, 2131820793, fillSpec, SwitchLambda.itemDecoration));
                break;
            }
            case 18: {
                // Cached in a static field on first use, like the other built icons.
                H0.d_2 asClipIcon = AppUiUtils.asClipIcon;
                if (asClipIcon == null) {
                    H0.c builder = new H0.c("Asclip", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path = new H0.e_2(0, (byte) 0);
                    path.w(6.0F, 4.0F);
                    path.t(18.0F);
                    path.o(18.5523F, 4.0F, 19.0F, 4.4477F, 19.0F, 5.0F);
                    path.B(13.0F);
                    path.o(19.0F, 13.5523F, 18.5523F, 14.0F, 18.0F, 14.0F);
                    path.t(15.0F);
                    path.B(16.0F);
                    path.t(18.0F);
                    path.o(19.6569F, 16.0F, 21.0F, 14.6569F, 21.0F, 13.0F);
                    path.B(5.0F);
                    path.o(21.0F, 3.3431F, 19.6569F, 2.0F, 18.0F, 2.0F);
                    path.t(6.0F);
                    path.o(4.3432F, 2.0F, 3.0F, 3.3431F, 3.0F, 5.0F);
                    path.B(13.0F);
                    path.o(3.0F, 14.6569F, 4.3432F, 16.0F, 6.0F, 16.0F);
                    path.t(9.0F);
                    path.B(14.0F);
                    path.t(6.0F);
                    path.o(5.4477F, 14.0F, 5.0F, 13.5523F, 5.0F, 13.0F);
                    path.B(5.0F);
                    path.o(5.0F, 4.4477F, 5.4477F, 4.0F, 6.0F, 4.0F);
                    path.m();
                    H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                    D0.N_2 brush2 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path2 = ComposeCompat.startWithLine(12.0F, 23.0F, 16.0F, 19.0F);
                    path2.v(14.6F, 17.575F);
                    path2.v(13.0F, 19.175F);
                    path2.B(11.0F);
                    path2.t(11.0F);
                    path2.B(19.175F);
                    path2.v(9.4F, 17.575F);
                    ComposeCompat.closeWithLines(path2, 8.0F, 19.0F, 12.0F, 23.0F);
                    H0.c.b(builder, path2.b, 0, brush2, 0.0F, 0, 4.0F);
                    D0.N_2 brush3 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path3 = ChangeStringFormatter.newPathAt(16.0F, 22.0F);
                    path3.o(16.0F, 20.3431F, 17.3431F, 19.0F, 19.0F, 19.0F);
                    path3.t(23.0F);
                    path3.B(21.0F);
                    path3.t(19.0F);
                    path3.o(18.4477F, 21.0F, 18.0F, 21.4477F, 18.0F, 22.0F);
                    path3.t(16.0F);
                    path3.m();
                    H0.c.b(builder, path3.b, 0, brush3, 0.0F, 0, 4.0F);
                    D0.N_2 brush4 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path4 = new H0.e_2(0, (byte) 0);
                    path4.w(1.0F, 19.0F);
                    path4.B(21.0F);
                    path4.t(5.0F);
                    path4.o(5.5523F, 21.0F, 6.0F, 21.4477F, 6.0F, 22.0F);
                    path4.t(8.0F);
                    path4.o(8.0F, 20.3431F, 6.6568F, 19.0F, 5.0F, 19.0F);
                    path4.t(1.0F);
                    path4.m();
                    H0.c.b(builder, path4.b, 0, brush4, 0.0F, 0, 4.0F);
                    asClipIcon = builder.c();
                    AppUiUtils.asClipIcon = asClipIcon;
                }
                addItem(items, option, 2131820753, new VectorFill(asClipIcon, null));
                break;
            }
            case 19: {
                // The first path repeats the first path of case 18 point for point. The two icons
                // differ only in the later paths.
                H0.d_2 asOverlayIcon = CameraComponentsKt.asOverlayIcon;
                if (asOverlayIcon == null) {
                    H0.c builder = new H0.c("Asoverlay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                    D0.N_2 brush = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path = new H0.e_2(0, (byte) 0);
                    path.w(6.0F, 4.0F);
                    path.t(18.0F);
                    path.o(18.5523F, 4.0F, 19.0F, 4.4477F, 19.0F, 5.0F);
                    path.B(13.0F);
                    path.o(19.0F, 13.5523F, 18.5523F, 14.0F, 18.0F, 14.0F);
                    path.t(15.0F);
                    path.B(16.0F);
                    path.t(18.0F);
                    path.o(19.6569F, 16.0F, 21.0F, 14.6569F, 21.0F, 13.0F);
                    path.B(5.0F);
                    path.o(21.0F, 3.3431F, 19.6569F, 2.0F, 18.0F, 2.0F);
                    path.t(6.0F);
                    path.o(4.3432F, 2.0F, 3.0F, 3.3431F, 3.0F, 5.0F);
                    path.B(13.0F);
                    path.o(3.0F, 14.6569F, 4.3432F, 16.0F, 6.0F, 16.0F);
                    path.t(9.0F);
                    path.B(14.0F);
                    path.t(6.0F);
                    path.o(5.4477F, 14.0F, 5.0F, 13.5523F, 5.0F, 13.0F);
                    path.B(5.0F);
                    path.o(5.0F, 4.4477F, 5.4477F, 4.0F, 6.0F, 4.0F);
                    path.m();
                    H0.c.b(builder, path.b, 0, brush, 0.0F, 0, 4.0F);
                    D0.N_2 brush2 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path2 = ComposeCompat.startWithLine(12.0F, 7.0F, 16.0F, 11.0F);
                    path2.v(14.6F, 12.425F);
                    path2.v(13.0F, 10.825F);
                    path2.B(19.0F);
                    path2.t(11.0F);
                    path2.B(10.825F);
                    path2.v(9.4F, 12.425F);
                    ComposeCompat.closeWithLines(path2, 8.0F, 11.0F, 12.0F, 7.0F);
                    H0.c.b(builder, path2.b, 0, brush2, 0.0F, 0, 4.0F);
                    D0.N_2 brush3 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path3 = ChangeStringFormatter.newPathAt(3.0F, 22.0F);
                    path3.o(3.0F, 21.4477F, 3.4477F, 21.0F, 4.0F, 21.0F);
                    path3.t(8.0F);
                    path3.o(8.5523F, 21.0F, 9.0F, 21.4477F, 9.0F, 22.0F);
                    path3.t(11.0F);
                    path3.o(11.0F, 20.3431F, 9.6568F, 19.0F, 8.0F, 19.0F);
                    path3.t(4.0F);
                    path3.o(2.3431F, 19.0F, 1.0F, 20.3431F, 1.0F, 22.0F);
                    path3.t(3.0F);
                    path3.m();
                    H0.c.b(builder, path3.b, 0, brush3, 0.0F, 0, 4.0F);
                    D0.N_2 brush4 = new D0.N_2(D0.E_2.e(4282795599L));
                    H0.e_2 path4 = ChangeStringFormatter.newPathAt(20.0F, 19.0F);
                    path4.o(21.6569F, 19.0F, 23.0F, 20.3431F, 23.0F, 22.0F);
                    path4.t(21.0F);
                    path4.o(21.0F, 21.4477F, 20.5523F, 21.0F, 20.0F, 21.0F);
                    path4.t(16.0F);
                    path4.o(15.4477F, 21.0F, 15.0F, 21.4477F, 15.0F, 22.0F);
                    path4.t(13.0F);
                    path4.o(13.0F, 20.3431F, 14.3431F, 19.0F, 16.0F, 19.0F);
                    path4.t(20.0F);
                    path4.m();
                    H0.c.b(builder, path4.b, 0, brush4, 0.0F, 0, 4.0F);
                    asOverlayIcon = builder.c();
                    CameraComponentsKt.asOverlayIcon = asOverlayIcon;
                }
                addItem(items, option, 2131820795, new VectorFill(asOverlayIcon, null));
                break;
            }
            // Options without a case produce no entry.
            default:
                break;
        }
    }

    /**
     * Unchecked because items is a raw ArrayList. Any element type is accepted, and the list has
     * to be read back as OptionItemData.
     */
    @SuppressWarnings("unchecked")
    public static void addItem(ArrayList items, OptionType option, int titleStringId, FillSpec fillSpec) {
        items.add(new OptionItemData(option, titleStringId, fillSpec, null));
    }
}
