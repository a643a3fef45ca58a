package app.text

import java.text.BreakIterator

/**
 * Maps a char range of text to grapheme indices using a character BreakIterator. A negative
 * index means that side was not asked for; the pair holds (startGrapheme, endGrapheme), -1 where
 * a side was not found.
 */
fun findGraphemeRange(text: CharSequence, startIndex: Int, endIndex: Int): Pair<Int, Int> {
    // Neither side was asked for, so the input comes back without scanning the text.
    if (startIndex < 0 && endIndex < 0) {
        return Pair(startIndex, endIndex)
    }
    val breakIterator = BreakIterator.getCharacterInstance()
    breakIterator.setText(text.toString())
    // index counts the boundaries passed, so it is the grapheme number at breakIterator.current().
    var index = 0
    var startGrapheme = -1
    var endGrapheme = -1
    while (true) {
        if (startIndex >= 0 && breakIterator.current() >= startIndex && startGrapheme == -1) {
            // A boundary past startIndex means startIndex lies inside the preceding grapheme.
            startGrapheme = if (breakIterator.current() == startIndex) index else index - 1
            // Only the start was requested, or the end is already known, so the scan can stop.
            if (endIndex < 0 || endGrapheme != -1) {
                return Pair(startGrapheme, endGrapheme)
            }
        }
        if (endIndex >= 0 && breakIterator.current() >= endIndex && endGrapheme == -1) {
            // With the start settled, the current boundary count is the end.
            if (startIndex < 0 || startGrapheme != -1) {
                return Pair(startGrapheme, index)
            }
            // Reached only when endIndex < startIndex: the scan goes on to locate the start.
            endGrapheme = index
        }
        if (breakIterator.next() == BreakIterator.DONE) {
            // The text ran out: the end stays -1 if it was never reached.
            return Pair(startGrapheme, endGrapheme)
        }
        index++
    }
}
