/*
 * Value type for one library tab: a title resource, selected and unselected icons, whether it
 * starts half expanded, and its SectionsDefaults content. Eight static Lazy instances each build
 * one preset through a LibraryContentType category initializer, which pulls the matching content
 * from LibraryCategories. copyWithContent yields a copy with new content, and equals, hashCode and
 * toString cover all five fields.
 */
package app.library.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryCategory {
    public static final Lazy VIDEO;
    public static final Lazy AUDIO;
    public static final Lazy IMAGE;
    public static final Lazy TEXT;
    public static final Lazy SHAPES;
    public static final Lazy STICKERS;
    public static final Lazy GALLERY;
    public static final Lazy MEDIA;
    public final int tabTitleRes;
    public final ImageVector tabSelectedIcon;
    public final ImageVector tabUnselectedIcon;
    /**
     * Among the presets, only the text category sets this to true.
     */
    public final boolean isHalfExpandedInitially;
    public final SectionsDefaults content;

    static {
        // Each preset wraps a kind 0 to 7 initializer, so no icon or content is built until that
        // constant's getValue is first called.
        LibraryContentType libraryContentType = LibraryContentType.VIDEO_CATEGORY;
        VIDEO = LazyKt.lazy(libraryContentType);
        LibraryContentType libraryContentType2 = LibraryContentType.AUDIO_CATEGORY;
        AUDIO = LazyKt.lazy(libraryContentType2);
        LibraryContentType libraryContentType3 = LibraryContentType.IMAGE_CATEGORY;
        IMAGE = LazyKt.lazy(libraryContentType3);
        LibraryContentType libraryContentType4 = LibraryContentType.TEXT_CATEGORY;
        TEXT = LazyKt.lazy(libraryContentType4);
        LibraryContentType libraryContentType5 = LibraryContentType.SHAPES_CATEGORY;
        SHAPES = LazyKt.lazy(libraryContentType5);
        LibraryContentType libraryContentType6 = LibraryContentType.STICKERS_CATEGORY;
        STICKERS = LazyKt.lazy(libraryContentType6);
        LibraryContentType libraryContentType7 = LibraryContentType.GALLERY_CATEGORY;
        GALLERY = LazyKt.lazy(libraryContentType7);
        LibraryContentType libraryContentType8 = LibraryContentType.MEDIA_CATEGORY;
        MEDIA = LazyKt.lazy(libraryContentType8);
    }

    /**
     * Only content is null-checked here; null icons pass the constructor but make hashCode throw
     * later.
     */
    public LibraryCategory(int i, ImageVector modifier, ImageVector modifier2, boolean z, SectionsDefaults sectionsDefaults) {
        Intrinsics.checkNotNullParameter(sectionsDefaults, "content");
        this.tabTitleRes = i;
        this.tabSelectedIcon = modifier;
        this.tabUnselectedIcon = modifier2;
        this.isHalfExpandedInitially = z;
        this.content = sectionsDefaults;
    }

    /**
     * Keeps the title, both icons and the expansion flag from the given category and swaps in the
     * new Sections as content; the given category is left unchanged.
     */
    public static LibraryCategory copyWithContent(LibraryCategory libraryCategory, Sections sections) {
        int i = libraryCategory.tabTitleRes;
        ImageVector modifier = libraryCategory.tabSelectedIcon;
        ImageVector modifier2 = libraryCategory.tabUnselectedIcon;
        boolean z = libraryCategory.isHalfExpandedInitially;
        // Calling getClass throws NullPointerException on a null category before any copy is
        // built.
        libraryCategory.getClass();
        // Both icons must be non-null here, unlike in the constructor, which does not check them.
        Intrinsics.checkNotNullParameter(modifier, "tabSelectedIcon");
        Intrinsics.checkNotNullParameter(modifier2, "tabUnselectedIcon");
        return new LibraryCategory(i, modifier, modifier2, z, sections);
    }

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
        if (!Intrinsics.areEqual(this.tabSelectedIcon, libraryCategory.tabSelectedIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tabUnselectedIcon, libraryCategory.tabUnselectedIcon)) {
            return false;
        }
        if (this.isHalfExpandedInitially != libraryCategory.isHalfExpandedInitially) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, libraryCategory.content)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier fold over title, selected icon, unselected icon, flag (true adds
        // 1, false adds 0) and content, the same fields equals compares.
        return this.content.hashCode() + ((((this.tabUnselectedIcon.hashCode() + ((this.tabSelectedIcon.hashCode() + (Integer.hashCode(this.tabTitleRes) * 31)) * 31)) * 31) + (this.isHalfExpandedInitially ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "LibraryCategory(tabTitleRes=" + this.tabTitleRes + ", tabSelectedIcon=" + this.tabSelectedIcon + ", tabUnselectedIcon=" + this.tabUnselectedIcon + ", isHalfExpandedInitially=" + this.isHalfExpandedInitially + ", content=" + this.content + ")";
    }
}
