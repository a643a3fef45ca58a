package typesource;

/**
 * UI state of the sheet that ItemWithTypeSource opens. Not in the first commit; its built callers
 * only hold and pass it on, so no members are written yet: they come with the callers that read
 * them.
 */
public final class TypeSource {
}
