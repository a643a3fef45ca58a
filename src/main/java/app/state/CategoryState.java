package app.state;

import app.library.ui.LibraryCategory;

/**
 * The state of one library category's header row, as the buttons of app/ui/buttons read it: the
 * category its events carry, the title (a string resource id, resolved with stringResource), and
 * whether the category is read-only (no dismiss button). Not in the first commit, which has no
 * class of this name; only the members its callers read.
 */
public final class CategoryState {
	public final LibraryCategory libraryCategory;
	public final int title;
	public final boolean readOnly;

	public CategoryState(LibraryCategory libraryCategory, int title, boolean readOnly) {
		this.libraryCategory = libraryCategory;
		this.title = title;
		this.readOnly = readOnly;
	}
}
