/*
 * One-argument function that unpacks the long field a of a C0.c offset and passes it to
 * callbacks.onDragStart. Kind 0 and every other kind take the same path and return Unit.
 */
package app.render;

import kotlin.Unit;
import j6.Function1;
import k6.Lambda;

public final class SelectionLambda extends Lambda implements Function1 {
   public final int kind;
   public final TextFieldCallbacks callbacks;

   public SelectionLambda(TextFieldCallbacks callbacks, int kind) {
      super(1);
      this.kind = kind;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke(Object offset) {
      switch(this.kind) {
      case 0: {
         long position = ((C0.c)offset).a;
         this.callbacks.onDragStart(position);
         return Unit.INSTANCE;
      }
      default: {
         long position = ((C0.c)offset).a;
         this.callbacks.onDragStart(position);
         return Unit.INSTANCE;
      }
      }
   }
}
