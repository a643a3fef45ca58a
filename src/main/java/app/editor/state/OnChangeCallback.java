/*
 * Empty marker under ChangeCallback, implemented by the alignment and letter-casing events.
 */
package app.editor.state;

public interface OnChangeCallback extends ChangeCallback {}
