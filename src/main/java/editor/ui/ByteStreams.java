package editor.ui;

import app.asset.DesignRegistry;
import app.asset.UriConstant;

import androidx.compose.runtime.Composer;

import app.timeline.TimeRulerKt;
import app.timeline.TimeScale;

import java.util.Iterator;

/**
 * The lookup the kind registries (the serializer of BlockBase, ShapeBase, FillBase, BlurBase and
 * EffectBase) share, and the timeline's time ruler (TimeRuler, the composable in
 * app/timeline/TimeRuler.kt). The other members callers name under this class are not in the
 * build yet.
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

    /** The timeline's time ruler (app/timeline/TimeRuler.kt), as TimelineIndicator restarts it. */
    public static void TimeRuler(long duration, TimeScale scale, float height, float startPadding, Composer composer, int changed) {
        TimeRulerKt.TimeRuler(duration, scale, height, startPadding, composer, changed);
    }
}
