package app.effects;

/**
 * A page of the adjustments sheet (ColorPickerState is the colour-picker page). Not in the first
 * commit; its callers use only the type.
 */
public interface SourceHolder {
}
