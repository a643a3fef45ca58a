package graphics.fill;

/**
 * Size of a sheet or fill: exactly a value (ExactlySize) or a fraction of the room (FractionSize).
 * Not in the first commit; it has no members of its own.
 */
public interface FillSize {
}
