package app.catalog;

/**
 * The video solution: its cards open the video editor (ColorUiRoute).
 */
public final class VideoType extends CatalogHost {
    public static final VideoType INSTANCE = new VideoType();

    private VideoType() {
        super(ColorUiRoute.INSTANCE);
    }
}
