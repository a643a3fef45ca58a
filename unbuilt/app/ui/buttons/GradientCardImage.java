/*
 * Draws an image inside a b0.u_2 receiver scope. When imageUrl is non-null, it builds a request
 * for that URL, an optional gradient placeholder, an optional tint filter and three remembered
 * callbacks keyed on loadState, and passes them all to Y4.b_2.b. Whatever the URL, when loadState
 * holds ImageLoadState.Error, Z_2.b is also called with z.f.z() and a modifier aligned through the
 * scope.
 */
package app.ui.buttons;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.Z_2;
import androidx.compose.ui.platform.K_2;
import androidx.compose.ui.platform.q0_2;

import app.compose.d0_2;

import java.util.List;

import kotlin.Unit;

import n0.Composer;
import n0.L_2;
import n0.O_2;

public final class GradientCardImage extends k6.Lambda implements j6.Function3 {
    public final float size;
    public final Q0.k_2 contentScale;
    public final int changedFlags;
    public final O_2 loadState;
    public final String imageUrl;
    public final boolean tinted;

    public GradientCardImage(String imageUrl, float size, boolean tinted, O_2 loadState, Q0.k_2 contentScale, int changedFlags) {
        super(3);
        this.imageUrl = imageUrl;
        this.size = size;
        this.tinted = tinted;
        this.loadState = loadState;
        this.contentScale = contentScale;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        b0.u_2 scope = (b0.u_2) scopeObject;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        k6.Intrinsics.f(scope, "$this$GradientCard");
        // If the caller left the scope bits (mask 14) at zero, they are filled with 4 or 2 from
        // composer.e(scope). The body is then skipped only when the result masked with 91 equals
        // 18 and composer.x() is true. Changed 16 with composer.e false gives 18, so it may skip;
        // changed 0 gives 2, so the body runs.
        if ((((changed & 14) == 0 ? changed | (composer.e(scope) ? 4 : 2) : changed) & 91) == 18 && composer.x()) {
            composer.P();
        } else {
            composer.V(-531221912);
            y0.j_2 modifierCompanion = y0.j_2.X;
            String url = this.imageUrl;
            O_2 state = this.loadState;
            // A null imageUrl skips the request, placeholder, tint and callbacks entirely; the
            // error check after this block still runs.
            if (url != null) {
                Context context = (Context) composer.k(K_2.b);
                E3.g_2 requestBuilder = new E3.g_2(context);
                // c_2 gets the URL. The next statement replaces the builder's n field with a new
                // H0.e_2 and passes it the User-Agent name and value through f before the request
                // is built.
                requestBuilder.c_2 = url;
                (requestBuilder.n = new H0.e_2(1, (byte) 0)).f("User-Agent", "Example SDK");
                E3.h_2 request = requestBuilder.a();
                boolean inspectionMode = (Boolean) composer.k(q0_2.a);
                D0.u_2 colorFilter = null;
                PlaceholderPainter placeholder;
                // The placeholder exists only when the Boolean read from q0_2.a is true; otherwise
                // Y4.b_2.b receives null for it.
                if (inspectionMode) {
                    // Gradient painter used as the image placeholder
                    D0.t[] colors = new D0.t[]{new D0.t(D0.t.g), null};
                    colors[1] = new D0.t(D0.t.e);
                    List colorList = W5.o_2.N(colors);
                    long start = C0.c.b;
                    long end = C0.c.c;
                    D0.y brush = new D0.y(colorList, null, start, end, 0);
                    placeholder = new PlaceholderPainter(brush);
                } else {
                    placeholder = null;
                }

                y0.Modifier imageModifier = Y7.h_2.F(d0_2.f(modifierCompanion), this.size);
                composer.V(-531220677);
                if (this.tinted) {
                    long tint = ((androidx.compose.material3.x_2) composer.k(androidx.compose.material3.z_2.a)).m();
                    ColorFilter filter;
                    // Both paths build the filter from the same tint and blend value 5. API 29 and
                    // above go through D0.m_2; older versions build a PorterDuffColorFilter from
                    // the converted color and mode.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = D0.m_2.a.a(tint, 5);
                    } else {
                        int color = D0.E_2.E(tint);
                        PorterDuff.Mode blendMode = D0.E_2.G(5);
                        filter = new PorterDuffColorFilter(color, blendMode);
                    }

                    colorFilter = new D0.u_2(filter);
                }

                composer.q(false);
                composer.V(1157296644);
                boolean loadingChanged = composer.e(state);
                Object remembered = composer.A();
                L_2 empty = n0.h_2.a;
                // Each of the three callbacks is rebuilt only when composer.e(state) reports a
                // change or the slot holds n0.h_2.a. The three differ only in the F6.c mode: 4, 5
                // and 6.
                if (loadingChanged || remembered == empty) {
                    remembered = new F6.c(state, 4);
                    composer.h0(remembered);
                }

                composer.q(false);
                j6.Function1 onLoading = (j6.Function1) remembered;
                composer.V(1157296644);
                boolean successChanged = composer.e(state);
                remembered = composer.A();
                if (successChanged || remembered == empty) {
                    remembered = new F6.c(state, 5);
                    composer.h0(remembered);
                }

                composer.q(false);
                j6.Function1 onSuccess = (j6.Function1) remembered;
                composer.V(1157296644);
                boolean errorChanged = composer.e(state);
                remembered = composer.A();
                if (errorChanged || remembered == empty) {
                    remembered = new F6.c(state, 6);
                    composer.h0(remembered);
                }

                composer.q(false);
                j6.Function1 onError = (j6.Function1) remembered;
                // Shifts right by 15 and keeps bits 1 to 3; for changedFlags 0x60000 this gives
                // 12, which is passed as the second flags argument.
                int contentScaleFlags = this.changedFlags >> 15 & 14;
                Q0.k_2 scale = this.contentScale;
                Y4.b_2.b(request, null, imageModifier, placeholder, null, null, onLoading, onSuccess, onError, null, scale, 0.0F, colorFilter, 0, composer, 56, contentScaleFlags, 10800);
            }

            composer.q(false);
            // loadState must hold an ImageLoadState, or the cast throws ClassCastException.
            if ((ImageLoadState) state.getValue() == ImageLoadState.Error) {
                Z_2.b(z.f.z(), null, scope.a(d0_2.l(modifierCompanion, 18), y0.a_2.j0), 0L, composer, 48, 8);
            }
        }

        return Unit.INSTANCE;
    }
}
