package app.catalog;

import D0.N_2;

import H0.L_2;

import androidx.compose.material3.K1_2;
import androidx.compose.material3.M1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.material3.Z_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Each variant selects a different composable body. Variant 0 renders a list item, and any other
 * variant renders the content of a button.
 */
public final class FloatValueA extends Lambda implements Function3 {

  public static final FloatValueA ITEM = new FloatValueA(3, 0);
  public static final FloatValueA BUTTON = new FloatValueA(3, 1);

  public final int variant;

  public FloatValueA(final int arity, final int variant) {
    super(arity);
    this.variant = variant;
  }

  @Override
  public final Object invoke(final Object scope, final Object composer, final Object i) {
    switch (this.variant) {
      case 0 -> {
        final c0.e_2 item = (c0.e_2)scope;
        final n0.r_2 currentComposer = (n0.r_2)composer;
        int changed = ((Number)i).intValue();
        k6.k_2.f((Object)item, "$this$item");
        // The body is skipped through P() only when the change flags masked with 0x51 equal
        // exactly 0x10 and x() returns true. In every other case the content is emitted again.
        if ((changed & 0x51) == 0x10 && currentComposer.x()) {
          currentComposer.P();
        }
        else {
          // The three string arguments are all empty here.
          Y7.g_2.m(Y7.h_2.H(y0.j_2.X, 8, 0.0f, 2), "", "", "", currentComposer, 3510, 0);
        }
        return Unit.INSTANCE;
      }
      default -> {
        final b0.c0_2 button = (b0.c0_2)scope;
        final n0.r_2 currentComposer = (n0.r_2)composer;
        int changed = ((Number)i).intValue();
        k6.k_2.f((Object)button, "$this$Button");
        if ((changed & 0x51) == 0x10 && currentComposer.x()) {
          currentComposer.P();
        }
        else {
          // The label is emitted before the icon, so it comes first inside the button content.
          K1_2.b(z.f.G(2131820585, currentComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((M1_2)currentComposer.k(N1_2.a)).i, currentComposer, 0, 0, 65534);
          final y0.m_2 iconModifier = b0.d0_2.l(Y7.h_2.J(y0.j_2.X, 10, 0.0f, 0.0f, 0.0f, 14), 24);
          H0.d_2 cachedIcon;
          // The icon is built once and then cached.
          if ((cachedIcon = Y7.f.a_3) == null) {
            final H0.c imageVectorBuilder = new H0.c("Filled.Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
            final int vectorDefault = L_2.a;
            final N_2 solidColorBrush = new N_2(D0.t.b);
            final H0.e_2 pathBuilder = new H0.e_2(0, (byte)0);
            pathBuilder.w(19.0f, 13.0f);
            pathBuilder.u(-6.0f);
            pathBuilder.C(6.0f);
            pathBuilder.u(-2.0f);
            pathBuilder.C(-6.0f);
            pathBuilder.t(5.0f);
            pathBuilder.C(-2.0f);
            pathBuilder.u(6.0f);
            pathBuilder.B(5.0f);
            pathBuilder.u(2.0f);
            pathBuilder.C(6.0f);
            pathBuilder.u(6.0f);
            pathBuilder.C(2.0f);
            pathBuilder.m();
            H0.c.b(imageVectorBuilder, pathBuilder.b, 0, solidColorBrush, 1.0f, 2, 1.0f);
            // This check-then-assign on a plain static field is not atomic, so two first calls at
            // once may each build an icon. Every later call gets the stored instance.
            cachedIcon = (Y7.f.a_3 = imageVectorBuilder.c());
          }
          Z_2.b(cachedIcon, null, iconModifier, 0L, currentComposer, 432, 8);
        }
        return Unit.INSTANCE;
      }
    }
  }
}
