package app.editor.state;

import app.upload.result.UploadResult;

/**
 * Opens the layer menu of the selected block (option 15 of EditorViewModel.handleOperation). Not in the first commit; written from its caller, with only the member it uses.
 */
public final class OpenLayerMenuEvent implements UploadResult {
    public static final OpenLayerMenuEvent INSTANCE = new OpenLayerMenuEvent();

    private OpenLayerMenuEvent() {
    }
}
