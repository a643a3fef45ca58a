package typesource;

import app.asset.BlendMode;

/**
 * UI state of the layer sheet that ItemWithTypeSource holds (the option menu's layer entry opens it),
 * built by getEngineLayerSettings from the selected block. Not in the first commit; only the members
 * its reader reads (drawPropertiesPanel, app/editor/util2/EditorUiKt.kt): the opacity slider and the
 * blend mode card, each shown when not null, the layer-order actions (shown with canReorder, bring
 * forward/to front enabled with canBringForward, send backward/to back with canSendBackward) and the
 * duplicate and delete options. The first commit keeps the blend mode as its label's resource, through
 * a table that exists nowhere; here it is the engine's mode.
 */
public final class TypeSource {
    public final Float opacity;
    public final BlendMode blendMode;
    public final boolean canReorder;
    public final boolean canDuplicate;
    public final boolean canDelete;
    public final boolean canBringForward;
    public final boolean canSendBackward;

    public TypeSource(Float opacity, BlendMode blendMode, boolean canReorder, boolean canDuplicate, boolean canDelete,
            boolean canBringForward, boolean canSendBackward) {
        this.opacity = opacity;
        this.blendMode = blendMode;
        this.canReorder = canReorder;
        this.canDuplicate = canDuplicate;
        this.canDelete = canDelete;
        this.canBringForward = canBringForward;
        this.canSendBackward = canSendBackward;
    }
}
