/*
 * Wraps a float callback so that it is called only when the incoming value differs from the value
 * captured at construction, which makes repeating the current value a no-op.
 */
package app.motion;

import functions.ComposableFunction1;
import internal.Lambda;
import kotlin.Unit;

public final class SliderChangeLambda extends Lambda implements ComposableFunction1 {
   public final int variant;
   public final float previousValue;
   public final ComposableFunction1 thumbContent;

   public SliderChangeLambda(float previousValue, int variant, ComposableFunction1 thumbContent) {
      super(1);
      this.variant = variant;
      this.previousValue = previousValue;
      this.thumbContent = thumbContent;
   }

   @Override
   public final Object invoke(Object o) {
      float value = ((Number) o).floatValue();
      // Plain float != is used, so NaN always counts as a change, and 0.0 and -0.0 count as equal.
      if (value != this.previousValue) {
         Float boxed = value;
         this.thumbContent.invoke(boxed);
      }

      return Unit.INSTANCE;
   }
}
