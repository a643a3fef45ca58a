package app.library.ui;

import app.asset.SceneMode;

import app.font.FontSpec;

/**
 * Wraps one category. caseIndex chooses between returning it for any SceneMode and building a
 * LibrarySection copy from its content.
 */
public final class CategoryProvider extends k6.l_2 implements j6.c {
    public final int caseIndex;
    public final LibraryCategory category;

    public CategoryProvider(LibraryCategory libraryCategory, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.category = libraryCategory;
    }

    @Override // j6.c
    public final Object d(Object obj) {
        FontSpec fontSpec = LibraryCategory.VIDEO_TAB_ICON;
        LibraryCategory libraryCategory = this.category;
        switch (this.caseIndex) {
            // Cases 0 to 5 only null-check the scene mode. They always return the same category,
            // whatever the mode.
            case 0:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            case 1:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            case 2:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            case 3:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            case 4:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            case 5:
                k6.k_2.f((SceneMode) obj, "it");
                return libraryCategory;
            // Cases 6 and up, including any index above 8, copy the given section using this
            // category's content. Every branch passes the same arguments.
            case 6:
                LibrarySection section = (LibrarySection) obj;
                k6.k_2.f(section, "$this$replaceSection");
                return LibrarySection.copy(section, A.l_2.z(libraryCategory.content), null, libraryCategory.content, 125);
            case 7:
                LibrarySection section2 = (LibrarySection) obj;
                k6.k_2.f(section2, "$this$replaceSection");
                return LibrarySection.copy(section2, A.l_2.z(libraryCategory.content), null, libraryCategory.content, 125);
            case 8:
                LibrarySection section3 = (LibrarySection) obj;
                k6.k_2.f(section3, "$this$replaceSection");
                return LibrarySection.copy(section3, A.l_2.z(libraryCategory.content), null, libraryCategory.content, 125);
            default:
                LibrarySection section4 = (LibrarySection) obj;
                k6.k_2.f(section4, "$this$replaceSection");
                return LibrarySection.copy(section4, A.l_2.z(libraryCategory.content), null, libraryCategory.content, 125);
        }
    }
}
