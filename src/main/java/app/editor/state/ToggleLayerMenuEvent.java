package app.editor.state;

import app.upload.result.UploadResult;

/**
 * Toggles the layer menu (options 18 and 19 of EditorViewModel.handleOperation). Not in the first commit; written from its caller, with only the member it uses.
 */
public final class ToggleLayerMenuEvent implements UploadResult {
    public static final ToggleLayerMenuEvent INSTANCE = new ToggleLayerMenuEvent();

    private ToggleLayerMenuEvent() {
    }
}
