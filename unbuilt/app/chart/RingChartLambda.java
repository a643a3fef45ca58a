/*
 * Holds every argument of one RingChart call and replays that call when invoked. The invocation
 * takes a Composer and an int, ignores the int, and passes the stored values back. Only changed is
 * adjusted on the way, while changed1 is also passed through n0.s_2.P.
 */
package app.chart;

import y0.Modifier;

import j6.Function2;
import k6.Lambda;
import n0.Composer;

import java.util.List;

import kotlin.Unit;

public final class RingChartLambda extends Lambda implements Function2 {

    public final Modifier modifier;

    public final long color;

    public final long backgroundColor;

    public final boolean animate;

    public final boolean showCenter;

    public final boolean showSquare;

    public final boolean addExtraSlot;

    /**
     * The list reference is stored and handed back as it is, so changes made to that list before a
     * replay show up in the replay.
     */
    public final List durations;

    public final long segmentColor;

    public final long centerColor;

    public final long squareColor;

    public final float arcPadding;

    public final float arcStrokeWidth;

    public final float segmentStrokeWidth;

    public final double gap;

    public final int style;

    public final j6.a_2 onStart;

    public final j6.a_2 onFinish;

    public final j6.a_2 onClick;

    /**
     * changed, changed1 and defaults are the int values passed to the first call; of these, only
     * changed has a bit altered when the call is replayed.
     */
    public final int changed;

    public final int changed1;

    public final int defaults;

    public RingChartLambda(Modifier modifier, long color, long backgroundColor, boolean animate, boolean showCenter, boolean showSquare, boolean addExtraSlot, List durations, long segmentColor, long centerColor, long squareColor, float arcPadding, float arcStrokeWidth, float segmentStrokeWidth, double gap, int style, j6.a_2 onStart, j6.a_2 onFinish, j6.a_2 onClick, int changed, int changed1, int defaults) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.animate = animate;
        this.showCenter = showCenter;
        this.showSquare = showSquare;
        this.addExtraSlot = addExtraSlot;
        this.durations = durations;
        this.segmentColor = segmentColor;
        this.centerColor = centerColor;
        this.squareColor = squareColor;
        this.arcPadding = arcPadding;
        this.arcStrokeWidth = arcStrokeWidth;
        this.segmentStrokeWidth = segmentStrokeWidth;
        this.gap = gap;
        this.style = style;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.onClick = onClick;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // Re-invokes the RingChart composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed | 1 forces the lowest bit on before n0.s_2.P, so 6 becomes 7 while 7 stays 7;
        // defaults is passed through untouched.
        RingChartKt.RingChart(this.modifier, this.color, this.backgroundColor, this.animate, this.showCenter, this.showSquare, this.addExtraSlot, this.durations, this.segmentColor, this.centerColor, this.squareColor, this.arcPadding, this.arcStrokeWidth, this.segmentStrokeWidth, this.gap, this.style, this.onStart, this.onFinish, this.onClick, (Composer) obj, n0.s_2.P(this.changed | 1), n0.s_2.P(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
