/*
 * Restart callback that calls one of three composables again with the modifier, state and flags it
 * captured. Tag 0 calls CameraComponentsKt.LibraryButton, tag 1 calls AppUiUtils.DrawOnModifier,
 * and every other tag calls EditorUiKt.editorPanel. The change argument given to v is converted to
 * an int and then not used.
 */
package app.ui.components;

import app.ui.AppUiUtils;
import app.camera.ui3.CameraComponentsKt;
import app.editor.ui2.EditorUiKt;

import n0.r_2;
import n0.s_2;

public final class DispatchLambda extends k6.l_2 implements j6.e_2 {
    public final int tag;
    public final y0.m_2 modifier;
    public final j6.c state;
    public final int flags;

    public DispatchLambda(y0.m_2 modifier, j6.c state, int flags, int tag) {
        super(2);
        this.tag = tag;
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object v(Object composerArg, Object changedArg) {
        switch (tag) {
            case 0:
                r_2 composer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                // The low bit is forced on before s_2.P: flags 6 becomes 7, and flags 7 stays 7.
                CameraComponentsKt.LibraryButton(modifier, state, composer, s_2.P(flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                r_2 drawComposer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                AppUiUtils.DrawOnModifier(modifier, state, drawComposer, s_2.P(flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                r_2 panelComposer = (r_2) composerArg;
                ((Number) changedArg).intValue();
                EditorUiKt.editorPanel(modifier, state, panelComposer, s_2.P(flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
