/*
 * Recomposition lambda for a slider call. It captures every argument of one slider invocation plus
 * that call's changed flags. When the runtime invokes it with a Composer, it repeats the same call
 * with those arguments. Variant 0 replays into SliderImpl.Slider and any other variant into
 * Z0_2.b, with identical argument lists. The int second argument is unboxed and not used.
 */
package app.motion;

import androidx.compose.material3.Z0_2;

import functions.ComposableFunction1;
import functions.ContentLambda3;
import functions.Function0;
import functions.Function2;
import interaction.MutableInteractionSource;
import internal.Lambda;
import kotlin.Unit;
import ranges.FloatRange;
import runtime.Composer;
import runtime.RuntimeFlags;
import ui.Modifier;

public final class SliderContentLambda2 extends Lambda implements Function2 {
   public final int variant;
   public final Modifier modifier;
   public final boolean enabled;
   public final MutableInteractionSource interactionSource;
   public final ComposableFunction1 onValueChange;
   public final Function0 onValueChangeFinished;
   public final int steps;
   public final float value;
   public final FloatRange valueRange;
   public final ContentLambda3 thumbContent;
   public final ContentLambda3 trackContent;
   /**
    * Changed-flag bits from the original call. They are not passed on as they are; both branches
    * adjust them first.
    */
   public final int changed;

   /**
    * The constructor order matches the slider parameters, with changed and then variant last.
    */
   public SliderContentLambda2(Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ComposableFunction1 onValueChange, Function0 onValueChangeFinished, int steps, float value, FloatRange valueRange, ContentLambda3 thumbContent, ContentLambda3 trackContent, int changed, int variant) {
      super(2);
      this.variant = variant;
      this.modifier = modifier;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.onValueChange = onValueChange;
      this.onValueChangeFinished = onValueChangeFinished;
      this.steps = steps;
      this.value = value;
      this.valueRange = valueRange;
      this.thumbContent = thumbContent;
      this.trackContent = trackContent;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      switch (this.variant) {
         case 0:
            {
               Composer composer = (Composer) o;
               ((Number) o1).intValue();
               // OR-ing with 1 sets the lowest flag bit before the flags go through
               // RuntimeFlags.updateChangedFlags, and the result replaces the caller's flags for
               // the replayed call.
               int updatedChanged = RuntimeFlags.updateChangedFlags(this.changed | 1);
               SliderImpl.Slider(this.modifier, this.enabled, this.interactionSource, this.onValueChange, this.onValueChangeFinished, this.steps, this.value, this.valueRange, this.thumbContent, this.trackContent, composer, updatedChanged);
               return Unit.INSTANCE;
            }
         default:
            {
               Composer composer = (Composer) o;
               ((Number) o1).intValue();
               int updatedChanged = RuntimeFlags.updateChangedFlags(this.changed | 1);
               // Same replay as variant 0, into Z0_2.b. Keep both branches' argument order in step
               // with the fields if either target signature changes.
               Z0_2.b(this.modifier, this.enabled, this.interactionSource, this.onValueChange, this.onValueChangeFinished, this.steps, this.value, this.valueRange, this.thumbContent, this.trackContent, composer, updatedChanged);
               return Unit.INSTANCE;
            }
      }
   }
}
