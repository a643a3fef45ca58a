/*
 * Implements two unrelated single-argument lambdas in one class, chosen by mode. Mode 0 places two
 * Placeables inside a layout scope. Any other mode scans a list of media codecs and returns the
 * name of the one to use for a given video size and frame rate. The five captured fields are
 * reused by both modes with different meanings, so the mode passed to the constructor must match
 * what the other arguments hold.
 */
package app.camera.ui2;

import androidx.compose.ui.layout.Placeable;

import android.media.MediaCodecInfo;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.internal.android.codec.VideoEncoderState;

public final class CodecSizeLambda extends Lambda implements Function1 {
    /**
     * 0 selects layout placement; every other value selects the codec search.
     */
    public final int $mode;
    /**
     * Holds a MIME type String in the codec search, but the first Placeable in mode 0.
     */
    public final Object mimeType;
    /**
     * In mode 0, width, height and frameRate are plain integers used only to compute the first
     * Placeable's position.
     */
    public final int width;
    public final int height;
    public final int frameRate;
    /**
     * Holds a VideoEncoderState in the codec search, but the second Placeable in mode 0.
     */
    public final Object encoderState;

    public CodecSizeLambda(Object mimeType, int width, int height, int frameRate, Object encoderState, int mode) {
        super(1);
        $mode = mode;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.encoderState = encoderState;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;

        switch ($mode) {
            case 0: {
                Placeable.PlacementScope layout = (Placeable.PlacementScope)obj;
                Intrinsics.checkNotNullParameter(layout, "$this$layout");
                Placeable placeableP = (Placeable)mimeType;
                // Both coordinates subtract height; for example width 100, height 20 and frameRate
                // 60 place the first Placeable at (80, 40).
                int i = width - height;
                int i1 = frameRate - height;
                layout.placeRelative(placeableP, i, i1, 0f);

                Placeable placeableP1 = (Placeable)encoderState;
                layout.placeRelative(placeableP1, 0, 0, 0f);
                return Unit.INSTANCE;
            }
            default: {
                List mediaCodecList = (List)obj;

                Intrinsics.checkNotNullParameter(mediaCodecList, "mediaCodecList");

                // Starting at 0 by 0 means the first codec whose computed size compares greater
                // than zero becomes the fallback candidate.
                Size maxSize = new Size(0, 0);

                Iterator iterator = mediaCodecList.iterator();

                while (iterator.hasNext()) {
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo)iterator.next();
                    // getCapabilitiesForType throws IllegalArgumentException for a codec that does
                    // not support the MIME type, so every listed codec must support it.
                    MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType((String)mimeType).getVideoCapabilities();
                    // The size is tried as given and then with width and height swapped, so a
                    // codec that supports the frame only in the other orientation still counts as
                    // an exact match.
                    boolean right = videoCapabilities.areSizeAndRateSupported(width, height, ((double)frameRate));
                    if (!right) {
                        right = videoCapabilities.areSizeAndRateSupported(height, width, ((double)frameRate));
                    }
                    // An exact match returns at once, replacing any fallback already chosen from
                    // earlier codecs.
                    if (right) {
                        obj2 = mediaCodecInfo.getName();
                        break;
                    }
                    //The encoder didn't support exact size. Find the one with maximum available resolution.
                    Size size = new Size(width, height);
                    Comparable ceilFrom = videoCapabilities.getSupportedWidths().getUpper();
                    Intrinsics.checkNotNullExpressionValue(ceilFrom, "videoCapabilities.supportedWidths.upper");
                    int maxWidth = ((Number)ceilFrom).intValue();
                    Comparable ceilFrom2 = videoCapabilities.getSupportedHeights().getUpper();
                    Intrinsics.checkNotNullExpressionValue(ceilFrom2, "videoCapabilities.supportedHeights.upper");
                    int maxHeight = ((Number)ceilFrom2).intValue();
                    Size size2 = new Size(maxWidth, maxHeight);
                    // The requested size and this codec's upper width and height bounds are
                    // combined by maxButKeepAspect, and that result is what gets ranked.
                    VideoEncoderState state = (VideoEncoderState)encoderState;
                    //Keep the aspect ratio
                    size = state.maxButKeepAspect(size, size2);
                    //Keep the largest resolution
                    if (state.compareTo(size, maxSize) > 0) {
                        // The comparison is strict, so on equal sizes the earlier codec in the
                        // list is kept.
                        obj2 = mediaCodecInfo.getName();
                        maxSize = size;
                    }
                }
                // Null is returned for an empty list, or when no codec beats the 0 by 0 starting
                // size.
                return obj2;
            }
        }
    }
}
