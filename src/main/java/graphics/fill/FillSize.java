package graphics.fill;

/**
 * How a fill is sized: an exact size or a fraction.
 */
public interface FillSize {}
