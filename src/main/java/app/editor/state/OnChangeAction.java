/*
 * Abstract base for change callbacks that adds no fields or behavior of its own.
 */
package app.editor.state;

public abstract class OnChangeAction implements OnChangeCallback {}
