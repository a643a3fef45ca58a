/*
 * Supplies dock button ids. Each shared instance is a no-argument function whose variant picks one
 * fixed id string and wraps it in a new EditorComponentId on every call. The sixteen static
 * instances take variants 0 to 15 in field order; cases 0 to 14 each name one id, and the default
 * case covers the rest.
 */
package app.editor.flow;

public final class DockButtonIdProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DockButtonIdProvider Adjustments;
    public static final DockButtonIdProvider AudiosLibrary;
    public static final DockButtonIdProvider Blur;
    public static final DockButtonIdProvider Crop;
    public static final DockButtonIdProvider Effect;
    public static final DockButtonIdProvider ElementsLibrary;
    public static final DockButtonIdProvider Filter;
    public static final DockButtonIdProvider ImagesLibrary;
    public static final DockButtonIdProvider BuiltInCamera;
    public static final DockButtonIdProvider OverlaysLibrary;
    public static final DockButtonIdProvider Reorder;
    public static final DockButtonIdProvider ShapesLibrary;
    public static final DockButtonIdProvider StickersLibrary;
    public static final DockButtonIdProvider SystemCamera;
    public static final DockButtonIdProvider SystemGallery;
    public static final DockButtonIdProvider TextLibrary;
    /**
     * Picks the invoke case. It is fixed at construction, so an instance always yields the same id
     * string.
     */
    public final int variant;

    static {
        // Arity 0 goes to the Lambda base, and the second argument is the variant. For example,
        // Reorder holds 10 and returns the reorder id.
        Adjustments = new DockButtonIdProvider(0, 0);
        AudiosLibrary = new DockButtonIdProvider(0, 1);
        Blur = new DockButtonIdProvider(0, 2);
        Crop = new DockButtonIdProvider(0, 3);
        Effect = new DockButtonIdProvider(0, 4);
        ElementsLibrary = new DockButtonIdProvider(0, 5);
        Filter = new DockButtonIdProvider(0, 6);
        ImagesLibrary = new DockButtonIdProvider(0, 7);
        BuiltInCamera = new DockButtonIdProvider(0, 8);
        OverlaysLibrary = new DockButtonIdProvider(0, 9);
        Reorder = new DockButtonIdProvider(0, 10);
        ShapesLibrary = new DockButtonIdProvider(0, 11);
        StickersLibrary = new DockButtonIdProvider(0, 12);
        SystemCamera = new DockButtonIdProvider(0, 13);
        SystemGallery = new DockButtonIdProvider(0, 14);
        TextLibrary = new DockButtonIdProvider(0, 15);
    }

    /**
     * Any int is accepted here; the range is not checked, see the default case below.
     */
    public DockButtonIdProvider(int argCount, int variant) {
        super(argCount);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new EditorComponentId, so two calls never return the same object even
        // though they hold the same string.
        switch (this.variant) {
            case 0:
                return new EditorComponentId("ly.img.component.dock.button.adjustments");
            case 1:
                return new EditorComponentId("ly.img.component.dock.button.audiosLibrary");
            case 2:
                return new EditorComponentId("ly.img.component.dock.button.blur");
            case 3:
                return new EditorComponentId("ly.img.component.dock.button.crop");
            case 4:
                return new EditorComponentId("ly.img.component.dock.button.effect");
            case 5:
                return new EditorComponentId("ly.img.component.dock.button.elementsLibrary");
            case 6:
                return new EditorComponentId("ly.img.component.dock.button.filter");
            case 7:
                return new EditorComponentId("ly.img.component.dock.button.imagesLibrary");
            // BuiltInCamera, variant 8, maps to this id.
            case 8:
                return new EditorComponentId("ly.img.component.dock.button.imglyCamera");
            case 9:
                return new EditorComponentId("ly.img.component.dock.button.overlaysLibrary");
            case 10:
                return new EditorComponentId("ly.img.component.dock.button.reorder");
            case 11:
                return new EditorComponentId("ly.img.component.dock.button.shapesLibrary");
            case 12:
                return new EditorComponentId("ly.img.component.dock.button.stickersLibrary");
            case 13:
                return new EditorComponentId("ly.img.component.dock.button.systemCamera");
            case 14:
                return new EditorComponentId("ly.img.component.dock.button.systemGallery");
            // Reached by TextLibrary (variant 15) and by any other value, negative or above 15. An
            // out-of-range variant therefore yields the text library id instead of failing.
            default:
                return new EditorComponentId("ly.img.component.dock.button.textLibrary");
        }
    }
}
