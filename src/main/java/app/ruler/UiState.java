package app.ruler;

/**
 * Which ends of the ruler's range its value may reach. Not in the first commit: RulerBoxContent
 * pads the start of the range inward by the ruler's padding unless the start is inclusive, and the
 * end likewise.
 */
public enum UiState {
    RangeInclusiveInclusive,
    RangeInclusiveExclusive,
    RangeExclusiveInclusive
}
