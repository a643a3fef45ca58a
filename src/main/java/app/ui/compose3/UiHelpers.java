package app.ui.compose3;

import java.text.BreakIterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

// The part of UiHelpers that the engine layer uses; the whole class, with this method, is still in unbuilt/.
public final class UiHelpers {
   // Maps a char range to grapheme indices using a character BreakIterator.
   public static Pair<Integer, Integer> findGraphemeRange(CharSequence text, int startIndex, int endIndex) {
      Intrinsics.checkNotNullParameter(text, "<this>");
      // Neither side was asked for, so the input comes back without scanning the text.
      if (startIndex < 0 && endIndex < 0) {
         Integer boxedStart = startIndex;
         Integer boxedEnd = endIndex;
         return new Pair<>(boxedStart, boxedEnd);
      }
      BreakIterator breakIterator = BreakIterator.getCharacterInstance();
      breakIterator.setText(text.toString());
      // index counts the boundaries passed, so it is the grapheme number at
      // breakIterator.current().
      int index = 0;
      int startGrapheme = -1;
      int endGrapheme = -1;
      while (true) {
         search: {
            if (startIndex >= 0 && breakIterator.current() >= startIndex && startGrapheme == -1) {
               if (breakIterator.current() == startIndex) {
                  startGrapheme = index;
               } else {
                  // The boundary went past startIndex, so startIndex lies inside the preceding
                  // grapheme.
                  startGrapheme = index - 1;
               }
               // Only the start was requested, or the end is already known, so the scan can stop.
               if (endIndex < 0 || endGrapheme != -1) {
                  break search;
               }
            }
            if (endIndex >= 0 && breakIterator.current() >= endIndex && endGrapheme == -1) {
               // With the start settled, the current boundary count is the end. Breaking here
               // returns index itself rather than endGrapheme.
               if (startIndex < 0 || startGrapheme != -1) {
                  break;
               }
               // Reached only when the end boundary comes before the start is found, which means
               // endIndex < startIndex. The scan goes on to locate the start.
               endGrapheme = index;
            }
            if (breakIterator.next() != -1) {
               index++;
               continue;
            }
         }
         // When the text runs out or the scan stops early, the end comes from endGrapheme, which
         // stays -1 if the end was never reached.
         index = endGrapheme;
         break;
      }
      Integer boxedStart = startGrapheme;
      Integer boxedEnd = index;
      return new Pair<>(boxedStart, boxedEnd);
   }
}
