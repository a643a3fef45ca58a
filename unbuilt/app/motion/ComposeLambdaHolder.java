/*
 * A two-argument function object whose v replays one composable call from captured arguments,
 * chosen by mode. Each branch casts the first argument to the composer n0.r_2, unboxes the second
 * without using it, passes an adjusted sizeFlags through n0.s_2.P and hands stateFlags on
 * unchanged. Field names fit only some modes; which call receives each field depends on the
 * branch.
 */
package app.motion;

import kotlin.Unit;

public final class ComposeLambdaHolder extends k6.l_2 implements j6.e_2 {
    /**
     * The first constructor sets 4, the second 1, the fourth 2, and the third takes mode from the
     * caller.
     */
    public final int mode;
    /**
     * duration also carries the textColor from the third constructor; content, shape and label
     * hold whatever each branch casts them to.
     */
    public final long duration;
    public final Object content;
    public final boolean checked;
    public final Object shape;
    public final Object modifier;
    public final Object label;
    public final int sizeFlags;
    public final int stateFlags;

    public ComposeLambdaHolder(long duration, String content, boolean checked,
                                j6.a_2 shape, j6.c modifier, j6.c label,
                                int sizeFlags, int stateFlags) {
        super(2);
        mode = 4;
        this.duration = duration;
        this.content = content;
        this.checked = checked;
        this.shape = shape;
        this.modifier = modifier;
        this.label = label;
        this.sizeFlags = sizeFlags;
        this.stateFlags = stateFlags;
    }

    public ComposeLambdaHolder(j6.a_2 action, y0.m_2 modifier, I7.e_2 shape, String label,
                                long duration, boolean checked, int sizeFlags, int stateFlags) {
        super(2);
        mode = 1;
        this.content = action;
        this.modifier = modifier;
        this.shape = shape;
        this.label = label;
        this.duration = duration;
        this.checked = checked;
        this.sizeFlags = sizeFlags;
        this.stateFlags = stateFlags;
    }

    /**
     * Only branches 0 and 3 cast shape back to a0.m_2, so this constructor fits those two modes.
     */
    public ComposeLambdaHolder(Object target, a0.m_2 shape, y0.m_2 modifier, Object label, boolean enabled,
                                long textColor, int sizeFlags, int stateFlags, int mode) {
        super(2);
        this.mode = mode;
        this.content = target;
        this.shape = shape;
        this.modifier = modifier;
        this.label = label;
        this.checked = enabled;
        this.duration = textColor;
        this.sizeFlags = sizeFlags;
        this.stateFlags = stateFlags;
    }

    public ComposeLambdaHolder(boolean enabled, j6.a_2 action, y0.m_2 modifier, long duration,
                                n1.u_2 alignment, j6.f builder, int sizeFlags, int stateFlags) {
        super(2);
        mode = 2;
        this.checked = enabled;
        this.content = action;
        this.modifier = modifier;
        this.duration = duration;
        this.shape = alignment;
        this.label = builder;
        this.sizeFlags = sizeFlags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object v(Object value, Object value2) {
        switch (mode) {
            // Modes 0 and 3 pass the same argument list; only the receiver differs, a
            // ComposableHost's thumb here and a material3 S0_2's a in mode 3.
            case 0: {
                n0.r_2 composer = (n0.r_2) value;
                ((Number) value2).intValue();
                // Setting bit 0 leaves the other bits as given: sizeFlags 6 becomes 7.
                int updatedFlags = n0.s_2.P(this.sizeFlags | 1);
                boolean enabled1 = this.checked;
                long textColor1 = this.duration;
                ComposableHost host = (ComposableHost) this.content;
                a0.m_2 shape1 = (a0.m_2) this.shape;
                y0.m_2 modifier1 = (y0.m_2) this.modifier;
                ThumbColors colors = (ThumbColors) this.label;
                host.thumb(shape1, modifier1, colors, enabled1, textColor1, composer, updatedFlags, stateFlags);
                return Unit.INSTANCE;
            }
            // Mode 1, from the second constructor, forwards content as the j6.a_2 action and label
            // as the String to A.l_2.d.
            case 1: {
                n0.r_2 composer = (n0.r_2) value;
                ((Number) value2).intValue();
                int updatedFlags = n0.s_2.P(this.sizeFlags | 1);
                y0.m_2 modifier1 = (y0.m_2) this.modifier;
                long duration1 = this.duration;
                boolean selected1 = this.checked;
                A.l_2.d((j6.a_2) this.content, modifier1, (I7.e_2) this.shape, (String) this.label, duration1, selected1, composer, updatedFlags, stateFlags);
                return Unit.INSTANCE;
            }
            // Mode 2 passes checked first and reads shape as the n1.u_2 alignment and label as the
            // j6.f builder.
            case 2: {
                n0.r_2 composer = (n0.r_2) value;
                ((Number) value2).intValue();
                int updatedFlags = n0.s_2.P(this.sizeFlags | 1);
                n1.u_2 alignment = (n1.u_2) this.shape;
                j6.f builder = (j6.f) this.label;
                androidx.compose.material3.q0_2.d(this.checked, (j6.a_2) this.content, (y0.m_2) this.modifier, this.duration, alignment, builder, composer, updatedFlags, this.stateFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                n0.r_2 composer = (n0.r_2) value;
                ((Number) value2).intValue();
                int updatedFlags = n0.s_2.P(this.sizeFlags | 1);
                boolean checked1 = this.checked;
                long duration1 = this.duration;
                androidx.compose.material3.S0_2 switch1 = (androidx.compose.material3.S0_2) this.content;
                a0.m_2 shape1 = (a0.m_2) this.shape;
                y0.m_2 modifier1 = (y0.m_2) this.modifier;
                androidx.compose.material3.P0_2 colors = (androidx.compose.material3.P0_2) this.label;
                switch1.a(shape1, modifier1, colors, checked1, duration1, composer, updatedFlags, this.stateFlags);
                return Unit.INSTANCE;
            }
            // Mode 4, from the first constructor, passes duration first, content as the String and
            // shape as the j6.a_2.
            default: {
                n0.r_2 composer = (n0.r_2) value;
                ((Number) value2).intValue();
                int updatedFlags = n0.s_2.P(this.sizeFlags | 1);
                j6.c fn1 = (j6.c) this.modifier;
                j6.c fn2 = (j6.c) this.label;
                Y5.a_2.c(this.duration, (String) this.content, this.checked, (j6.a_2) this.shape, fn1, fn2, composer, updatedFlags, this.stateFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
