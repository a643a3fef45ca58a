package app.camera.ui2;

import Y0.D_2;

import app.theme.ExtendedColorScheme;
import app.theme.ExtendedColorSchemes;

import androidx.compose.material3.K1_2;

import app.compose.d0_2;

import d1.G_2;

import kotlin.Unit;

/**
 * Body for the animated countdown; it receives the value currently being shown and draws it as
 * large text.
 */
public final class CounterTextLambda extends k6.l_2 implements j6.g_2 {

    public static final CounterTextLambda INSTANCE = new CounterTextLambda(4);

    public CounterTextLambda(int i9) {
        super(i9);
    }

    @Override
    public final Object X(Object obj, Object obj2, Object obj3, Object obj4) {
        w7.g_2 animatedContentScope = (w7.g_2) obj;
        int count = ((Number) obj2).intValue();
        n0.r_2 composer = (n0.r_2) obj3;
        ((Number) obj4).intValue();
        // The animation scope receiver is null-checked before anything is drawn.
        k6.k_2.f(animatedContentScope, "$this$AnimatedContent");
        // nothing is shown once the countdown has reached zero
        if (count > 0) {
            y0.m_2 modifier = d0_2.q(y0.j_2.X);
            long fontSize = Y4.b_2.B(137);
            d1.q_2 fontFamily = d1.t.X;
            G_2 fontWeight = G_2.j0;
            Y0.r_2 platformTextStyle = new Y0.r_2(false);
            D_2 textStyle = new D_2(0L, fontSize, fontWeight, null, fontFamily, 0L, null, new j1.l_2(3), 0L, platformTextStyle, 3915737);
            long white = ((ExtendedColorScheme) composer.k(ExtendedColorSchemes.DEFAULT_SCHEME_HOLDER)).white;
            // The count is drawn as a plain decimal string, such as "3", in the theme's white.
            K1_2.b(String.valueOf(count), modifier, white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
