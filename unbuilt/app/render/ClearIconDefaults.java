/*
 * Two size constants plus two functions that follow a composer and changed-bitmask protocol. Each
 * function packs one 3-bit field per parameter into a dirty mask. When the dirty mask and
 * composer.x() allow it, the function calls composer.P(); otherwise it builds its content.
 * Finally, when composer.s() returns a non-null scope, it stores in scope.d a new object built
 * from the original arguments and the unmodified changed mask. ElevatedSurface hands its content
 * to Y7.m_2.f, and SpacerBox sizes a modifier with the two constants.
 */
package app.render;

import k6.Intrinsics;
import j6.Function2;
import y0.Modifier;

public abstract class ClearIconDefaults {
   public static final float iconSize = 25.0F;
   /**
    * Worked value: 25 * 2 / 2.4142137 is about 20.71.
    */
   public static final float iconPadding;

   static {
      // 2.4142137 is 1 + sqrt(2)
      iconPadding = 25.0F * 2.0F / 2.4142137F;
   }

   public static final void ElevatedSurface(long position, Modifier modifier, Function2 content, n0.r_2 composer, int changed) {
      Intrinsics.f(modifier, "modifier");
      composer.W(-5185995);
      int dirty;
      if((changed & 14) == 0) {
         // The position field is mask 14. If the caller left it zero, it becomes 4 when
         // composer.d(position) is true and 2 otherwise, so changed 0 with d false gives dirty 2.
         dirty = (composer.d(position) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 112) == 0) {
         dirty |= composer.e(modifier) ? 32 : 16;
      }

      if((changed & 896) == 0) {
         dirty |= composer.g(content) ? 256 : 128;
      }

      // 731 keeps bit 0 plus the low and high bit of each 3-bit field. It equals 146 (2 + 16 +
      // 128) only when bit 0 is clear and every field has its low bit set and its high bit clear,
      // as with the 2, 16 and 128 recorded when a check is false.
      if((dirty & 731) == 146 && composer.x()) {
         composer.P();
      } else {
         // The position bits pass through unchanged, and the constant 432 is ORed in for the
         // remaining fields of the callee's mask.
         Y7.m_2.f(position, j0.g_2.TopMiddle, Y5.a_2.r(composer, -1458480226, new Q6.p_2(content, modifier, dirty)), composer, dirty & 14 | 432);
      }

      n0.Y_2 scope = composer.s();
      if(scope != null) {
         scope.d = new androidx.compose.material3.t(position, modifier, content, changed, 2);
      }

   }

   public static final void SpacerBox(Modifier modifier, n0.r_2 composer, int changed) {
      Intrinsics.f(modifier, "modifier");
      composer.W(694251107);
      int dirty;
      if((changed & 14) == 0) {
         dirty = (composer.e(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Mask 11 keeps bit 0 and the low and high bit of the single modifier field, so the value 2
      // means bit 0 is clear and that field reads 2.
      if((dirty & 11) == 2 && composer.x()) {
         composer.P();
      } else {
         // iconPadding (about 20.71) is passed before iconSize (25).
         Modifier sized = b0.d0_2.m(modifier, iconPadding, iconSize);
         ComposableSlotLambda slot = ComposableSlotLambda.slot0;
         Y7.m_2.k(composer, Y7.i_2.p(sized, androidx.compose.ui.platform.o_2.v0, slot));
      }

      n0.Y_2 scope = composer.s();
      if(scope != null) {
         scope.d = new b0.n_2(modifier, changed, 1);
      }

   }
}
