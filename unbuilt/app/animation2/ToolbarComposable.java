/*
 * Captures every argument of a scrollable list composable so it can be called again later with a
 * composer. kind 0 re-invokes AppUiUtils.ScrollableItemsRow with the list state cast to PageStore;
 * any other kind re-invokes ComposeUtils.lazyListContent with it cast to c0.C_2. Fields are passed
 * back in constructor order, so both targets must accept the same parameter sequence.
 */
package app.animation2;

import app.editor.ui2.ComposeUtils;
import app.ui.AppUiUtils;

import kotlin.Unit;

public final class ToolbarComposable extends k6.l_2 implements j6.e_2 {
    /**
     * First flag word of the original call; it is stored once and reused, so each re-invocation
     * derives its flags from the same value.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed back unchanged, unlike the two flag words, which go through n0.s_2.P.
     */
    public final int $$default;
    public final int count;
    public final Z.t0_2 listState;
    public final y0.b_2 alignment;
    public final b0.i_2 arrangement;
    public final y0.c verticalAlignment;
    public final Z.T_2 colors;
    public final b0.g_2 horizontalAlignment;
    public final app.compose.V_2 insets;
    public final j6.c itemContent;
    public final int kind;
    public final y0.m_2 modifier;
    public final boolean showBottom;
    public final boolean showTop;
    public final boolean visible;

    /**
     * Several parameters are stored under different field names: transitionState into listState,
     * drawEvent into insets, animationStep into colors, biasAlignment into verticalAlignment and
     * horizontalArrangement into horizontalAlignment. Changes must follow the assignments below,
     * not the names.
     */
    public ToolbarComposable(y0.m_2 modifier2, Z.t0_2 transitionState, app.compose.V_2 drawEvent, boolean z, boolean z2, Z.T_2 animationStep, boolean z3, int i, y0.b_2 alignmentValue, b0.i_2 arrangementSpec, y0.c biasAlignment, b0.g_2 horizontalArrangement, j6.c function1, int i2, int i3, int i4, int i5) {
        super(2);
        this.kind = i5;
        this.modifier = modifier2;
        this.listState = transitionState;
        this.insets = drawEvent;
        this.showTop = z;
        this.showBottom = z2;
        this.colors = animationStep;
        this.visible = z3;
        this.count = i;
        this.alignment = alignmentValue;
        this.arrangement = arrangementSpec;
        this.verticalAlignment = biasAlignment;
        this.horizontalAlignment = horizontalArrangement;
        this.itemContent = function1;
        this.$$changed = i2;
        this.$$changed1 = i3;
        this.$$default = i4;
    }

    // Restarts the list composable selected by kind with the captured arguments
    @Override
    public final Object v(Object p0, Object p1) {
        switch (kind) {
            case 0:
                n0.r_2 composer = (n0.r_2) p0;
                ((Number) p1).intValue();
                // Only the first flag word gets bit 1 ORed in before n0.s_2.P; the second goes
                // through n0.s_2.P as stored.
                int updateChangedFlags = n0.s_2.P(this.$$changed | 1);
                int updateChangedFlags2 = n0.s_2.P(this.$$changed1);
                y0.m_2 modifier2 = this.modifier;
                Z.t0_2 transitionState = this.listState;
                app.compose.V_2 drawEvent = this.insets;
                boolean z = this.showTop;
                boolean z2 = this.showBottom;
                Z.T_2 animationStep = this.colors;
                boolean z3 = this.visible;
                int i = this.count;
                y0.b_2 alignmentValue = this.alignment;
                b0.i_2 arrangementSpec = this.arrangement;
                y0.c biasAlignment = this.verticalAlignment;
                b0.g_2 horizontalArrangement = this.horizontalAlignment;
                j6.c function1 = this.itemContent;
                int i2 = this.$$default;
                // A listState that is not a PageStore throws ClassCastException here, as does one
                // that is not a c0.C_2 in the default branch.
                AppUiUtils.ScrollableItemsRow(modifier2, (PageStore) transitionState, drawEvent, z, z2, animationStep, z3, i, alignmentValue, arrangementSpec, biasAlignment, horizontalArrangement, function1, composer, updateChangedFlags, updateChangedFlags2, i2);
                return Unit.INSTANCE;
            default:
                n0.r_2 composer2 = (n0.r_2) p0;
                ((Number) p1).intValue();
                int updateChangedFlags3 = n0.s_2.P(this.$$changed | 1);
                int updateChangedFlags4 = n0.s_2.P(this.$$changed1);
                y0.m_2 modifier3 = this.modifier;
                Z.t0_2 transitionState2 = this.listState;
                app.compose.V_2 drawEvent2 = this.insets;
                boolean z4 = this.showTop;
                boolean z5 = this.showBottom;
                Z.T_2 animationStep2 = this.colors;
                boolean z6 = this.visible;
                int i3 = this.count;
                y0.b_2 alignmentValue2 = this.alignment;
                b0.i_2 arrangementSpec2 = this.arrangement;
                y0.c biasAlignment2 = this.verticalAlignment;
                b0.g_2 horizontalArrangement2 = this.horizontalAlignment;
                j6.c function12 = this.itemContent;
                int i4 = this.$$default;
                // Same arguments and flag handling as kind 0; only the cast of the list state and
                // the target composable differ.
                ComposeUtils.lazyListContent(modifier3, (c0.C_2) transitionState2, drawEvent2, z4, z5, animationStep2, z6, i3, alignmentValue2, arrangementSpec2, biasAlignment2, horizontalArrangement2, function12, composer2, updateChangedFlags3, updateChangedFlags4, i4);
                return Unit.INSTANCE;
        }
    }
}
