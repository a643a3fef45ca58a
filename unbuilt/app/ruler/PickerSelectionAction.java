/*
 * No-argument action whose caseIndex picks one state change. Case 0 passes a float read from the
 * state to the callback, if one is set. Every other case calls onShowBackForPicker with a flag and
 * then stores a new value into the shared state.
 */
package app.ruler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import n0.O_2;

import colorpicker.ColorPickerTarget;
import effect.NoEffect;
import picker.PickerScreen;
import selection.ClearSelection;

public final class PickerSelectionAction extends Lambda implements Function0 {
   public final int caseIndex;
   public final Function1 $onShowBackForPicker;
   public final O_2 state$;

   public PickerSelectionAction(Function1 onShowBackForPicker, O_2 state, int caseIndex) {
      super(0);
      this.caseIndex = caseIndex;
      this.$onShowBackForPicker = onShowBackForPicker;
      this.state$ = state;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            Function1 callback = this.$onShowBackForPicker;
            if (callback != null) {
               callback.invoke(RulerBoxContent.readFloat(this.state$));
            }

            return Unit.INSTANCE;
         case 1:
            // From case 1 on, the callback runs before the state is written.
            this.$onShowBackForPicker.invoke(false);
            this.state$.setValue(NoEffect.INSTANCE);
            return Unit.INSTANCE;
         // Cases 2 to 6 and 8 pass true and set a gradient, fill or stroke picker target, or
         // PickerScreen.ColorPicker.
         case 2:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(ColorPickerTarget.FirstGradientColorPicker);
            return Unit.INSTANCE;
         case 3:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(ColorPickerTarget.SecondGradientColorPicker);
            return Unit.INSTANCE;
         case 4:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(ColorPickerTarget.FillColorPicker);
            return Unit.INSTANCE;
         case 5:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(ColorPickerTarget.FillColorPicker);
            return Unit.INSTANCE;
         case 6:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(ColorPickerTarget.StrokeColorPicker);
            return Unit.INSTANCE;
         // Cases 1, 7 and 9 pass false and set NoEffect, ColorPickerTarget.Main or
         // PickerScreen.Main.
         case 7:
            this.$onShowBackForPicker.invoke(false);
            this.state$.setValue(ColorPickerTarget.Main);
            return Unit.INSTANCE;
         case 8:
            this.$onShowBackForPicker.invoke(true);
            this.state$.setValue(PickerScreen.ColorPicker);
            return Unit.INSTANCE;
         case 9:
            this.$onShowBackForPicker.invoke(false);
            this.state$.setValue(PickerScreen.Main);
            return Unit.INSTANCE;
         // Any index outside 0 to 9 lands here and sets ClearSelection with a false flag.
         default:
            this.$onShowBackForPicker.invoke(false);
            this.state$.setValue(ClearSelection.INSTANCE);
            return Unit.INSTANCE;
      }
   }
}
