/*
 * Singleton holding one lazily built Sections per library tab; each Lazy runs a LibraryContentType
 * content initializer on its first getValue and keeps that result for later reads.
 */
package app.library.ui;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LibraryCategories {
    public static final LibraryCategories INSTANCE = new LibraryCategories();
    public static final Lazy videoTab = LazyKt.lazy(LibraryContentType.VIDEO_CONTENT);
    public static final Lazy audioTab = LazyKt.lazy(LibraryContentType.AUDIO_CONTENT);
    public static final Lazy imageTab = LazyKt.lazy(LibraryContentType.IMAGE_CONTENT);
    public static final Lazy textTab = LazyKt.lazy(LibraryContentType.TEXT_CONTENT);
    public static final Lazy shapesTab = LazyKt.lazy(LibraryContentType.SHAPES_CONTENT);
    public static final Lazy stickersTab = LazyKt.lazy(LibraryContentType.STICKERS_CONTENT);
    public static final Lazy galleryTab = LazyKt.lazy(LibraryContentType.GALLERY_CONTENT);
    /**
     * Its initializer copies galleryTab's value, so the first read of this tab also builds the
     * gallery, video and image tabs.
     */
    public static final Lazy mediaTab = LazyKt.lazy(LibraryContentType.MEDIA_CONTENT);
}
