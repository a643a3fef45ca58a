package app.editor.handlers;

import app.upload.result.UploadResult;

/**
 * The event the editor sends when its scene set-up has ended (EditorEventHandler2 case 0, the
 * completion handler of setupScene), before a NoOpAction. Stateless: the single shared INSTANCE
 * stands for every occurrence. Not in the first commit (written from its caller).
 */
public final class EditorContext implements UploadResult {
    public static final EditorContext INSTANCE = new EditorContext();
}
