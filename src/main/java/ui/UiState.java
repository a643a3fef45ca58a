package ui;

/**
 * A value of an editor property (float, int, colour ...), as the ui value classes implement it.
 */
public interface UiState {}
