/*
 * Exposes LibraryCategories.INSTANCE as a constant to every implementing class, such as Sections.
 */
package app.library.ui;

public interface SectionsDefaults {
    
    public static final LibraryCategories defaults = LibraryCategories.INSTANCE;
}
