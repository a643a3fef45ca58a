/*
 * Stateless ChangeCallback marker exposed as a shared INSTANCE.
 */
package app.editor.state;

public final class OnCropStraightenDefault implements ChangeCallback {
    public static final OnCropStraightenDefault INSTANCE = new OnCropStraightenDefault();
}
