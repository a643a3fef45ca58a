/*
 * Measure policy for a two-child slider layout. It finds the thumb and track children by comparing
 * a_2.a of each measurable with THUMB and TRACK constants. The thumb is measured with the incoming
 * constraints and the track with those constraints narrowed by the thumb's width. The layout is
 * sized to the combined width and the taller height. As it measures, it writes the thumb width and
 * total width into the two MutableStates. It then places both children through a
 * SliderPlacementBlock. Variant 0 matches the SliderPart constants and any other variant the Q0_2
 * constants; otherwise both branches run the same steps.
 */
package app.motion;

import java.util.List;
import java.util.NoSuchElementException;

import collections.EmptyMaps;
import constraints.ConstraintOffsets;
import internal.Intrinsics;
import layout.Measurable;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import runtime.MutableState;
import app.ui.compose3.UiHelpers;
import unit.ConstraintsOps;

public final class SliderMeasurePolicy implements MeasurePolicy {
   public final int variant;
   public final MutableState thumbWidthState;
   public final MutableState totalWidthState;
   /**
    * Fraction of the track width used for the thumb's x. For example, 0.25 with a 200 px track
    * puts the thumb at x 50 after rounding.
    */
   public final float trackFraction;

   public SliderMeasurePolicy(MutableState thumbWidthState, MutableState totalWidthState, float trackFraction, int variant) {
      this.variant = variant;
      this.thumbWidthState = thumbWidthState;
      this.totalWidthState = totalWidthState;
      this.trackFraction = trackFraction;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
      switch (variant) {
         case 0:
            {
               Intrinsics.checkNotNullParameter(scope, "$this$Layout");
               Iterable iterable = (Iterable) measurables;
               // The first child matching THUMB is used. The inner loop rescans the whole list
               // from the start for the first child matching TRACK.
               for (Measurable thumbMeasurable : (Iterable<Measurable>) iterable) {
                  if (androidx.compose.ui.layout.a_2.a(thumbMeasurable) == SliderPart.THUMB) {
                     // The thumb is measured before the track because the thumb's width is taken
                     // off the track's constraints.
                     Placeable thumb = thumbMeasurable.measure(constraints);
                     for (Measurable trackMeasurable : (Iterable<Measurable>) iterable) {
                        if (androidx.compose.ui.layout.a_2.a(trackMeasurable) == SliderPart.TRACK) {
                           // The track gets the width left over after the thumb.
                           Placeable track = trackMeasurable.measure(ConstraintsOps.copy(ConstraintOffsets.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                           // Example: a thumb 48 by 40 and a track 252 by 4 give a layout 300 wide
                           // and 40 high.
                           int totalWidth = thumb.width + track.width;
                           int height = Math.max(track.height, thumb.height);
                           Float thumbWidth = (float) thumb.width;
                           // Both states are written during measurement, so their readers see the
                           // values from the latest measure pass.
                           this.thumbWidthState.setValue(thumbWidth);
                           Integer totalWidthValue = totalWidth;
                           this.totalWidthState.setValue(totalWidthValue);
                           // The track starts half a thumb in. With a 48 px thumb and a 252 px
                           // track, the track spans x 24 to 276. A thumbX of 0 or of 252 then puts
                           // the thumb's centre at 24 or 276, the track's two ends.
                           int trackX = thumb.width / 2;
                           int thumbX = UiHelpers.roundFloatToInt(track.width * this.trackFraction);
                           // Both parts are centred vertically by integer division. With height
                           // 40, a 4 px track sits at y 18 and a 40 px thumb at y 0, and an odd
                           // leftover rounds down.
                           int trackY = (height - track.height) / 2;
                           int thumbY = (height - thumb.height) / 2;
                           SliderPlacementBlock block = new SliderPlacementBlock(track, trackX, trackY, thumb, thumbX, thumbY, 0);
                           return scope.layout(totalWidth, height, EmptyMaps.EMPTY, block);
                        }
                     }
                     // Reached when a thumb exists but no child matches TRACK, so measuring fails
                     // instead of laying out a lone thumb.
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
               }
               // Reached when no child matches THUMB, which includes an empty child list.
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
         default:
            {
               Intrinsics.checkNotNullParameter(scope, "$this$Layout");
               Iterable iterable = (Iterable) measurables;
               for (Measurable thumbMeasurable : (Iterable<Measurable>) iterable) {
                  // Same steps as variant 0, but matched against the Q0_2 constants and passing 1
                  // as the placement block's variant.
                  if (androidx.compose.ui.layout.a_2.a(thumbMeasurable) == androidx.compose.material3.Q0_2.THUMB) {
                     Placeable thumb = thumbMeasurable.measure(constraints);
                     for (Measurable trackMeasurable : (Iterable<Measurable>) iterable) {
                        if (androidx.compose.ui.layout.a_2.a(trackMeasurable) == androidx.compose.material3.Q0_2.TRACK) {
                           Placeable track = trackMeasurable.measure(ConstraintsOps.copy(ConstraintOffsets.offset(-thumb.width, 0, 2, constraints), 0, 0, 0, 0, 11));
                           int totalWidth = thumb.width + track.width;
                           int height = Math.max(track.height, thumb.height);
                           Float thumbWidth = (float) thumb.width;
                           this.thumbWidthState.setValue(thumbWidth);
                           Integer totalWidthValue = totalWidth;
                           this.totalWidthState.setValue(totalWidthValue);
                           int trackX = thumb.width / 2;
                           int thumbX = UiHelpers.roundFloatToInt(track.width * this.trackFraction);
                           int trackY = (height - track.height) / 2;
                           int thumbY = (height - thumb.height) / 2;
                           SliderPlacementBlock block = new SliderPlacementBlock(track, trackX, trackY, thumb, thumbX, thumbY, 1);
                           return scope.layout(totalWidth, height, EmptyMaps.EMPTY, block);
                        }
                     }
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
               }
               throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
      }
   }
}
