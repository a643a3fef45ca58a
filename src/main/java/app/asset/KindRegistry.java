package app.asset;

import java.util.Iterator;
import java.util.Set;

/**
 * The registry of one family of kind constants (the serializer of BlockBase, ShapeBase, FillBase,
 * BlurBase and EffectBase). The set is read from KindSets on every call, because KindSets is
 * initialized after the kinds whose bases create these registries.
 */
public final class KindRegistry implements DesignRegistry {
    public static final int BLOCK = 0;
    public static final int SHAPE = 1;
    public static final int FILL = 2;
    public static final int BLUR = 3;
    public static final int EFFECT = 4;

    public final int family;

    public KindRegistry(int family) {
        this.family = family;
    }

    /**
     * The constant of this family whose uri equals the given one, or null when there is none.
     */
    @Override
    public UriConstant find(String uri) {
        Iterator it = values().iterator();
        while (it.hasNext()) {
            UriConstant kind = (UriConstant) it.next();
            if (kind.uri.equals(uri)) {
                return kind;
            }
        }
        return null;
    }

    @Override
    public Set values() {
        switch (this.family) {
            case BLOCK:
                return KindSets.blockKinds;
            case SHAPE:
                return KindSets.shapeKinds;
            case FILL:
                return KindSets.fillKinds;
            case BLUR:
                return KindSets.blurKinds;
            default:
                return KindSets.effectKinds;
        }
    }
}
