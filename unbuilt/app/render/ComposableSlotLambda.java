/*
 * Six shared three-argument function instances that differ only in kind. Kind 0 takes a Modifier
 * receiver and returns a new Modifier. Inside two nested V/q(false) pairs on the composer, it
 * takes the long field a from the object composer.k returns for j0.C_2.a. It caches a G6.y built
 * from that long in the composer's remembered slot and passes it to
 * androidx.compose.ui.draw.a_2.b, then chains the result with f0. Kinds 1 to 5 share one body:
 * they take a Function2 receiver, fill in its changed field, and either call composer.P() or
 * invoke the receiver with the composer.
 */
package app.render;

import kotlin.Unit;
import j6.Function1;
import j6.Function2;
import j6.Function3;
import k6.Intrinsics;
import k6.Lambda;
import y0.Modifier;

public final class ComposableSlotLambda extends Lambda implements Function3 {
   /**
    * All six instances use arity 3. slot0 reaches the modifier branch; slot1 to slot5 reach
    * identical text-field branches, with slot5 going through default.
    */
   public static final ComposableSlotLambda slot0 = new ComposableSlotLambda(3, 0);
   public static final ComposableSlotLambda slot1 = new ComposableSlotLambda(3, 1);
   public static final ComposableSlotLambda slot2 = new ComposableSlotLambda(3, 2);
   public static final ComposableSlotLambda slot3 = new ComposableSlotLambda(3, 3);
   public static final ComposableSlotLambda slot4 = new ComposableSlotLambda(3, 4);
   public static final ComposableSlotLambda slot5 = new ComposableSlotLambda(3, 5);
   public final int kind;

   public ComposableSlotLambda(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArgument, Object changedArgument) {
      // The value recorded in the low changed field when composer.g reports true for the receiver;
      // 2 is recorded otherwise.
      int changedFlag = 4;
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         ((Number)changedArgument).intValue();
         Intrinsics.f(modifier, "$this$composed");
         composer.V(-2126899193);
         long colorValue = ((j0.B_2)composer.k(j0.C_2.a)).a;
         // Wrapping the long in D0.t gives composer.e a key object; changed is true when
         // composer.e returns true for it.
         D0.t colorKey = new D0.t(colorValue);
         composer.V(1157296644);
         boolean changed = composer.e(colorKey);
         Object remembered = composer.A();
         // Recreate the draw lambda only when the color changed or nothing is remembered yet
         if(changed || remembered == n0.h_2.a) {
            // G6.y is built from the long and the constant 2 and handed to composer.h0. With the
            // check above, a later pass with an equal key skips this block and keeps what A
            // returns.
            remembered = new G6.y(colorValue, 2);
            composer.h0(remembered);
         }

         // Closes the V(1157296644) opened before the lookup; the second q(false) below closes
         // V(-2126899193), so the calls nest in reverse order.
         composer.q(false);
         Modifier result = modifier.f0(androidx.compose.ui.draw.a_2.b((Function1)remembered));
         composer.q(false);
         return result;
      }
      case 1: {
         Function2 innerTextField = (Function2)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         int changed = ((Number)changedArgument).intValue();
         Intrinsics.f(innerTextField, "innerTextField");
         // Only a zero low field (mask 14) is filled in. For example, changed 0 with g false
         // becomes 2, and with g true becomes 4.
         if((changed & 14) == 0) {
            changed |= !composer.g(innerTextField) ? 2 : changedFlag;
         }

         // 91 keeps bits 0, 1, 3, 4 and 6. The value 18 (2 + 16) needs the low field to read 2,
         // bit 4 to be set, and bits 0, 3 and 6 to be clear before composer.x() is consulted.
         if((changed & 91) == 18 && composer.x()) {
            composer.P();
         } else {
            n0.P_2 marker = n0.s_2.a;
            // Only the low 3-bit field is forwarded as the receiver's own changed argument.
            innerTextField.invoke(composer, changed & 14);
         }

         return Unit.INSTANCE;
      }
      // Same body as kind 1.
      case 2: {
         Function2 innerTextField = (Function2)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         int changed = ((Number)changedArgument).intValue();
         Intrinsics.f(innerTextField, "innerTextField");
         if((changed & 14) == 0) {
            changed |= !composer.g(innerTextField) ? 2 : changedFlag;
         }

         if((changed & 91) == 18 && composer.x()) {
            composer.P();
         } else {
            n0.P_2 marker = n0.s_2.a;
            innerTextField.invoke(composer, changed & 14);
         }

         return Unit.INSTANCE;
      }
      // Same body as kind 1.
      case 3: {
         Function2 innerTextField = (Function2)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         int changed = ((Number)changedArgument).intValue();
         Intrinsics.f(innerTextField, "innerTextField");
         if((changed & 14) == 0) {
            changed |= !composer.g(innerTextField) ? 2 : changedFlag;
         }

         if((changed & 91) == 18 && composer.x()) {
            composer.P();
         } else {
            n0.P_2 marker = n0.s_2.a;
            innerTextField.invoke(composer, changed & 14);
         }

         return Unit.INSTANCE;
      }
      // Same body as kind 1.
      case 4: {
         Function2 innerTextField = (Function2)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         int changed = ((Number)changedArgument).intValue();
         Intrinsics.f(innerTextField, "innerTextField");
         if((changed & 14) == 0) {
            changed |= !composer.g(innerTextField) ? 2 : changedFlag;
         }

         if((changed & 91) == 18 && composer.x()) {
            composer.P();
         } else {
            n0.P_2 marker = n0.s_2.a;
            innerTextField.invoke(composer, changed & 14);
         }

         return Unit.INSTANCE;
      }
      // Kind 5 and any other kind run the same body as kind 1.
      default: {
         Function2 innerTextField = (Function2)receiver;
         n0.r_2 composer = (n0.r_2)composerArgument;
         int changed = ((Number)changedArgument).intValue();
         Intrinsics.f(innerTextField, "innerTextField");
         if((changed & 14) == 0) {
            changed |= !composer.g(innerTextField) ? 2 : changedFlag;
         }

         if((changed & 91) == 18 && composer.x()) {
            composer.P();
         } else {
            n0.P_2 marker = n0.s_2.a;
            innerTextField.invoke(composer, changed & 14);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
