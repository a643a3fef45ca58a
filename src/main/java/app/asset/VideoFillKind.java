/*
 * Holds the video fill kind, a FillBase sibling of FillKind that is included in
 * KindSets.fillKinds.
 */
package app.asset;

public final class VideoFillKind extends FillBase {
    public static final VideoFillKind video = new VideoFillKind("//ly.img.ubq/fill/video");

    public VideoFillKind(String str) {
        super(str);
    }
}
