/*
 * Checks whether a Clip refers to a given block id in any role: its id, trimmableId, fillId,
 * shapeId, blurId, or one of its effectIds. Null roles never match, and the checks stop at the
 * first hit. For example, trackId 7 matches a clip whose id is 3 but whose blurId is 7.
 */
package app.timeline;

import java.util.List;

import app.clip.Clip;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrackIdPredicate extends Lambda implements Function1 {
    public final int trackId;

    public TrackIdPredicate(int i) {
        super(1);
        this.trackId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Clip clip = (Clip) obj;
        // A null clip throws here instead of evaluating to false.
        Intrinsics.checkNotNullParameter(clip, "it");
        boolean matches = true;
        if (clip.id != this.trackId) {
            if (clip.trimmableId != this.trackId) {
                Integer num = clip.fillId;
                if (num == null || num.intValue() != this.trackId) {
                    Integer num2 = clip.shapeId;
                    if (num2 == null || num2.intValue() != this.trackId) {
                        Integer num3 = clip.blurId;
                        if (num3 == null || num3.intValue() != this.trackId) {
                            List list = clip.effectIds;
                            if (list == null || !list.contains(Integer.valueOf(this.trackId))) {
                                matches = false;
                            }
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(matches);
    }
}
