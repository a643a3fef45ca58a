/*
 * A no-argument callback bound to one EditorState: both variants set a boolean property to true on
 * the block at that state's sceneIndex, and variant 0 also sets the camera controller's
 * pendingState to true.
 */
package app.camera.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SceneFitAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final EditorState $state;

    public SceneFitAction(EditorState editorState, int variant) {
        super(0);
        this.variant = variant;
        this.$state = editorState;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the first branch; every other variant value runs the default branch.
        switch (this.variant) {
            case 0:
                {
                    EditorState editorState = this.$state;
                    editorState.engine.getBlock().setBooleanProperty(editorState.sceneIndex, true);
                    editorState.cameraController.pendingState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    EditorState editorState = this.$state;
                    editorState.engine.getBlock().setBooleanProperty(editorState.sceneIndex, true);
                    return Unit.INSTANCE;
                }
        }
    }
}
