package app.library.ui;

/**
 * Holders for each tab's Sections. Media content is derived from gallery content, and gallery
 * content from video and image content.
 */
public final class LibraryCategories {
    public static final LibraryCategories INSTANCE = new LibraryCategories();
    public static final V5.h_2 videoTab = new V5.h_2(LibraryContentType.VIDEO_CONTENT);
    public static final V5.h_2 audioTab = new V5.h_2(LibraryContentType.AUDIO_CONTENT);
    public static final V5.h_2 imageTab = new V5.h_2(LibraryContentType.IMAGE_CONTENT);
    public static final V5.h_2 textTab = new V5.h_2(LibraryContentType.TEXT_CONTENT);
    public static final V5.h_2 shapesTab = new V5.h_2(LibraryContentType.SHAPES_CONTENT);
    public static final V5.h_2 stickersTab = new V5.h_2(LibraryContentType.STICKERS_CONTENT);
    public static final V5.h_2 galleryTab = new V5.h_2(LibraryContentType.GALLERY_CONTENT);
    public static final V5.h_2 mediaTab = new V5.h_2(LibraryContentType.MEDIA_CONTENT);
}
