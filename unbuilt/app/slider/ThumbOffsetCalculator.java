package app.slider;

import c0.C_2;
import c0.j_2;
import c0.t;

import k6.k_2;
import k6.l_2;

import kotlin.Unit;

import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

import n0.u0_2;

import n1.q_2;
import n1.u_2;

/**
 * Each mode reads the five objects as different types, so the casts in each branch must match what
 * the caller passed for that mode.
 */
public final class ThumbOffsetCalculator extends l_2 implements j6.a_2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ThumbOffsetCalculator(Object first, Object second, Object third, Object fourth, Object fifth, int mode) {
        super(0);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object U() {
        switch (mode) {
            case 0:
                C_2 listState = (C_2) this.first;
                t layoutInfo = listState.f();
                float offset = 0.0f;
                // The offset stays 0 when d() is 0 or there are no items, so d() is never a
                // divisor at zero.
                if (layoutInfo.d() != 0 && !layoutInfo.b().isEmpty()) {
                    j_2 item = (j_2) ((u0_2) this.second).getValue();
                    if (item != null) {
                        float index = item.getIndex();
                        int scrolled = listState.a.d();
                        // offset = (index + scrolled / item.b()) / d(). Index 2, scrolled 50, b()
                        // 100 and d() 10 give 0.25. A zero b() drops the partial term.
                        offset = ((item.b() == 0 ? 0.0f : (float) scrolled / item.b()) + index) / layoutInfo.d();
                        u0_2 sizeState = (u0_2) this.third;
                        float maxOffset = Y7.f.t(1.0f - ((Number) sizeState.getValue()).floatValue(), 0.0f, 1.0f);
                        float size = ((Number) sizeState.getValue()).floatValue();
                        u0_2 minSizeState = (u0_2) this.fourth;
                        float minSize = ((Number) minSizeState.getValue()).floatValue();
                        u0_2 reversedState = (u0_2) this.fifth;
                        if (size >= minSize) {
                            if (((Boolean) reversedState.getValue()).booleanValue()) {
                                // Reversal mirrors the offset within maxOffset: with maxOffset
                                // 0.8, 0.25 becomes 0.55.
                                offset = maxOffset - offset;
                            }
                        } else {
                            float remaining = 1.0f - ((Number) minSizeState.getValue()).floatValue();
                            if (((Boolean) reversedState.getValue()).booleanValue()) {
                                offset = maxOffset - offset;
                            }
                            // Below minSize the range is rescaled to 1 - minSize. An offset of
                            // 0.25 with remaining 0.8 and maxOffset 0.9 gives about 0.222.
                            offset = offset * remaining / maxOffset;
                        }
                    }
                }
                return Float.valueOf(offset);
            case 1:
                a8.a_2 font = (a8.a_2) this.first;
                // fifth.d(font) is called at most once, when the name, a given weight or a given
                // style differs. A null weight or style matches anything.
                if (!k_2.b(font.a.getName(), (String) this.second)) {
                    ((j6.c) this.fifth).d(font);
                    break;
                } else {
                    FontWeight fontWeight = (FontWeight) this.third;
                    if (fontWeight != null && font.c.X != fontWeight.getValue()) {
                        ((j6.c) this.fifth).d(font);
                        break;
                    } else {
                        FontStyle fontStyle = (FontStyle) this.fourth;
                        if (fontStyle != null && font.d != fontStyle) {
                            ((j6.c) this.fifth).d(font);
                            break;
                        }
                    }
                }
                break;
            default:
                j6.a_2 action = (j6.a_2) this.second;
                ((q_2) this.first).i(action, (u_2) this.third, (String) this.fourth, (k1.j_2) this.fifth);
                break;
        }
        return Unit.INSTANCE;
    }
}
