/*
 * Immutable event naming one non-null LibraryCategory. The class reads LibraryCategory.VIDEO when
 * it loads, and equality, hash and text use only that category.
 */
package app.ui.events;

import app.library.ui.LibraryCategory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OnPopStack implements LibraryEvent {
	public final LibraryCategory libraryCategory;

	// Forces LibraryCategory's static initialization
	static {
		Lazy video = LibraryCategory.VIDEO;
	}

	public OnPopStack(LibraryCategory libraryCategory) {
		Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
		this.libraryCategory = libraryCategory;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			return !(obj instanceof OnPopStack) ? false : 
				Intrinsics.areEqual(this.libraryCategory, ((OnPopStack) obj).libraryCategory);
		}
	}

	/**
	 * Returns the category's own hash, so events with equal categories, which compare equal, also
	 * hash equally.
	 */
	public int hashCode() {
		return this.libraryCategory.hashCode();
	}

	public String toString() {
		return "OnPopStack(libraryCategory=" + this.libraryCategory + ")";
	}
}
