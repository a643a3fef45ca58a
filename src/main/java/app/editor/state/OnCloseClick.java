package app.editor.state;

/**
 * The top bar's navigation icon was tapped: the page's onClose hears whether there are changes
 * (the view model's EditorEventHandler case 3; system back is CropSize, which closes an open sheet,
 * a selection or the pages overview first). The
 * first commit's navigation icon (EditorTopBarBack's) sends an event through the bar's onEvent, but
 * its lambda is not in the first commit; written for it.
 */
public final class OnCloseClick implements UiAction {
    public static final OnCloseClick INSTANCE = new OnCloseClick();
}
