package app.camera.ui;

/**
 * Mode a screen state is reset to by StateSetLambda case 21. The first commit names it only by its
 * R8 name o8.ScreenMode; only the constant its callers use.
 */
public enum ScreenMode {
    Main
}
