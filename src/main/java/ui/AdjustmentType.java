package ui;

/**
 * One adjustment of an image or video block (an effect or blur property). Not in the first commit;
 * the built callers (AdjustmentState) use only its identity, so no constants are written yet: they
 * come with the callers that name them.
 */
public enum AdjustmentType {
}
