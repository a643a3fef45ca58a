/*
 * Acts as a one-argument function around a single LibraryCategory. For caseIndex 0 to 5 it checks
 * for a non-null SceneMode and returns the category unchanged, so the mode never affects the
 * result. Any other caseIndex, including values above 8 or below 0, treats the argument as a
 * Section and returns a copy built from the category's content.
 */
package app.library.ui;

import app.asset.SceneMode;

import app.library.util.LibraryContentSources;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps one category. caseIndex chooses between returning it for any SceneMode and building a
 * Section copy from its content.
 */
public final class CategoryProvider extends Lambda implements Function1 {
    public final int caseIndex;
    public final LibraryCategory category;

    public CategoryProvider(LibraryCategory libraryCategory, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.category = libraryCategory;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Lazy video = LibraryCategory.VIDEO;
        LibraryCategory libraryCategory = this.category;
        // caseIndex is read on every call, and a mismatch between index and argument type throws
        // ClassCastException at the cast.
        switch (this.caseIndex) {
            case 0:
                // Only a null mode is rejected; the mode's value itself is ignored.
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 1:
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 2:
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 3:
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 4:
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 5:
                Intrinsics.checkNotNullParameter((SceneMode) obj, "it");
                return libraryCategory;
            case 6:
                Section section = (Section) obj;
                Intrinsics.checkNotNullParameter(section, "$this$replaceSection");
                // The content sources are collected again on each invocation rather than cached,
                // and the same content is also passed alongside null and the constant 125.
                return Section.copy(section, LibraryContentSources.collect(libraryCategory.content), null, libraryCategory.content, 125);
            case 7:
                Section section2 = (Section) obj;
                Intrinsics.checkNotNullParameter(section2, "$this$replaceSection");
                return Section.copy(section2, LibraryContentSources.collect(libraryCategory.content), null, libraryCategory.content, 125);
            case 8:
                Section section3 = (Section) obj;
                Intrinsics.checkNotNullParameter(section3, "$this$replaceSection");
                return Section.copy(section3, LibraryContentSources.collect(libraryCategory.content), null, libraryCategory.content, 125);
            default:
                Section section4 = (Section) obj;
                Intrinsics.checkNotNullParameter(section4, "$this$replaceSection");
                // The default branch repeats cases 6 to 8, so an unknown index acts as a Section
                // replacement rather than failing.
                return Section.copy(section4, LibraryContentSources.collect(libraryCategory.content), null, libraryCategory.content, 125);
        }
    }
}
