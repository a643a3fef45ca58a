package editor.ui;

import app.asset.DesignRegistry;
import app.asset.UriConstant;

import java.util.Iterator;

/**
 * The lookup the kind registries (the serializer of BlockBase, ShapeBase, FillBase, BlurBase and
 * EffectBase) share. Only findByName is here; the other members callers name under this class
 * are not in the build yet.
 */
public final class ByteStreams {
    private ByteStreams() {
    }

    /**
     * The constant in registry.values() whose uri equals the given one, or null when there is none.
     */
    public static UriConstant findByName(DesignRegistry registry, String uri) {
        Iterator it = registry.values().iterator();
        while (it.hasNext()) {
            UriConstant kind = (UriConstant) it.next();
            if (kind.uri.equals(uri)) {
                return kind;
            }
        }
        return null;
    }
}
