package app.timeline;

import java.util.List;

import k6.k_2;
import k6.l_2;

/**
 * True when trackId appears in any of the clip's id fields: a, c, the nullable d, e and f, or the
 * list g.
 */
public final class TrackIdPredicate extends l_2 implements j6.c {
    public final int trackId;

    public TrackIdPredicate(int i) {
        super(1);
        this.trackId = i;
    }

    @Override
    public final Object d(Object obj) {
        k7.a_2 clip = (k7.a_2) obj;
        k_2.f(clip, "it");
        boolean matches = true;
        if (clip.a != this.trackId) {
            if (clip.c != this.trackId) {
                Integer num = clip.d;
                // A null id never matches, so it is skipped rather than unboxed.
                if (num == null || num.intValue() != this.trackId) {
                    Integer num2 = clip.e;
                    if (num2 == null || num2.intValue() != this.trackId) {
                        Integer num3 = clip.f;
                        if (num3 == null || num3.intValue() != this.trackId) {
                            List list = clip.g;
                            // A null list counts as no match. The boxed trackId is compared with
                            // Integer equality.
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
