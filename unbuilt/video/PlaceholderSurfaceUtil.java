package video;

import android.view.Surface;

/**
 * 用于需要占位符表面的地方的静态方法
 * */
public abstract class PlaceholderSurfaceUtil {

    /**
     * Returns true if the passed in surface is a placeholder.
     *
     * @param surface The surface to query
     * @return {@code true} if {@code surface} is a placeholder
     */
    public static boolean isPlaceholder(Surface surface) {
        // instanceof yields false for null, so a null surface is never a placeholder.
        return surface instanceof PlaceholderSurface;
    }


}
