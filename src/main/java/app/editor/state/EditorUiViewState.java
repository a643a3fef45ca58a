/*
 * Holds one immutable snapshot of the editor's UI state in thirteen public final fields, each set
 * once by the constructor. Changes are made by building a new instance, for example through
 * copy$default, which merges a source snapshot with replacement values under a bitmask. equals,
 * hashCode and toString cover every field in constructor order, so snapshots built from the same
 * values compare equal and hash alike. openContract is the only field required to be non-null.
 * selectedBlock, timelineState and pagesState are treated as possibly null throughout.
 */
package app.editor.state;

import app.timeline.EngineTrackEditor;
import app.upload.result.UploadSession;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUiViewState {
    public final boolean allowEditorInteraction;
    public final boolean isCanvasVisible;
    public final boolean isDockVisible;
    public final boolean isEditingText;
    public final boolean isInPreviewMode;
    public final boolean isRedoEnabled;
    public final boolean isUndoEnabled;
    /**
     * Stored as given with no range check, so zero or negative counts pass unchanged into equals,
     * hashCode and toString.
     */
    public final int pageCount;
    public final EditorPagesState pagesState;
    /**
     * This field, timelineState and pagesState may be null: equals compares them null-safely and
     * hashCode counts a null as 0.
     */
    public final BlockState selectedBlock;
    public final EngineTrackEditor timelineState;
    public final boolean timelineTrigger;
    /**
     * This is the one reference field the constructor checks, which is why hashCode calls
     * openContract.hashCode() without a null test.
     */
    public final UploadSession openContract;

    public EditorUiViewState(boolean isInPreviewMode, boolean allowEditorInteraction, boolean isUndoEnabled, boolean isRedoEnabled, BlockState selectedBlock, boolean isEditingText, boolean isCanvasVisible, EngineTrackEditor timelineState, int pageCount, boolean isDockVisible, boolean timelineTrigger, EditorPagesState pagesState, UploadSession openContract) {
        // Runs before any assignment, so a null openContract throws and no instance is created.
        Intrinsics.checkNotNullParameter(openContract, "openContract");
        this.isInPreviewMode = isInPreviewMode;
        this.allowEditorInteraction = allowEditorInteraction;
        this.isUndoEnabled = isUndoEnabled;
        this.isRedoEnabled = isRedoEnabled;
        this.selectedBlock = selectedBlock;
        this.isEditingText = isEditingText;
        this.isCanvasVisible = isCanvasVisible;
        this.timelineState = timelineState;
        this.pageCount = pageCount;
        this.isDockVisible = isDockVisible;
        this.timelineTrigger = timelineTrigger;
        this.pagesState = pagesState;
        this.openContract = openContract;
    }

    /**
     * Each mask bit keeps the source field and ignores the matching argument, while a clear bit
     * takes the argument. Bits follow constructor-parameter order, from 1 (isInPreviewMode) to
     * 4096 (openContract). Example: mask 6 sets bits 2 and 4, so allowEditorInteraction and
     * isUndoEnabled come from editorUiViewState and the other eleven values come from the
     * arguments. Mask 8191 reproduces the source exactly.
     */
    public static EditorUiViewState copy$default(EditorUiViewState editorUiViewState, boolean isInPreviewMode, boolean allowEditorInteraction, boolean isUndoEnabled, boolean isRedoEnabled, BlockState selectedBlock, boolean isEditingText, boolean isCanvasVisible, EngineTrackEditor timelineState, int pageCount, boolean isDockVisible, boolean timelineTrigger, EditorPagesState pagesState, UploadSession openContract, int mask) {
        boolean newIsInPreviewMode = (mask & 1) != 0 ? editorUiViewState.isInPreviewMode : isInPreviewMode;
        boolean newAllowEditorInteraction = (mask & 2) != 0 ? editorUiViewState.allowEditorInteraction : allowEditorInteraction;
        boolean newIsUndoEnabled = (mask & 4) != 0 ? editorUiViewState.isUndoEnabled : isUndoEnabled;
        boolean newIsRedoEnabled = (mask & 8) != 0 ? editorUiViewState.isRedoEnabled : isRedoEnabled;
        BlockState newSelectedBlock = (mask & 16) != 0 ? editorUiViewState.selectedBlock : selectedBlock;
        boolean newIsEditingText = (mask & 32) != 0 ? editorUiViewState.isEditingText : isEditingText;
        boolean newIsCanvasVisible = (mask & 64) != 0 ? editorUiViewState.isCanvasVisible : isCanvasVisible;
        EngineTrackEditor newTimelineState = (mask & 128) != 0 ? editorUiViewState.timelineState : timelineState;
        int newPageCount = (mask & 256) != 0 ? editorUiViewState.pageCount : pageCount;
        boolean newIsDockVisible = (mask & 512) != 0 ? editorUiViewState.isDockVisible : isDockVisible;
        boolean newTimelineTrigger = (mask & 1024) != 0 ? editorUiViewState.timelineTrigger : timelineTrigger;
        EditorPagesState newPagesState = (mask & 2048) != 0 ? editorUiViewState.pagesState : pagesState;
        UploadSession newOpenContract = (mask & 4096) != 0 ? editorUiViewState.openContract : openContract;
        // Dereferences the source even when mask is 0 and no field was read above, so a null
        // source fails with NullPointerException in every case.
        editorUiViewState.getClass();
        // Checked again after merging because a clear 4096 bit lets a null openContract argument
        // through; the failure then names the parameter before the constructor is reached.
        Intrinsics.checkNotNullParameter(newOpenContract, "openContract");
        return new EditorUiViewState(newIsInPreviewMode, newAllowEditorInteraction, newIsUndoEnabled, newIsRedoEnabled, newSelectedBlock, newIsEditingText, newIsCanvasVisible, newTimelineState, newPageCount, newIsDockVisible, newTimelineTrigger, newPagesState, newOpenContract);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorUiViewState)) {
            return false;
        }
        EditorUiViewState editorUiViewState = (EditorUiViewState) obj;
        // Primitives are compared with ==. The four reference fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return this.isInPreviewMode == editorUiViewState.isInPreviewMode && this.allowEditorInteraction == editorUiViewState.allowEditorInteraction && this.isUndoEnabled == editorUiViewState.isUndoEnabled && this.isRedoEnabled == editorUiViewState.isRedoEnabled && Intrinsics.areEqual(this.selectedBlock, editorUiViewState.selectedBlock) && this.isEditingText == editorUiViewState.isEditingText && this.isCanvasVisible == editorUiViewState.isCanvasVisible && Intrinsics.areEqual(this.timelineState, editorUiViewState.timelineState) && this.pageCount == editorUiViewState.pageCount && this.isDockVisible == editorUiViewState.isDockVisible && this.timelineTrigger == editorUiViewState.timelineTrigger && Intrinsics.areEqual(this.pagesState, editorUiViewState.pagesState) && Intrinsics.areEqual(this.openContract, editorUiViewState.openContract);
    }

    public final int hashCode() {
        // Folds the fields in constructor order with the 31 multiplier, with booleans as 1 or 0
        // and null references as 0. Example: if the first four booleans are all true, the running
        // value goes 1, 32, 993, 30784, and headHash is 30784 × 31 = 954304.
        int headHash = (((((((this.isInPreviewMode ? 1 : 0) * 31) + (this.allowEditorInteraction ? 1 : 0)) * 31) + (this.isUndoEnabled ? 1 : 0)) * 31) + (this.isRedoEnabled ? 1 : 0)) * 31;
        BlockState blockState = this.selectedBlock;
        EngineTrackEditor timelineState = this.timelineState;
        int timelineHash = (((((((headHash + (blockState == null ? 0 : blockState.hashCode())) * 31) + (this.isEditingText ? 1 : 0)) * 31) + (this.isCanvasVisible ? 1 : 0)) * 31) + (timelineState == null ? 0 : timelineState.hashCode())) * 31;
        int tailHash = ((((Integer.hashCode(this.pageCount) + timelineHash) * 31 + (this.isDockVisible ? 1 : 0)) * 31) + (this.timelineTrigger ? 1 : 0)) * 31;
        EditorPagesState editorPagesState = this.pagesState;
        return this.openContract.hashCode() + ((tailHash + (editorPagesState != null ? editorPagesState.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "EditorUiViewState(isInPreviewMode=" + this.isInPreviewMode + ", allowEditorInteraction=" + this.allowEditorInteraction + ", isUndoEnabled=" + this.isUndoEnabled + ", isRedoEnabled=" + this.isRedoEnabled + ", selectedBlock=" + this.selectedBlock + ", isEditingText=" + this.isEditingText + ", isCanvasVisible=" + this.isCanvasVisible + ", timelineState=" + this.timelineState + ", pageCount=" + this.pageCount + ", isDockVisible=" + this.isDockVisible + ", timelineTrigger=" + this.timelineTrigger + ", pagesState=" + this.pagesState + ", openContract=" + this.openContract + ")";
    }
}
