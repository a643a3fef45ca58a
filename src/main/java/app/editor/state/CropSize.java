/*
 * Immutable width and height pair delivered as a ChangeCallback value.
 */
package app.editor.state;

public final class CropSize implements ChangeCallback {
    public final float width;
    public final float height;


    public CropSize(float f, float f2) {
        this.width = f;
        this.height = f2;
    }
}
