package app.library.ui2;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.asset.AssetType;
import app.asset.loader.LibrarySheetKt;
import app.icons.PlaceholderIconKt;
import app.source.AssetSource2;
import app.ui.components.BoolParamContent;
import app.ui.events.ShowAssetCredits;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The members of this merged facade that the library tabs and the top bar use; its other members are not in the project yet.
public final class ToolbarButtons {
    private static final Lazy userImages = LazyKt.lazy(() -> new AssetSource2(AssetType.IMAGE_UPLOAD.identifier, "image/*"));
    private static final Lazy userVideos = LazyKt.lazy(() -> new AssetSource2(AssetType.VIDEO_UPLOAD.identifier, "video/*"));
    private static final Lazy shapesOutline = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Shapesoutline"));

    // MenuItemFactory's edit, format and crop option icons (placeholders, each built once).
    private static final Lazy primaryIcon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Edit"));
    private static final Lazy secondaryIcon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Format"));
    private static final Lazy tertiaryIcon = LazyKt.lazy(() -> PlaceholderIconKt.placeholderIcon("Crop"));

    // The cache of editor/handlers/StatusContent's wifi-cancel icon (case 9), built there on first use.
    public static ImageVector cachedWifiCancelIcon;

    private ToolbarButtons() {
    }

    /** The source the user's own images are uploaded into. */
    public static AssetSource2 userImagesSource() {
        return (AssetSource2) userImages.getValue();
    }

    /** The source the user's own videos are uploaded into. */
    public static AssetSource2 userVideosSource() {
        return (AssetSource2) userVideos.getValue();
    }

    /** Placeholder: the drawing of the outlined shapes icon is not in the project. */
    public static ImageVector shapesOutlineIcon() {
        return (ImageVector) shapesOutline.getValue();
    }

    /**
     * A toggle button of the top bar (TopAppBarSlot variants 0 and 1: the preview toggle): content shows,
     * checked or not, and a click hands onCheckedChange the new state. Bit 2 of defaults leaves
     * enabled at its default, true. Written from its callers; it recomposes through the first
     * commit's restart lambda of it, BoolParamContent (the first commit names it toggleButton there).
     */
    public static void ToggleButton(boolean checked, Function1 onCheckedChange, boolean enabled, Function2 content, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1796474021);
        IconButtonKt.IconToggleButton(checked, onCheckedChange, null, (defaults & 4) != 0 || enabled, null, null, content, composer, 0, 52);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BoolParamContent(checked, onCheckedChange, enabled, content, changed, defaults));
        }
    }

    /** Placeholder: the drawing of the edit (text) option's icon is not in the project. */
    public static ImageVector getPrimaryIcon() {
        return (ImageVector) primaryIcon.getValue();
    }

    /** Placeholder: the drawing of the format option's icon is not in the project. */
    public static ImageVector getSecondaryIcon() {
        return (ImageVector) secondaryIcon.getValue();
    }

    /** Placeholder: the drawing of the crop option's icon is not in the project. */
    public static ImageVector getTertiaryIcon() {
        return (ImageVector) tertiaryIcon.getValue();
    }

    // Placeholder for the photo dock's crop button (ToolLambdas kind 9): its drawing is not in the project.
    private static final kotlin.Lazy cropPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Crop"));

    public static final ImageVector getToolbarIcon() {
        return (ImageVector) cropPlaceholder.getValue();
    }

    /**
     * The design editor's page toggle (TopAppBarLambda): content, the book icon with the page count,
     * shows over modifier in color while checked, and a click hands onCheckedChange the new state. Bit 3
     * of defaults leaves enabled at its default, true. Written from its caller; ToolbarToggleKt draws it.
     */
    public static void TopAppBar(Modifier modifier, boolean checked, Function1 onCheckedChange, boolean enabled, long color, Function2 content, Composer composer, int changed, int defaults) {
        ToolbarToggleKt.ToolbarToggle(modifier, checked, onCheckedChange, (defaults & 8) != 0 || enabled, color, content, composer, 0);
    }

    /**
     * An asset's credits and licences as the library shows them (ComposableHost, the library screen's
     * credits): the library sheet's view of them, LibrarySheetKt.AssetCreditsView. Written from its caller.
     */
    public static void show(ShowAssetCredits credits, Function0 onDismiss, Composer composer, int changed) {
        LibrarySheetKt.AssetCreditsView(credits, onDismiss, composer, changed);
    }
}
