package ly.img.editor;

/**
 * The error an editor closes with when it gives up (EditorActionLambda case 3: the no-internet
 * dialog's close button ends the editor with one naming ErrorCode.NO_INTERNET). Not in the first
 * commit (written from its caller).
 */
public class EditorException extends Exception {
    public EditorException(String message) {
        super(message);
    }
}
