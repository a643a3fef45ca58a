/*
 * Four blur kinds (uniform, linear, mirrored and radial) as shared URI constants under
 * "//ly.img.ubq/blur/", all gathered in KindSets.blurKinds.
 */
package app.asset;

public final class BlurKind extends BlurBase {
    public static final BlurKind linear = new BlurKind("//ly.img.ubq/blur/linear");
    public static final BlurKind mirrored = new BlurKind("//ly.img.ubq/blur/mirrored");
    public static final BlurKind radial = new BlurKind("//ly.img.ubq/blur/radial");
    public static final BlurKind uniform = new BlurKind("//ly.img.ubq/blur/uniform");

    public BlurKind(String str) {
        super(str);
    }
}
