package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

// Build piece: the members of AppUiUtils that the build's callers use (the flip-camera icon's cache
// for camera/ui2/CameraIconLambda); the whole merged class is still in unbuilt/.
public abstract class AppUiUtils {

    public static ImageVector cachedVectorE;
}
