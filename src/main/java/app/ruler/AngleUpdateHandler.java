/*
 * Acts as a function object with two behaviours, chosen by the constructor that built it. Mode 0
 * turns a float angle into an OnCropStraighten event that carries the state's crop scale ratio.
 * Mode 1 sends OnConfirmCrop only when the value differs from the state's straighten angle.
 */
package app.ruler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.editor.state.OnConfirmCrop;
import app.editor.state.OnCropStraighten;

public final class AngleUpdateHandler extends Lambda implements Function1 {
   public final int mode;
   public final CropUiState state;
   public final Function1 callback;

   public AngleUpdateHandler(CropUiState state, Function1 callback) {
      super(1);
      this.mode = 1;
      this.state = state;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            float angle = ((Number)value).floatValue();
            this.callback.invoke(new OnCropStraighten(angle, this.state.cropScaleRatio));
            return Unit.INSTANCE;
         default:
            // The comparison is exact, so passing 3.0 while the stored angle is 3.0 sends nothing.
            if (((Number)value).floatValue() != this.state.straightenAngle) {
               this.callback.invoke(OnConfirmCrop.INSTANCE);
            }

            return Unit.INSTANCE;
      }
   }

   public AngleUpdateHandler(Function1 callback, CropUiState state) {
      super(1);
      this.mode = 0;
      this.callback = callback;
      this.state = state;
   }
}
