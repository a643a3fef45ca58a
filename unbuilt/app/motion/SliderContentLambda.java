/*
 * A two-argument function object whose v replays a composable call from captured arguments, chosen
 * by mode. Mode 0, from the first constructor, forwards everything to ComposableHost.transition;
 * mode 1, from the second, picks one of three s1_2 calls by whether slotA is null and by enabled,
 * each between composer.V with its own key and composer.q(false).
 */
package app.motion;

import androidx.compose.material3.s1_2;

import kotlin.Unit;

public final class SliderContentLambda extends k6.l_2 implements j6.e_2 {

    public final int mode;
    /**
     * Field types change with mode: in mode 1 slotA, slotB and onValueChange hold three content
     * lambdas and colors holds the Y0.D_2 style.
     */
    public final Object slotA;
    public final Object slotB;
    public final long startOffset;
    public final long endOffset;
    public final V5.a_2 onValueChange;
    public final boolean enabled;
    public final Object colors;
    public final int flags;

    public SliderContentLambda(ComposableHost host, InputPhase slider, long flags1, long flags2, j6.f onValueChange1, boolean enabled1, j6.j_2 colors1, int flags3) {
        super(2);
        mode = 0;
        this.slotA = host;
        this.slotB = slider;
        this.startOffset = flags1;
        this.endOffset = flags2;
        this.onValueChange = onValueChange1;
        this.enabled = enabled1;
        this.colors = colors1;
        this.flags = flags3;
    }

    public SliderContentLambda(j6.e_2 content1, j6.e_2 content2, j6.e_2 content3, Y0.D_2 style, long flags1, long flags2, int flags3, boolean enabled1) {
        super(2);
        mode = 1;
        this.slotA = content1;
        this.slotB = content2;
        this.onValueChange = content3;
        this.colors = style;
        this.startOffset = flags1;
        this.endOffset = flags2;
        this.flags = flags3;
        this.enabled = enabled1;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        switch (mode) {
            case 0: {
                n0.r_2 composer = (n0.r_2) p0;
                ((Number) p1).intValue();
                // Sets bit 0 of flags before n0.s_2.P; the second argument is only unboxed.
                int updatedFlags = n0.s_2.P(this.flags | 1);
                boolean isEnabled = this.enabled;
                j6.j_2 fn3 = (j6.j_2) colors;
                ((ComposableHost) slotA).transition((InputPhase) slotB, this.startOffset, this.endOffset, (j6.f) onValueChange, isEnabled, fn3, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                n0.r_2 composer = (n0.r_2) p0;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) p1).intValue() & 0xB) == 2 && composer.x()) {
                    composer.P();
                }
                else {
                    n0.P_2 marker0 = n0.s_2.a;
                    // A null slotA passes null as the second content and fixes 0x30 in place of
                    // the flags' 0x70 bits; enabled is not read on this path.
                    if (slotA == null) {
                        composer.V(-2104362496);
                        int bits = this.flags;
                        // The flags are regrouped: bits 28 to 30 move to 1 to 3, bits 7 to 9 stay,
                        // and bits 22 to 27 move down by 9 to 13 to 18; 0x10000000 becomes 2.
                        s1_2.d((j6.e_2) slotB, null, (j6.e_2) onValueChange, (Y0.D_2) colors, startOffset, endOffset, composer, bits >> 27 & 0xE | 0x30 | bits & 0x380 | bits >> 9 & 0xE000 | bits >> 9 & 0x70000);
                        composer.q(false);
                    }
                    else {
                        j6.e_2 slotContent = (j6.e_2) slotA;
                        // enabled chooses s1_2.c; otherwise s1_2.d gets the same arguments, slotA
                        // included.
                        if (this.enabled) {
                            composer.V(-2104362182);
                            int bits = this.flags;
                            s1_2.c((j6.e_2) slotB, slotContent, (j6.e_2) onValueChange, (Y0.D_2) colors, startOffset, endOffset, composer, bits >> 27 & 0xE | bits & 0x70 | bits & 0x380 | bits >> 9 & 0xE000 | bits >> 9 & 0x70000);
                            composer.q(false);
                        }
                        else {
                            composer.V(-2104361902);
                            int bits = this.flags;
                            s1_2.d((j6.e_2) slotB, slotContent, (j6.e_2) onValueChange, (Y0.D_2) colors, startOffset, endOffset, composer, bits >> 27 & 0xE | bits & 0x70 | bits & 0x380 | bits >> 9 & 0xE000 | bits >> 9 & 0x70000);
                            composer.q(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
