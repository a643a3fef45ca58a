package app.editor.handlers;

/**
 * Why an editor gave up; its name goes into the EditorException's message (EditorActionLambda
 * case 3). Only the code the callers name. Not in the first commit (written from its caller).
 */
public enum ErrorCode {
    NO_INTERNET
}
