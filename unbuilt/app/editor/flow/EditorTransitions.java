package app.editor.flow;

public abstract class EditorTransitions {
    /**
     * Built once at class load around the shared INSTANCE, which has no fields.
     */
    public static final u0.a_2 visibilityContent = Y5.a_2.s(617985888, false, EditorAnimatedVisibilityDefault.INSTANCE);
}
