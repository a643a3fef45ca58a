/*
 * Canvas callback that draws a ruler. Each value in ticks becomes a vertical line placed relative
 * to the current value held in a MutableState. Its color depends on whether it is a major tick and
 * whether it lies between zero and the current value. A final base line is drawn at the canvas's
 * horizontal center. A tick equal to the current value always lands at half the indicator's max
 * width.
 */
package app.ruler;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.OffsetKt;

import app.common.DrawValues;

public final class RulerDrawer extends Lambda implements Function1 {
   public final int mode;
   /**
    * Tick values as Numbers; each is read as a float, and its rounded value decides major versus
    * minor.
    */
   public final List ticks;
   public final float baseOffset;
   public final long primaryColor;
   public final long secondaryColor;
   public final float strokeWidth;
   /**
    * Only its maxWidth is read here, converted to pixels, to find the horizontal center for the
    * ticks.
    */
   public final BoxWithConstraintsScope indicator;
   public final float tickSpacing;
   public final int tickCount;
   public final float indicatorHeight;
   /**
    * Read several times for every tick while drawing; each tick is offset by its distance from
    * this value.
    */
   public final MutableState currentValue;
   public final int majorEvery;
   public final long selectedMajorColor;
   public final long selectedMinorColor;
   public final long majorColor;
   public final long minorColor;

   public RulerDrawer(List ticks, float baseOffset, int mode, long primaryColor, long secondaryColor, float strokeWidth, BoxWithConstraintsScope indicator, float tickSpacing, int tickCount, float indicatorHeight, MutableState currentValue, int majorEvery, long selectedMajorColor, long selectedMinorColor, long majorColor, long minorColor) {
      super(1);
      this.ticks = ticks;
      this.baseOffset = baseOffset;
      this.mode = mode;
      this.primaryColor = primaryColor;
      this.secondaryColor = secondaryColor;
      this.strokeWidth = strokeWidth;
      this.indicator = indicator;
      this.tickSpacing = tickSpacing;
      this.tickCount = tickCount;
      this.indicatorHeight = indicatorHeight;
      this.currentValue = currentValue;
      this.majorEvery = majorEvery;
      this.selectedMajorColor = selectedMajorColor;
      this.selectedMinorColor = selectedMinorColor;
      this.majorColor = majorColor;
      this.minorColor = minorColor;
   }

   @Override
   public final Object invoke(Object value) {
      androidx.compose.ui.graphics.drawscope.DrawScope canvas = (androidx.compose.ui.graphics.drawscope.DrawScope)value;
      Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
      Iterator iterator = ((Iterable)this.ticks).iterator();

      // Assigned on every loop pass and kept after the loop, so the base line uses the same stroke
      // width as the ticks.
      float strokeWidth;
      while(true) {
         boolean hasNext = iterator.hasNext();
         strokeWidth = this.strokeWidth;
         if (!hasNext) {
            break;
         }

         float tick = ((Number)iterator.next()).floatValue();
         float center = DrawValues.toPx(canvas, DrawValues.maxWidth(this.indicator)) / 2;
         MutableState currentValue = this.currentValue;
         float distance = tick - ((Number) currentValue.getValue()).floatValue();
         float count = (float)this.tickCount;
         // x is center + tickSpacing / tickCount * (tick - current) and y is the canvas bottom.
         // For example, a 300 px width gives center 150; with spacing 200, count 20, tick 5 and
         // current 2, the line sits at 150 + 10 * 3 = 180.
         long start = OffsetKt.Offset(this.tickSpacing / count * distance + center, DrawValues.sizeHeight(canvas));
         // roundToInt makes 9.6 count as 10, so it is a major tick when majorEvery is 5.
         int rounded = kotlin.math.MathKt.roundToInt(tick);
         float current = ((Number)currentValue.getValue()).floatValue();
         int majorEvery = this.majorEvery;
         // ticks between zero and the current value are highlighted
         boolean highlighted = current < 0.0F && tick <= 0.0F && tick > ((Number)currentValue.getValue()).floatValue()
               || ((Number)currentValue.getValue()).floatValue() > 0.0F && tick >= 0.0F && tick < ((Number)currentValue.getValue()).floatValue();
         // Multiples of majorEvery pick selectedMajorColor when highlighted and majorColor
         // otherwise. majorEvery must be nonzero or the remainder throws. Negative multiples also
         // give remainder 0.
         long color = highlighted
               ? (rounded % majorEvery == 0 ? this.selectedMajorColor : this.selectedMinorColor)
               : (rounded % majorEvery == 0 ? this.majorColor : this.minorColor);
         // Each tick rises from the bottom by indicatorHeight pixels. With current -3, ticks -1
         // and 0 are highlighted but -3 is not. With current exactly 0, neither branch holds and
         // nothing is highlighted.
         DrawValues.drawLine(canvas, color, start, DrawValues.offsetMinus(start, OffsetKt.Offset(0.0F, DrawValues.toPx(canvas, this.indicatorHeight))), DrawValues.toPx(canvas, strokeWidth));
      }

      // After all ticks, a base line rises baseOffset pixels from the bottom center. It uses
      // primaryColor for mode 0 and secondaryColor otherwise, and is drawn over any tick it
      // overlaps.
      long baseStart = OffsetKt.Offset(DrawValues.centerX(canvas), DrawValues.sizeHeight(canvas));
      long baseEnd = DrawValues.offsetMinus(baseStart, OffsetKt.Offset(0.0F, DrawValues.toPx(canvas, this.baseOffset)));
      DrawValues.drawLine(canvas, this.mode == 0 ? this.primaryColor : this.secondaryColor, baseStart, baseEnd, DrawValues.toPx(canvas, strokeWidth));
      return Unit.INSTANCE;
   }
}
