/*
 * Wraps a TextFieldCallbacks as a no-argument function whose invoke forwards to one callback
 * chosen by kind: kinds 0 and 2 call onCancel, kind 1 and any other value call onDragEnd, and each
 * call returns Unit.
 */
package app.render;

import kotlin.Unit;
import j6.Function0;
import k6.Lambda;

public final class CallbackLambda extends Lambda implements Function0 {
   public final int kind;
   public final TextFieldCallbacks callbacks;

   public CallbackLambda(TextFieldCallbacks callbacks, int kind) {
      super(0);
      this.kind = kind;
      this.callbacks = callbacks;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.callbacks.onCancel();
         return Unit.INSTANCE;
      case 1:
         this.callbacks.onDragEnd();
         return Unit.INSTANCE;
      case 2:
         this.callbacks.onCancel();
         return Unit.INSTANCE;
      default:
         this.callbacks.onDragEnd();
         return Unit.INSTANCE;
      }
   }
}
