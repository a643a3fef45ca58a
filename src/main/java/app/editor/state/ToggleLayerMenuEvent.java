package app.editor.state;

import app.upload.result.UploadResult;

/**
 * The toggle that options 18 and 19 of EditorViewModel.handleOperation send (the option bar's As
 * clip and As overlay), with the flip of the view model's layerMenuExpanded: the view model's
 * EventRegistration3 kind 5 moves the selected clip between the background track and the overlays.
 * Not in the first commit; written from its caller, with only the member it uses.
 */
public final class ToggleLayerMenuEvent implements UploadResult {
    public static final ToggleLayerMenuEvent INSTANCE = new ToggleLayerMenuEvent();

    private ToggleLayerMenuEvent() {
    }
}
