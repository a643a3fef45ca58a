/*
 * Marker interface for exit outcomes, implemented by ExitWithThrowable.
 */
package app.editor.state;

public interface ExitState {}
