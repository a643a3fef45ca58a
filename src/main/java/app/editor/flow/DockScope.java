/*
 * Copies the parent's editor state once at construction and returns it from getState. The boolean
 * argument is ignored; the one-argument constructor passes false and repeats the null check.
 */
package app.editor.flow;

import app.state2.StateSource;

import editor.viewmodel.EditorState;

public class DockScope extends StateSource {
    public final EditorState context;

    public DockScope(StateSource stateSource, boolean z) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateSource, "parentScope");
        this.context = stateSource.getState();
    }

    @Override
    public final EditorState getState() {
        return this.context;
    }

    public DockScope(StateSource stateSource) {
        this(stateSource, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stateSource, "parentScope");
    }
}
