package app.ruler;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import D0.I_2;
import D0.t;

import S0.F_2;

/**
 * Two stateless lambdas chosen by kind: kind 0 configures a graphics layer, any other kind draws
 * content with faded edges.
 */
public final class GradientFadeDrawer extends Lambda implements Function1 {
   public static final GradientFadeDrawer fadeDrawer;
   public static final GradientFadeDrawer graphicsLayerModifier = new GradientFadeDrawer(1, 0);
   public final int kind;

   static {
      fadeDrawer = new GradientFadeDrawer(1, 1);
   }

   public GradientFadeDrawer(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            I_2 layerScope = (I_2)value;
            Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
            layerScope.Z = 0.99F;
            return Unit.INSTANCE;
         default:
            F_2 contentScope = (F_2)value;
            Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
            contentScope.b();
            long edgeColor = t.i_3;
            long centerColor = t.b;
            // fades both horizontal edges of the drawn content
            Pair[] stops = new Pair[]{new Pair<>(0.0F, new t(edgeColor)), new Pair<>(0.25F, new t(centerColor)), new Pair<>(0.75F, new t(centerColor)), new Pair<>(1.0F, new t(edgeColor))};
            // Stops: the edge color at 0 and 1 and the center color from 0.25 to 0.75. Only the
            // outer quarter on each side blends.
            F0.d_2.o0(contentScope, F5.e_2.x(Arrays.copyOf(stops, 4), n4.a_2.g(0.0F, 0.0F), n4.a_2.g(Float.POSITIVE_INFINITY, 0.0F), 0), 0L, 0L, 0.0F, null, 6, 62);
            return Unit.INSTANCE;
      }
   }
}
