/*
 * Re-runs an item-rendering composable for one stored target, index and flag word when its
 * two-argument v is invoked with a composer. kind picks the target's type and the method called.
 * LazyItemProvider.RenderItem creates kind 0 instances of itself, so invoking one calls that
 * RenderItem again with the same index. Each branch discards p1, ORs 1 into the saved flags,
 * passes them through n0.s_2.P and forwards the result.
 */
package app.animation2;

import app.catalog.ui.IntervalsLazyList;
import app.catalog.ui.LazyList;
import app.editor.ui2.ComposeUtils;
import app.library.ui.BlockKind;

import kotlin.Unit;

public final class ComposableDelegate extends k6.l_2 implements j6.e_2 {
    /**
     * Must match the runtime type of target: 0 LazyItemProvider, 1 IntervalsLazyList, 2 LazyList,
     * 3 BlockKind, 4 c0.q_2, 5 d0.n_2, 6 e0.a_2, any other value e0.d_2. A mismatch throws
     * ClassCastException in v.
     */
    public final int kind;
    public final Object target;
    public final int $index;
    /**
     * Flags from the original call; v never modifies this field, so each invocation starts again
     * from the same value.
     */
    public final int $$changed;

    public ComposableDelegate(Object obj, int i, int i2, int i3) {
        super(2);
        this.kind = i3;
        this.target = obj;
        this.$index = i;
        this.$$changed = i2;
    }

    // Restarts the item composable of the target selected by kind
    @Override
    public final Object v(Object p0, Object p1) {
        switch (kind) {
            case 0:
                n0.r_2 composer = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags = n0.s_2.P(this.$$changed | 1);
                ((LazyItemProvider) this.target).RenderItem(this.$index, updateChangedFlags, composer);
                return Unit.INSTANCE;
            case 1:
                n0.r_2 composer2 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags2 = n0.s_2.P(this.$$changed | 1);
                ((IntervalsLazyList) this.target).RenderItem(this.$index, updateChangedFlags2, composer2);
                return Unit.INSTANCE;
            case 2:
                n0.r_2 composer3 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags3 = n0.s_2.P(this.$$changed | 1);
                ((LazyList) this.target).RenderItem(this.$index, updateChangedFlags3, composer3);
                return Unit.INSTANCE;
            case 3:
                n0.r_2 composer4 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags4 = n0.s_2.P(this.$$changed | 1);
                // Unlike the other branches, this call takes the composer before the flags.
                ComposeUtils.showAssetLabel((BlockKind) this.target, this.$index, composer4, updateChangedFlags4);
                return Unit.INSTANCE;
            case 4:
                n0.r_2 composer5 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags5 = n0.s_2.P(this.$$changed | 1);
                ((c0.q_2) this.target).e(this.$index, updateChangedFlags5, composer5);
                return Unit.INSTANCE;
            case 5:
                n0.r_2 composer6 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags6 = n0.s_2.P(this.$$changed | 1);
                ((d0.n_2) this.target).e(this.$index, updateChangedFlags6, composer6);
                return Unit.INSTANCE;
            case 6:
                n0.r_2 composer7 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags7 = n0.s_2.P(this.$$changed | 1);
                ((e0.a_2) this.target).e(this.$index, updateChangedFlags7, composer7);
                return Unit.INSTANCE;
            default:
                n0.r_2 composer8 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags8 = n0.s_2.P(this.$$changed | 1);
                ((e0.d_2) this.target).e(this.$index, updateChangedFlags8, composer8);
                return Unit.INSTANCE;
        }
    }
}
