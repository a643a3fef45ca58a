package graphics.fill;

/**
 * What a shape is filled or stroked with: a colour list, a vector, a stroke.
 */
public interface Brush {}
