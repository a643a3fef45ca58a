/*
 * A two-argument function object that captures a full set of arguments for E_2.e and replays that
 * call when invoked. The first argument is cast to n0.r_2 and forwarded with the captured values.
 * The second argument is never read, and the result is always Unit.
 */
package app.camera.ui2;

import W5.E_2;

import kotlin.Unit;

public final class BorderedContentLambda extends k6.l_2 implements j6.e_2 {
    public final y0.m_2 painter;
    public final boolean clip;
    public final long color;
    public final float strokeWidth;
    public final float radius;
    public final float elevation;
    public final j6.e_2 content;
    public final int changed;
    public final int defaultFlags;

    public BorderedContentLambda(y0.m_2 modifier, boolean clip, long color, float strokeWidth, float radius, float elevation, j6.e_2 content, int changed, int defaultFlags) {
        super(2);
        this.painter = modifier;
        this.clip = clip;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.radius = radius;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object v(Object composer, Object ignored) {
        // The lowest bit of the captured changed mask is set before n0.s_2.P processes it, while
        // defaultFlags is passed on unchanged.
        int changedFlags = n0.s_2.P(this.changed | 1);
        float elevation = this.elevation;
        j6.e_2  content =this.content;
        E_2.e(this.painter, this.clip, this.color, this.strokeWidth, this.radius, elevation, content, (n0.r_2) composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
