package ui;

/**
 * Marker type of an adjustment's value (a float, an int or a color). Not in the first commit; it
 * has no members of its own.
 */
public interface UiState {
}
