/*
 * Modifier factory for composed. It adds a player-state modifier obtained from
 * rememberPlayerState, then applies padding with 16 in the first, third and fourth slots and
 * horizontalPadding in the second. The result is passed through Y0.A_2.u before being returned.
 */
package app.canvas.toolbar;

import app.editor.ui.EditorUiKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.r_2;

import y0.m_2;

public final class ComposedPaddingModifier extends Lambda implements Function3 {
    public final float horizontalPadding;

    public ComposedPaddingModifier(float horizontalPadding) {
        super(3);
        this.horizontalPadding = horizontalPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m_2 modifier = (m_2) obj;
        r_2 composer = (r_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");

        // The int argument is ignored. The calls to V and q(false) enclose every composer use in
        // this method.
        composer.V(346545082);
        m_2 modifier1 = EditorUiKt.withPlayerStateEnabled(modifier, EditorUiKt.rememberPlayerState(composer));
        float f = 16;
        m_2 result = Y0.A_2.u(app.editor.ui2.EditorUiKt.applyPadding(modifier1, f, horizontalPadding, f, f));
        composer.q(false);

        return result;
    }
}
