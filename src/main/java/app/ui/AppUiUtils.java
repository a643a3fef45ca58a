package app.ui;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.common.VectorIcons;

// Build piece: the members of AppUiUtils that the build's callers use (the flip-camera icon's cache
// for camera/ui2/CameraIconLambda; the bring-forward icon for canvas/menu/MenuIconLambda, its outlines
// written out); the whole merged class is still in unbuilt/.
public abstract class AppUiUtils {

    public static ImageVector cachedVectorE;
    public static ImageVector bringForwardIcon;
    // MenuItemFactory's as-clip icon's build-once cache (its effect icon is the docks', below).
    public static ImageVector asClipIcon;

    public static final ImageVector getBringForwardIcon() {
        if (bringForwardIcon != null) return bringForwardIcon;
        final float defaultWidth = 24.0f;
        final float defaultHeight = 24.0f;
        final ImageVector.Builder builder =
                VectorIcons.vectorBuilder(
                        "Bringforward",
                        defaultWidth,
                        defaultHeight,
                        24.0f,
                        24.0f);
        final SolidColor solidColor =
                VectorIcons.solidColor(
                        ColorKt.Color(
                                /* color = */ 4282991951L));
        // A diamond from (3, 8) through (12, 3) and (21, 8) to (12, 13), closed back at (3, 8).
        final PathBuilder pathBuilder_2 =
                new PathBuilder().moveTo(3.0f, 8.0f).lineTo(12.0f, 3.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.0f,
                /* y1 = */ 8.0f);
        pathBuilder_2.lineTo(12.0f, 13.0f).lineTo(3.0f, 8.0f).close();
        pathBuilder_2.moveTo(
                /* x1 = */ 13.2208f,
                /* y1 = */ 18.6058f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 19.2841f);
        pathBuilder_2.lineTo(
                /* x1 = */ 6.0887f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 9.9443f,
                /* y1 = */ 13.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 8.4f,
                /* y1 = */ 13.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 15.142f);
        pathBuilder_2.lineTo(
                /* x1 = */ 3.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 4.5443f,
                /* y1 = */ 16.858f);
        pathBuilder_2.lineTo(
                /* x1 = */ 12.0f,
                /* y1 = */ 21.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 13.9435f,
                /* y1 = */ 19.9203f);
        pathBuilder_2.curveTo(
                /* x1 = */ 13.6299f,
                /* y1 = */ 19.5326f,
                /* x2 = */ 13.3832f,
                /* y2 = */ 19.0886f,
                /* x3 = */ 13.2208f,
                /* y3 = */ 18.6058f);
        pathBuilder_2.close();
        // An upward arrow with its tip at (19, 12) and a shaft from x 18 to 20 that runs down to y
        // 20.
        pathBuilder_2.moveTo(
                /* x1 = */ 18.0f,
                /* y1 = */ 20.0f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 15.8f);
        pathBuilder_2.lineTo(
                /* x1 = */ 16.4f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 15.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 19.0f,
                /* y1 = */ 12.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 23.0f,
                /* y1 = */ 16.0f);
        pathBuilder_2.lineTo(
                /* x1 = */ 21.6f,
                /* y1 = */ 17.4f);
        pathBuilder_2.lineTo(
                /* x1 = */ 20.0f,
                /* y1 = */ 15.8f);
        pathBuilder_2.verticalLineTo(
                /* y1 = */ 20.0f);
        pathBuilder_2.horizontalLineTo(
                /* x1 = */ 18.0f);
        pathBuilder_2.close();
        // Added with 1 as the third argument, like the badge of the add-camera icon. This single
        // path holds all three closed subpaths.
        VectorIcons.addPath(
                builder,
                pathBuilder_2.getNodes(),
                1,
                solidColor,
                0.0f,
                0,
                4.0f);
        return bringForwardIcon = builder.build();
    }

    // Placeholders for the photo and video docks (AddIcons, ToolLambdas): the effect icon and the video scenes' camera icon; their drawings stay in the whole (unbuilt/).
    private static final kotlin.Lazy effectPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Effect"));

    public static final ImageVector getEffectIcon() {
        return (ImageVector) effectPlaceholder.getValue();
    }

    // (see above)
    private static final kotlin.Lazy addCameraPlaceholder = kotlin.LazyKt.lazy(() -> app.icons.PlaceholderIconKt.placeholderIcon("Addcamera"));

    public static final ImageVector getAddCameraIcon() {
        return (ImageVector) addCameraPlaceholder.getValue();
    }
}
