package app.camera.ui2;

import Q0.P_2;
import Q0.Q_2;

import android.media.MediaCodecInfo;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import ly.img.engine.internal.android.codec.VideoEncoderState;

/**
 * Two unrelated bodies share these fields. In mode 0, mimeType and encoderState hold placeables
 * and the three ints hold coordinates.
 */
public final class CodecSizeLambda extends k6.l_2 implements j6.c {
    public final int $mode;
    public final Object mimeType;
    public final int width;
    public final int height;
    public final int frameRate;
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
    public final Object d(Object obj) {
        Object obj2 = null;

        switch ($mode) {
            case 0: {
                P_2 layout = (P_2)obj;
                k6.k_2.f(layout, "$this$layout");
                Q_2 placeableP = (Q_2)mimeType;
                // The first placeable goes at (width - height, frameRate - height), and the second
                // goes at the origin after it.
                int i = width - height;
                int i1 = frameRate - height;
                P_2.f(layout, placeableP, i, i1);

                Q_2 placeableP1 = (Q_2)encoderState;
                P_2.f(layout, placeableP1, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                List mediaCodecList = (List)obj;

                k6.k_2.f(mediaCodecList, "mediaCodecList");

                // The best size starts at 0 by 0, and the result is null when the list is empty.
                Size maxSize = new Size(0, 0);

                Iterator iterator = mediaCodecList.iterator();

                while (iterator.hasNext()) {
                    MediaCodecInfo mediaCodecInfo = (MediaCodecInfo)iterator.next();
                    MediaCodecInfo.VideoCapabilities videoCapabilities = mediaCodecInfo.getCapabilitiesForType((String)mimeType).getVideoCapabilities();
                    // The size is tried as given, then with width and height swapped.
                    boolean right = videoCapabilities.areSizeAndRateSupported(width, height, ((double)frameRate));
                    if (!right) {
                        right = videoCapabilities.areSizeAndRateSupported(height, width, ((double)frameRate));
                    }
                    if (right) {
                        // An exact match ends the search at once and replaces any earlier fallback
                        // name.
                        obj2 = mediaCodecInfo.getName();
                        break;
                    }
                    //The encoder didn't support exact size. Find the one with maximum available resolution.
                    Size size = new Size(width, height);
                    // The codec's upper width and height limits bound the fallback size.
                    Comparable ceilFrom = videoCapabilities.getSupportedWidths().getUpper();
                    k6.k_2.e(ceilFrom, "videoCapabilities.supportedWidths.upper");
                    int maxWidth = ((Number)ceilFrom).intValue();
                    Comparable ceilFrom2 = videoCapabilities.getSupportedHeights().getUpper();
                    k6.k_2.e(ceilFrom2, "videoCapabilities.supportedHeights.upper");
                    int maxHeight = ((Number)ceilFrom2).intValue();
                    Size size2 = new Size(maxWidth, maxHeight);
                    VideoEncoderState state = (VideoEncoderState)encoderState;
                    //Keep the aspect ratio
                    size = state.maxButKeepAspect(size, size2);
                    //Keep the largest resolution
                    if (state.compareTo(size, maxSize) > 0) {
                        obj2 = mediaCodecInfo.getName();
                        maxSize = size;
                    }
                }
                // This is the name of the first exact match, else the codec with the largest
                // fallback, else null.
                return obj2;
            }
        }
    }
}
