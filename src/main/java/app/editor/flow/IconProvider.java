/*
 * Creates editor dock buttons inside a Compose composition and offers one engine lookup. Sixteen
 * component ids are kept as static Lazy fields. Each factory reads one with getValue(), casts it
 * to EditorComponentId and takes its id. It fixes the icon pair, tool and action, and does all its
 * work inside one replaceable group that it opens first and closes last. findFirstMatchingIndex
 * stands apart: it needs only an Engine and touches no composer.
 */
package app.editor.flow;

import androidx.compose.runtime.Composer;

import app.asset.BlockBase;
import app.asset.BlockKind;
import app.asset.Engine;
import app.engine.nativecalls.BlockPropertyApi;
import app.media.util.MediaHelpers;
import app.state2.DefaultStates;
import app.state2.StateSource;
import app.timeline.TimelineBlocks;

import dockids.DockIds;

import dockstyle.DockStyle;

import holders.IntHolder;

import java.util.Iterator;

/**
 * Static factories for dock buttons. Each reads the StateSource from
 * composer.consume(DefaultStates.defaultState) and wraps it in a DockScope. It passes that scope,
 * IconLambda slots 4–6 and DockIds.defaultStyle to MediaHelpers.rememberOverlayAction.
 */
public abstract class IconProvider {
    /**
     * Each use site casts getValue() to EditorComponentId, so whatever DockIds.lazyIdFor yields
     * must be of that type, or the factory throws ClassCastException.
     */
    public static final kotlin.Lazy elementsLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ElementsLibrary);
    public static final kotlin.Lazy overlaysLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.OverlaysLibrary);
    public static final kotlin.Lazy imagesLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ImagesLibrary);
    public static final kotlin.Lazy textLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.TextLibrary);
    public static final kotlin.Lazy shapesLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.ShapesLibrary);
    public static final kotlin.Lazy stickersLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.StickersLibrary);
    public static final kotlin.Lazy audiosLibraryId = DockIds.lazyIdFor(DockButtonIdProvider.AudiosLibrary);
    public static final kotlin.Lazy systemGalleryId = DockIds.lazyIdFor(DockButtonIdProvider.SystemGallery);
    public static final kotlin.Lazy systemCameraId = DockIds.lazyIdFor(DockButtonIdProvider.SystemCamera);
    public static final kotlin.Lazy inAppCameraId = DockIds.lazyIdFor(DockButtonIdProvider.BuiltInCamera);
    public static final kotlin.Lazy reorderId = DockIds.lazyIdFor(DockButtonIdProvider.Reorder);
    public static final kotlin.Lazy adjustmentsId = DockIds.lazyIdFor(DockButtonIdProvider.Adjustments);
    public static final kotlin.Lazy filterId = DockIds.lazyIdFor(DockButtonIdProvider.Filter);
    public static final kotlin.Lazy effectId = DockIds.lazyIdFor(DockButtonIdProvider.Effect);
    public static final kotlin.Lazy blurId = DockIds.lazyIdFor(DockButtonIdProvider.Blur);
    public static final kotlin.Lazy cropId = DockIds.lazyIdFor(DockButtonIdProvider.Crop);

    /**
     * Button for stickersLibraryId with the TextLibrary action, with AddIcons variants 26 and 27
     * in the two icon positions.
     */
    public static final DockButton createAltIcon(Composer composer) {
        composer.startReplaceableGroup(1334110702);
        AddIcons addIcons = AddIcons.variant26;
        AddIcons addIcons2 = AddIcons.variant27;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.TextLibrary;
        // consume reads the value provided for DefaultStates.defaultState at this point of the
        // composition, so a different provider higher in the tree yields a different StateSource.
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        // On first composition rememberedValue() returns the Empty marker, so a DockScope is built
        // and stored. Later passes reuse the stored scope unless changed() reports a StateSource
        // different from the last pass. changed() is evaluated first on every pass, so the new key
        // is recorded even when a value already exists.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        // Closes the inner remember group before the outer one; the ends must stay in this nesting
        // order.
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        // The null argument and the trailing 0 are passed the same way by every factory here.
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) stickersLibraryId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.endReplaceableGroup();
        return dockButton;
    }

    /**
     * Text-library button that puts slot2 (the cached text icon) and slot3 (its string label) in
     * the two icon positions, with the Fallback action.
     */
    public static final DockButton createBadgeIcon(Composer composer) {
        composer.startReplaceableGroup(-2094021193);
        IconLambda iconLambda = IconLambda.slot2;
        IconLambda iconLambda2 = IconLambda.slot3;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.Fallback;
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda3 = IconLambda.slot4;
        IconLambda iconLambda4 = IconLambda.slot5;
        IconLambda iconLambda5 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) textLibraryId.getValue()).id, dockButtonAction, iconLambda, iconLambda2, null, toolLambdas, dockScope, iconLambda3, iconLambda4, iconLambda5, dockStyle, composer, 0);
        composer.endReplaceableGroup();
        return dockButton;
    }

    /**
     * Same steps as createAltIcon, using AddIcons variants 24 and 25, the SystemGallery action and
     * shapesLibraryId.
     */
    public static final DockButton createDefaultIcon(Composer composer) {
        composer.startReplaceableGroup(-1516860654);
        AddIcons addIcons = AddIcons.variant24;
        AddIcons addIcons2 = AddIcons.variant25;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.SystemGallery;
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) shapesLibraryId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.endReplaceableGroup();
        return dockButton;
    }

    /**
     * Walks the list the engine returns for BlockKind.track in order. It returns the first element
     * whose block kind, found by mapping the element's stored string through
     * BlockBase.serializer.find, equals BlockKind.track and which TimelineBlocks.isValid accepts.
     * An empty list, or one where nothing passes, gives null. Example: for [7, 12], where 7 maps
     * to another kind and 12 passes both checks, the result is 12.
     */
    public static final Integer findFirstMatchingIndex(Engine engine) {
        Iterator it = ((Iterable) engine.getBlock().getListForKey(BlockKind.track)).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Elements are read as Number for the checks but returned cast to Integer, so the
                // list must hold Integer values.
                int intValue = ((Number) next).intValue();
                BlockPropertyApi blockPropertyApi = engine.getBlock();
                // areEqual accepts a null from find, which then counts as no match instead of
                // throwing.
                if (kotlin.jvm.internal.Intrinsics.areEqual((BlockBase) BlockBase.serializer.find(blockPropertyApi.getString(intValue)), BlockKind.track)) {
                    // Validity is checked only after the kind matches, so isValid runs only for
                    // track-kind ids.
                    if (TimelineBlocks.isValid(blockPropertyApi, intValue)) {
                        return (Integer) next;
                    }
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Camera-capture button for systemCameraId, with AddIcons variants 28 and 29.
     */
    public static final DockButton createIndexedAltIcon(int i, Composer composer) {
        composer.startReplaceableGroup(-2032224585);
        AddIcons addIcons = AddIcons.variant28;
        AddIcons addIcons2 = AddIcons.variant29;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.CameraCapture;
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) systemCameraId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        composer.endReplaceableGroup();
        return dockButton;
    }

    /**
     * Shapes-library action on inAppCameraId with AddIcons variants 17 and 18. After the button is
     * built, this factory also opens a second remember group.
     */
    public static final DockButton createIndexedIcon(int i, Composer composer) {
        composer.startReplaceableGroup(-292872642);
        AddIcons addIcons = AddIcons.variant17;
        AddIcons addIcons2 = AddIcons.variant18;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.ShapesLibrary;
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda = IconLambda.slot4;
        IconLambda iconLambda2 = IconLambda.slot5;
        IconLambda iconLambda3 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) inAppCameraId.getValue()).id, dockButtonAction, addIcons, addIcons2, null, toolLambdas, dockScope, iconLambda, iconLambda2, iconLambda3, dockStyle, composer, 0);
        // This group sits inside the factory's outer group and after everything
        // rememberOverlayAction stored, and it is closed before the outer group.
        composer.startReplaceableGroup(-492369756);
        // An IntHolder starting at 0 is created only when composer.rememberedValue() returns Composer.Companion.getEmpty(). A value
        // already held there is left as it is.
        if (composer.rememberedValue() == Composer.Companion.getEmpty()) {
            composer.updateRememberedValue(new IntHolder(0));
        }
        composer.endReplaceableGroup();
        // Closes the factory's outer group, last of all, after the IntHolder group.
        composer.endReplaceableGroup();
        return dockButton;
    }

    /**
     * Gallery button: slot0 and slot1 supply the mode-dependent icon and its label, with the
     * ResultLauncher action and systemGalleryId.
     */
    public static final DockButton createSelectedIcon(Composer composer) {
        composer.startReplaceableGroup(1915979468);
        IconLambda iconLambda = IconLambda.slot0;
        IconLambda iconLambda2 = IconLambda.slot1;
        ToolLambdas toolLambdas = ToolLambdas.defaultTool;
        DockButtonAction dockButtonAction = DockButtonAction.ResultLauncher;
        StateSource stateSource = (StateSource) composer.consume(DefaultStates.defaultState);
        // remember a DockScope keyed on the current state source
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(stateSource);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new DockScope(stateSource);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DockScope dockScope = (DockScope) remembered;
        IconLambda iconLambda3 = IconLambda.slot4;
        IconLambda iconLambda4 = IconLambda.slot5;
        IconLambda iconLambda5 = IconLambda.slot6;
        DockStyle dockStyle = DockIds.defaultStyle;
        DockButton dockButton = MediaHelpers.rememberOverlayAction(((EditorComponentId) systemGalleryId.getValue()).id, dockButtonAction, iconLambda, iconLambda2, null, toolLambdas, dockScope, iconLambda3, iconLambda4, iconLambda5, dockStyle, composer, 0);
        composer.endReplaceableGroup();
        return dockButton;
    }
}
