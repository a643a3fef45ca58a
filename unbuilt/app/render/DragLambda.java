/*
 * Two-argument function that uses the pointer argument only for the Intrinsics.f call. It passes
 * the packed long a of the C0.c offset to callbacks.onDrag. Kind 0 and every other kind take the
 * same path and return Unit.
 */
package app.render;

import kotlin.Unit;
import j6.Function2;
import k6.Intrinsics;
import k6.Lambda;

public final class DragLambda extends Lambda implements Function2 {
   public final int kind;
   public final TextFieldCallbacks callbacks;

   public DragLambda(TextFieldCallbacks callbacks, int kind) {
      super(2);
      this.kind = kind;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object pointer, Object offset) {
      switch(this.kind) {
      case 0: {
         N0.l_2 change = (N0.l_2)pointer;
         long delta = ((C0.c)offset).a;
         Intrinsics.f(change, "<anonymous parameter 0>");
         // The delta reaches onDrag still packed in one long, as carried by C0.c.
         this.callbacks.onDrag(delta);
         return Unit.INSTANCE;
      }
      default: {
         N0.l_2 change = (N0.l_2)pointer;
         long delta = ((C0.c)offset).a;
         Intrinsics.f(change, "<anonymous parameter 0>");
         this.callbacks.onDrag(delta);
         return Unit.INSTANCE;
      }
      }
   }
}
