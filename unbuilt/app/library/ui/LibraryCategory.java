package app.library.ui;

import k6.k_2;

/**
 * One library tab: its title resource, its two icons, whether it starts half expanded, and the
 * content it shows.
 */
public final class LibraryCategory {
    public static final V5.h_2 VIDEO;
    public static final V5.h_2 AUDIO;
    public static final V5.h_2 IMAGE;
    public static final V5.h_2 TEXT;
    public static final V5.h_2 SHAPES;
    public static final V5.h_2 STICKERS;
    public static final V5.h_2 GALLERY;
    public static final V5.h_2 MEDIA;
    public final int tabTitleRes;
    public final H0.d_2 tabSelectedIcon;
    public final H0.d_2 tabUnselectedIcon;
    public final boolean isHalfExpandedInitially;
    public final SectionsDefaults content;

    static {
        // Each holder wraps a *_CATEGORY constant whose U builds this tab. A category's content,
        // in turn, is read from the matching holder in LibraryCategories.
        LibraryContentType libraryContentType = LibraryContentType.VIDEO_CATEGORY;
        VIDEO = new V5.h_2(libraryContentType);
        LibraryContentType libraryContentType2 = LibraryContentType.AUDIO_CATEGORY;
        AUDIO = new V5.h_2(libraryContentType2);
        LibraryContentType libraryContentType3 = LibraryContentType.IMAGE_CATEGORY;
        IMAGE = new V5.h_2(libraryContentType3);
        LibraryContentType libraryContentType4 = LibraryContentType.TEXT_CATEGORY;
        TEXT = new V5.h_2(libraryContentType4);
        LibraryContentType libraryContentType5 = LibraryContentType.SHAPES_CATEGORY;
        SHAPES = new V5.h_2(libraryContentType5);
        LibraryContentType libraryContentType6 = LibraryContentType.STICKERS_CATEGORY;
        STICKERS = new V5.h_2(libraryContentType6);
        LibraryContentType libraryContentType7 = LibraryContentType.GALLERY_CATEGORY;
        GALLERY = new V5.h_2(libraryContentType7);
        LibraryContentType libraryContentType8 = LibraryContentType.MEDIA_CATEGORY;
        MEDIA = new V5.h_2(libraryContentType8);
    }

    /**
     * tabSelectedIcon and tabUnselectedIcon may be the same instance, as they are for the text
     * tab.
     */
    public LibraryCategory(int i, H0.d_2 modifier, H0.d_2 modifier2, boolean z, SectionsDefaults sectionsDefaults) {
        k_2.f(sectionsDefaults, "content");
        this.tabTitleRes = i;
        this.tabSelectedIcon = modifier;
        this.tabUnselectedIcon = modifier2;
        this.isHalfExpandedInitially = z;
        this.content = sectionsDefaults;
    }

    /**
     * Keeps the title, both icons and the half-expanded flag, and swaps only the content.
     */
    public static LibraryCategory copyWithContent(LibraryCategory libraryCategory, Sections sections) {
        int i = libraryCategory.tabTitleRes;
        H0.d_2 modifier = libraryCategory.tabSelectedIcon;
        H0.d_2 modifier2 = libraryCategory.tabUnselectedIcon;
        boolean z = libraryCategory.isHalfExpandedInitially;
        libraryCategory.getClass();
        k_2.f(modifier, "tabSelectedIcon");
        k_2.f(modifier2, "tabUnselectedIcon");
        return new LibraryCategory(i, modifier, modifier2, z, sections);
    }

    /**
     * All five fields take part. A field added to the class must also be added here and in
     * hashCode.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryCategory)) {
            return false;
        }
        LibraryCategory libraryCategory = (LibraryCategory) obj;
        if (this.tabTitleRes != libraryCategory.tabTitleRes) {
            return false;
        }
        if (!k_2.b(this.tabSelectedIcon, libraryCategory.tabSelectedIcon)) {
            return false;
        }
        if (!k_2.b(this.tabUnselectedIcon, libraryCategory.tabUnselectedIcon)) {
            return false;
        }
        if (this.isHalfExpandedInitially != libraryCategory.isHalfExpandedInitially) {
            return false;
        }
        if (!k_2.b(this.content, libraryCategory.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in constructor order with multiplier 31, ending with content. Keep
        // this in step with equals.
        return this.content.hashCode() + ((((this.tabUnselectedIcon.hashCode() + ((this.tabSelectedIcon.hashCode() + (Integer.hashCode(this.tabTitleRes) * 31)) * 31)) * 31) + (this.isHalfExpandedInitially ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "LibraryCategory(tabTitleRes=" + this.tabTitleRes + ", tabSelectedIcon=" + this.tabSelectedIcon + ", tabUnselectedIcon=" + this.tabUnselectedIcon + ", isHalfExpandedInitially=" + this.isHalfExpandedInitially + ", content=" + this.content + ")";
    }
}
