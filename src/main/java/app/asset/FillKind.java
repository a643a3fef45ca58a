/*
 * Fill kinds as shared URI constants. The three gradients nest under ".../fill/gradient/", and the
 * video fill lives in VideoFillKind.
 */
package app.asset;

public final class FillKind extends FillBase {
    public static final FillKind color = new FillKind("//ly.img.ubq/fill/color");
    public static final FillKind conicalGradient = new FillKind("//ly.img.ubq/fill/gradient/conical");
    public static final FillKind image = new FillKind("//ly.img.ubq/fill/image");
    public static final FillKind linearGradient = new FillKind("//ly.img.ubq/fill/gradient/linear");
    /**
     * Unlike the other kinds, this URI keeps the camelCase segment "pixelStream".
     */
    public static final FillKind pixelStream = new FillKind("//ly.img.ubq/fill/pixelStream");
    public static final FillKind radialGradient = new FillKind("//ly.img.ubq/fill/gradient/radial");

    public FillKind(String str) {
        super(str);
    }
}
