/*
 * Immutable value holding a crop screen's straighten angle, crop scale ratio and reset flag, with
 * value-based equality, hashing and a readable string form.
 */
package app.ruler;

public final class CropUiState {
   public final boolean canResetCrop;
   public final float cropScaleRatio;
   public final float straightenAngle;

   public CropUiState(float straightenAngle, float cropScaleRatio, boolean canResetCrop) {
      this.straightenAngle = straightenAngle;
      this.cropScaleRatio = cropScaleRatio;
      this.canResetCrop = canResetCrop;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CropUiState)) {
         return false;
      } else {
         CropUiState state = (CropUiState)other;
         // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0. This
         // agrees with Float.hashCode, so equal states hash alike.
         if (Float.compare(this.straightenAngle, state.straightenAngle) != 0) {
            return false;
         } else if (Float.compare(this.cropScaleRatio, state.cropScaleRatio) != 0) {
            return false;
         } else {
            return this.canResetCrop == state.canResetCrop;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are mixed in the order angle, ratio, flag with multiplier 31, and the flag adds 1
      // or 0 last.
      int hash = Float.hashCode(this.straightenAngle) * 31;
      hash = (Float.hashCode(this.cropScaleRatio) + hash) * 31;
      return hash + (this.canResetCrop ? 1 : 0);
   }

   @Override
   public final String toString() {
      return new StringBuilder("CropUiState(straightenAngle=").append(this.straightenAngle).append(", cropScaleRatio=").append(this.cropScaleRatio).append(", canResetCrop=").append(this.canResetCrop).append(')').toString();
   }
}
