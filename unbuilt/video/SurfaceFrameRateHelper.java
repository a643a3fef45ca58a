package video;

import android.view.Surface;

import util.MediaLog;

/**
 *  通过 {@link Surface#setFrameRate(float, int)} 设置表面的帧速率
 * */
public abstract class SurfaceFrameRateHelper {

    /**
     * Calls {@link Surface#setFrameRate(float, int)}, with the default compatibility for a frame
     * rate of zero and the fixed-source compatibility otherwise.
     *
     * <p>A failure of the call is logged and otherwise ignored.
     *
     * @param surface The surface to set the frame rate on.
     * @param frameRate The frame rate to set
     */
    public static void setFrameRate(Surface surface, float frameRate) {
        try {
            // This call needs API level 30. A zero rate with default compatibility states no frame
            // rate preference.
            surface.setFrameRate(
                    frameRate,
                    frameRate == 0.0F ? Surface.FRAME_RATE_COMPATIBILITY_DEFAULT : Surface.FRAME_RATE_COMPATIBILITY_FIXED_SOURCE);
        } catch (IllegalStateException e) {
            // Only IllegalStateException is caught; other exceptions still reach the caller.
            MediaLog.warn("VideoFrameReleaseHelper", "Failed to call Surface.setFrameRate", e);
        }
    }
}
