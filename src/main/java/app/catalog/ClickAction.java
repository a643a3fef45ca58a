package app.catalog;

/**
 * What tapping a catalog card does (the first commit also calls it PickAction): open the card's
 * scene in its solution's editor, pick a scene file (the "custom" design card), or pick an image
 * for the photo editor.
 */
public enum ClickAction {
    OPEN_SCENE,
    PICK_SCENE,
    PICK_IMAGE
}
