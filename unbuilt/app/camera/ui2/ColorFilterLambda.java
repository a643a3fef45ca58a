/*
 * A one-argument function whose branch is picked by the type field; each branch casts the receiver
 * to a different scope and uses the stored long value. The no-argument constructor sets type 5 and
 * value 16, which falls to the default branch, so such an instance just returns 16 boxed as a
 * Long.
 */
package app.camera.ui2;

import A7.M0_2;

import D0.E_2;

import S0.F_2;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import kotlin.Unit;

public final class ColorFilterLambda extends k6.l_2 implements j6.c {
    public final int type;
    public final long value;

    public ColorFilterLambda() {
        super(1);
        this.type = 5;
        this.value = 16L;
    }

    public ColorFilterLambda(long value, int type) {
        super(1);
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object d(Object receiver) {
        switch (type) {
            case 0:
                F_2 componentId = (F_2) receiver;
                // Color matrix that tints the drawn content with the color.
                float[] matrix = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                // In the 4x5 row-major ColorMatrix, zeroing entries 0, 6 and 12 drops the source
                // red, green and blue. Output color then comes only from the offsets at 4, 9 and
                // 14, and alpha is the source alpha scaled by entry 18.
                matrix[0] = 0.0f;
                matrix[6] = 0.0f;
                matrix[12] = 0.0f;
                // Offsets are added in 0–255 units, hence the multiply; a result of 0.5 gives an
                // offset of 127.5.
                matrix[4] = D0.t.h(this.value) * 255;
                matrix[9] = D0.t.g(this.value) * 255;
                matrix[14] = D0.t.e(this.value) * 255;
                matrix[18] = D0.t.d(this.value);
                D0.u_2 colorFilter = new D0.u_2(new ColorMatrixColorFilter(matrix));
                D0.f paint = E_2.i();
                paint.j(colorFilter);
                F0.b_2 canvasScope = componentId.X;
                D0.r_2 canvas = canvasScope.Y.m();
                canvas.d(new C0.d_2(0.0f, 0.0f, C0.f.d(canvasScope.j()), C0.f.b(canvasScope.j())), paint);
                componentId.b();
                canvas.h();
                return Unit.INSTANCE;
            case 1:
                F0.d_2 drawScope = (F0.d_2) receiver;
                // The third argument is 7/20 of C0.f.d(drawScope.j()), so 200 yields 70.
                F0.d_2.k0(drawScope, this.value, C0.f.d(drawScope.j()) * 7 / 20, C0.c.g(drawScope.Y(), n4.a_2.g(drawScope.D(3), 0.0f)), 0.0f, null, 120);
                return Unit.INSTANCE;
            case 2:
                A0.c cacheScope = (A0.c) receiver;
                float radius = C0.f.d(cacheScope.X.j()) / 2.0f;
                // On API 29 and above the filter comes from D0.m_2.a.a. Below that a
                // PorterDuffColorFilter is built, with E_2.E and E_2.G supplying the int color and
                // the PorterDuff.Mode its constructor takes.
                return cacheScope.a(new M0_2(radius, Y7.m_2.r(cacheScope, radius), new D0.u_2(Build.VERSION.SDK_INT >= 29 ? D0.m_2.a.a(this.value, 5) : new PorterDuffColorFilter(E_2.E(this.value), E_2.G(5))), 5));
            case 3:
                W0.h_2 semantics = (W0.h_2) receiver;
                semantics.f(j0.k_2.c_2, new j0.j_2(app.render.E_2.Cursor, this.value));
                return Unit.INSTANCE;
            case 4:
                F0.d_2 drawScope2 = (F0.d_2) receiver;
                F0.d_2.k0(drawScope2, this.value, 0.0f, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            default:
                return this.value;
        }
    }
}
