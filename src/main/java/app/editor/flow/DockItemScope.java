/*
 * Copies the parent's editor state once at construction; getState returns that copy for the
 * scope's whole life.
 */
package app.editor.flow;

import app.state2.StateSource;

import editor.viewmodel.EditorState;

public final class DockItemScope extends StateSource {
    public final EditorState context;

    public DockItemScope(StateSource parentScope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parentScope, "parentScope");
        this.context = parentScope.getState();
    }

    @Override
    public final EditorState getState() {
        return this.context;
    }
}
