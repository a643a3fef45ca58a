/*
 * One-argument function over a TextFieldDecorationState whose branch is picked by kind. Kind 0
 * returns Unit after touching the state. Kind 1 appends the state's i0_3 value to the given List
 * when it is non-null and returns whether it did. Any other kind, such as 2, draws that value with
 * Y0.A_2.v onto the canvas from the draw scope.
 */
package app.render;

import java.util.List;

import kotlin.Unit;
import j6.Function1;
import k6.Intrinsics;
import k6.Lambda;

public final class DecorationLambda extends Lambda implements Function1 {
   public final int kind;
   public final TextFieldDecorationState state;

   public DecorationLambda(TextFieldDecorationState state, int kind) {
      super(1);
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      TextFieldDecorationState decorationState = this.state;
      switch(this.kind) {
      case 0: {
         Intrinsics.f((Q0.q_2)argument, "it");
         decorationState.state.getClass();
         n0.D_2 local = j0.q_2.a;
         return Unit.INSTANCE;
      }
      case 1: {
         List list = (List)argument;
         Intrinsics.f(list, "it");
         Y0.z_2 layout = (Y0.z_2)decorationState.state.i0_3;
         boolean added;
         if(layout != null) {
            list.add(layout);
            added = true;
         } else {
            added = false;
         }

         // Boxed Boolean: true only when something was appended; a null i0_3 leaves the list
         // unchanged and yields false.
         return added;
      }
      default: {
         F0.d_2 drawScope = (F0.d_2)argument;
         Intrinsics.f(drawScope, "$this$drawBehind");
         B0.d_2 textState = decorationState.state;
         Y0.z_2 layout = (Y0.z_2)textState.i0_3;
         // Nothing is drawn while i0_3 is null, so the branch still returns Unit.
         if(layout != null) {
            ((n0.S_2)textState.j0).getValue();
            Unit unit = Unit.INSTANCE;
            decorationState.state.getClass();
            D0.r_2 canvas = drawScope.I().m();
            Intrinsics.f(canvas, "canvas");
            Y0.A_2.v(canvas, layout);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
