package app.editor.state;

/**
 * A command from the editor's view model to its screen (EditorViewModel.sendUiCommand puts it on
 * the events channel the screen collects). Not in the first commit; written from its caller, with
 * no members.
 */
public interface UiCommand {
}
