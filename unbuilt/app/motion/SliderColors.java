/*
 * Value holder for the slider's four packed colour longs. Equality and hashing are defined over
 * all four fields, so two instances with the same colours compare equal and hash alike.
 */
package app.motion;

import compat.ComposeCompat;
import graphics.ColorValue;

public final class SliderColors {
   public final long activeTrackColor;
   public final long inactiveTrackColor;
   public final long thumbColor;
   public final long disabledThumbColor;

   public SliderColors(long activeTrackColor, long inactiveTrackColor, long thumbColor, long disabledThumbColor) {
      this.activeTrackColor = activeTrackColor;
      this.inactiveTrackColor = inactiveTrackColor;
      this.thumbColor = thumbColor;
      this.disabledThumbColor = disabledThumbColor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof SliderColors) {
         SliderColors colors = (SliderColors) other;
         if (!ColorValue.areEqual(this.activeTrackColor, colors.activeTrackColor)) {
            return false;
         } else if (!ColorValue.areEqual(this.inactiveTrackColor, colors.inactiveTrackColor)) {
            return false;
         } else if (!ColorValue.areEqual(this.thumbColor, colors.thumbColor)) {
            return false;
         } else {
            return ColorValue.areEqual(this.disabledThumbColor, colors.disabledThumbColor);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int stable = ColorValue.stable;
      // The hash starts from activeTrackColor times 31, folds in inactiveTrackColor and then
      // thumbColor through ComposeCompat.combineHash with 31, and finally adds the hash of
      // disabledThumbColor. Changing the field set means updating both equals and this method.
      return Long.hashCode(this.disabledThumbColor) + ComposeCompat.combineHash(this.thumbColor, ComposeCompat.combineHash(this.inactiveTrackColor, Long.hashCode(this.activeTrackColor) * 31, 31), 31);
   }
}
