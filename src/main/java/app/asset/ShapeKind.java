/*
 * Shape kinds as shared URI constants under "//ly.img.ubq/shape/"; all six appear in
 * KindSets.shapeKinds, and vectorPath maps to ".../vector_path".
 */
package app.asset;

public final class ShapeKind extends ShapeBase {
    public static final ShapeKind ellipse = new ShapeKind("//ly.img.ubq/shape/ellipse");
    public static final ShapeKind line = new ShapeKind("//ly.img.ubq/shape/line");
    public static final ShapeKind polygon = new ShapeKind("//ly.img.ubq/shape/polygon");
    public static final ShapeKind rect = new ShapeKind("//ly.img.ubq/shape/rect");
    public static final ShapeKind star = new ShapeKind("//ly.img.ubq/shape/star");
    public static final ShapeKind vectorPath = new ShapeKind("//ly.img.ubq/shape/vector_path");

    /**
     * Public, but a fresh instance with an existing URI is not equal to the constant, since
     * equality is by identity.
     */
    public ShapeKind(String str) {
        super(str);
    }
}
