/*
 * Specialises EditorViewModel for a library editor page whose engine is set up around the child
 * block at the selected index. refreshClipping runs when the editor becomes ready and again after
 * insets are applied on stop. Enabling the canvas also toggles an always-on-top outline.
 */
package app.editor;

import app.asset.Engine;
import app.asset.loader.EffectChannel;

import app.editor.state.EditorViewModel;

import app.editor.ui.ComposeUiHelpers;
import app.editor.ui.EditorUiKt;

import app.editor.util.EditorHelpersKt;

import app.engine.nativecalls.BlockPropertyApi;
import app.engine.nativecalls.PageSetupAction;

import app.geometry.Insets;

import app.model.ElementType;

import app.state2.StateSource;

import j6.Function2;
import j6.Function3;

import java.util.Iterator;
import java.util.NoSuchElementException;

import x6.n0_2;

public final class LibraryEditorPage extends EditorViewModel {

    /**
     * Captures uiStateFlow at construction, after the superclass constructor has run.
     */
    public final n0_2 contentState = this.uiStateFlow;

    public LibraryEditorPage(StateSource editorScope, Function2 onCreate, Function2 onExport, Function3 onClose, Function3 onError, EffectChannel libraryViewModel) {
        super(editorScope, onCreate, onExport, onClose, onError, libraryViewModel);
        k6.Intrinsics.f(editorScope, "editorScope");
        k6.Intrinsics.f(onCreate, "onCreate");
        k6.Intrinsics.f(onExport, "onExport");
        k6.Intrinsics.f(onClose, "onClose");
        k6.Intrinsics.f(onError, "onError");
        k6.Intrinsics.f(libraryViewModel, "libraryViewModel");
    }

    public final void refreshClipping() {
        // The int value of selectedIndex picks which child block of the engine receives the two
        // modes below.
        int index = ((Number) this.selectedIndex.getValue()).intValue();
        Engine engine = this.engine;
        String[] modes = {"layer/clipping", "fill/change"};
        PageSetupAction onSuccess = new PageSetupAction(1, engine);
        // Both mode strings go to the same block in one call, with a PageSetupAction built over
        // the engine as the last argument.
        EditorUiKt.setActiveFlags(engine, EditorUiKt.getChildBlockId(index, engine), modes, onSuccess);
    }

    @Override
    public final void onEditorReady() {
        refreshClipping();
    }

    @Override
    public final void onEditorStopped() {
        // Applies the insets to the first image block, then refreshes the view.
        Insets insets = this.lastInsets;
        Engine engine = this.engine;
        k6.Intrinsics.f(engine, "<this>");
        k6.Intrinsics.f(insets, "insets");

        int sceneWidth = EditorUiKt.getSceneWidth(engine);
        BlockPropertyApi blockModule = engine.blockModule;
        // Walks the list returned for sceneWidth in order and stops at the first Image block, so
        // only one block gets padding even if several would match.
        Iterator it = ((Iterable) blockModule.getListValue(sceneWidth)).iterator();
        while (true) {
            if (it.hasNext()) {
                Number blockId = (Number) it.next();
                if (ComposeUiHelpers.findAssetKind(blockModule, blockId.intValue()) == ElementType.Image) {
                    EditorHelpersKt.setPadding(engine, blockId.intValue(), insets);
                    EditorUiKt.hideAllBlocks(engine);
                    refreshClipping();
                    return;
                }
            } else {
                // Reached when no block is an Image, including an empty list; the exception
                // propagates out of onEditorStopped.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }

    @Override
    public final void setCanvasEnabled(boolean enabled) {
        super.setCanvasEnabled(enabled);
        // The outline follows the same flag once the superclass has handled it.
        EditorHelpersKt.setAlwaysOnTopOutline(this.engine, enabled);
    }
}
