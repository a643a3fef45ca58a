package app.text;

import app.clip.Clip;

/**
 * Which trim handle of a clip is being dragged and whether it has reached its limit (the clip's
 * footage, or its least length): the handle shows it. Not in the first commit (the trim handles
 * hand it on).
 */
public final class TrimState {
    public final Clip clip;
    public final boolean leading;
    public final boolean atLimit;

    public TrimState(Clip clip, boolean leading, boolean atLimit) {
        this.clip = clip;
        this.leading = leading;
        this.atLimit = atLimit;
    }

    public static TrimState leading(Clip clip, Boolean atLimit) {
        return new TrimState(clip, true, atLimit);
    }

    public static TrimState trailing(Clip clip, Boolean atLimit) {
        return new TrimState(clip, false, atLimit);
    }
}
