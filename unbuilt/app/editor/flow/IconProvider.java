package app.editor.flow;

import app.asset.BlockBase;
import app.asset.BlockKind;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.media.util.MediaHelpers;
import app.state2.DefaultStates;
import app.state2.StateSource;

import dockids.DockIds;

import dockstyle.DockStyle;

import holders.IntHolder;

import java.util.Iterator;

/**
 * Static factories for dock buttons. Each reads the StateSource from
 * composer.k(DefaultStates.defaultState) and wraps it in a DockScope. It passes that scope,
 * IconLambda slots 4–6 and DockIds.defaultStyle to MediaHelpers.rememberOverlayAction.
 */
public abstract class IconProvider {
    /**
     * The factories read each id through getValue() at the call site and pass only its id field
     * on.
     */
    public static final V5.c elementsLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ElementsLibrary);
    public static final V5.c overlaysLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.OverlaysLibrary);
    public static final V5.c imagesLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ImagesLibrary);
    public static final V5.c textLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.TextLibrary);
    public static final V5.c shapesLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ShapesLibrary);
    public static final V5.c stickersLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.StickersLibrary);
    public static final V5.c audiosLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.AudiosLibrary);
    public static final V5.c systemGalleryId = DockIds.lazyIdFor(DockButtonIdProvider.SystemGallery);
    public static final V5.c systemCameraId = DockIds.lazyIdFor(DockButtonIdProvider.SystemCamera);
    public static final V5.c inAppCameraId = DockIds.lazyIdFor(DockButtonIdProvider.InAppCamera);
    public static final V5.c reorderId = DockIds.lazyIdFor(DockButtonIdProvider.Reorder);
    public static final V5.c adjustmentsId = DockIds.lazyIdFor(DockButtonIdProvider.Adjustments);
    public static final V5.c filterId = DockIds.lazyIdFor(DockButtonIdProvider.Filter);
    public static final V5.c effectId = DockIds.lazyIdFor(DockButtonIdProvider.Effect);
    public static final V5.c blurId = DockIds.lazyIdFor(DockButtonIdProvider.Blur);
    public static final V5.c cropId = DockIds.lazyIdFor(DockButtonIdProvider.Crop);

    /**
     * Pairs the stickers-library id with DockButtonAction.TextLibrary, using AddIcons variants 26
     * and 27 as the two icon arguments.
     */
    public static final DockButton createAltIcon(n0.r_2 composer) {
        composer.V(1334110702);
        AddIcons addIcons = AddIcons.variant26;
        AddIcons addIcons2 = AddIcons.variant27;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.TextLibrary;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) stickersLibraryId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.q(false);
        return dockButton;
    }

    /**
     * Pairs the text-library id with DockButtonAction.Fallback, using IconLambda slots 2 and 3 in
     * place of AddIcons.
     */
    public static final DockButton createBadgeIcon(n0.r_2 composer) {
        composer.V(-2094021193);
        IconLambda iconLambda = IconLambda.slot2;
        IconLambda iconLambda2 = IconLambda.slot3;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.Fallback;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda3 = IconLambda.slot4;
        IconLambda iconLambda4 = IconLambda.slot5;
        IconLambda iconLambda5 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) textLibraryId.getValue()).id, dockButtonAction, iconLambda, iconLambda2, null, toolLambdas, dockScope, iconLambda3, iconLambda4, iconLambda5, dockStyle, composer, 0);
        composer.q(false);
        return dockButton;
    }

    /**
     * Pairs the shapes-library id with DockButtonAction.SystemGallery, using AddIcons variants 24
     * and 25.
     */
    public static final DockButton createDefaultIcon(n0.r_2 composer) {
        composer.V(-1516860654);
        AddIcons addIcons = AddIcons.variant24;
        AddIcons addIcons2 = AddIcons.variant25;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.SystemGallery;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) shapesLibraryId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.q(false);
        return dockButton;
    }

    /**
     * Walks the ids listed under BlockKind.track in order. It returns the first one whose value
     * from getString passes the comparison with BlockKind.track and that isValid accepts. Returns
     * null when the list is empty or no element qualifies.
     */
    public static final Integer findFirstMatchingIndex(Engine engine) {
        Iterator it = ((Iterable) engine.blockModule.getListForKey(BlockKind.track)).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Lookups use intValue, but the element itself is returned through an Integer
                // cast. A Number of another type throws ClassCastException on return.
                int intValue = ((Number) next).intValue();
                BlockPropertyApi blockPropertyApi = engine.blockModule;
                if (k6.Intrinsics.b((BlockBase) Y4.b_2.u(BlockBase.serializer, blockPropertyApi.getString(intValue)), BlockKind.track)) {
                    // isValid is asked only after the comparison has passed.
                    if (blockPropertyApi.isValid(intValue)) {
                        return (Integer) next;
                    }
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Pairs the system-camera id with DockButtonAction.CameraCapture, using AddIcons variants 28
     * and 29.
     */
    public static final DockButton createIndexedAltIcon(int i, n0.r_2 composer) {
        composer.V(-2032224585);
        AddIcons addIcons = AddIcons.variant28;
        AddIcons addIcons2 = AddIcons.variant29;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.CameraCapture;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) systemCameraId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.q(false);
        return dockButton;
    }

    /**
     * Pairs the in-app-camera id with DockButtonAction.ShapesLibrary, using AddIcons variants 17
     * and 18. It also stores an IntHolder.
     */
    public static final DockButton createIndexedIcon(int i, n0.r_2 composer) {
        composer.V(-292872642);
        AddIcons addIcons = AddIcons.variant17;
        AddIcons addIcons2 = AddIcons.variant18;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.ShapesLibrary;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) inAppCameraId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.V(-492369756);
        // An IntHolder starting at 0 is created only when composer.A() returns n0.h_2.a. A value
        // already held there is left as it is.
        if (composer.A() == n0.h_2.a) {
            composer.h0(new IntHolder(0));
        }
        composer.q(false);
        // The two closing q(false) calls make three in this method, matching its three V calls.
        composer.q(false);
        return dockButton;
    }

    /**
     * Pairs the system-gallery id with DockButtonAction.ResultLauncher, using IconLambda slots 0
     * and 1.
     */
    public static final DockButton createSelectedIcon(n0.r_2 composer) {
        composer.V(1915979468);
        IconLambda iconLambda = IconLambda.slot0;
        IconLambda iconLambda2 = IconLambda.slot1;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.ResultLauncher;
        StateSource stateSource = (StateSource) composer.k(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.V(1157296644);
        boolean changed = composer.e(stateSource);
        Object remembered = composer.A();
        if (changed || remembered == n0.h_2.a) {
            remembered = new DockScope(stateSource);
            composer.h0(remembered);
        }
        composer.q(false);
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda3 = IconLambda.slot4;
        IconLambda iconLambda4 = IconLambda.slot5;
        IconLambda iconLambda5 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((DockButtonId) systemGalleryId.getValue()).id, dockButtonAction, iconLambda, iconLambda2, null, toolLambdas, dockScope, iconLambda3, iconLambda4, iconLambda5, dockStyle, composer, 0);
        composer.q(false);
        return dockButton;
    }
}
