/*
 * Stateless EditorAction; equality is identity, so reuse the shared INSTANCE.
 */
package app.editor.state;

public final class BlockSelectedAction implements EditorAction {

    public static final BlockSelectedAction INSTANCE = new BlockSelectedAction();
}
