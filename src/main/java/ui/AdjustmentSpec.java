package ui;

/**
 * The spec of an adjustable property: its default value, and for numbers its range.
 */
public interface AdjustmentSpec {}
