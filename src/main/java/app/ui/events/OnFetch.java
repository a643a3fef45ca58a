/*
 * Immutable event naming one non-null LibraryCategory. Loading the class reads
 * LibraryCategory.VIDEO first, and equality, hash and text all come from the category alone.
 */
package app.ui.events;

import app.library.ui.LibraryCategory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OnFetch implements LibraryEvent {
	public final LibraryCategory libraryCategory;

	// Forces LibraryCategory's static initialization
	static {
		Lazy video = LibraryCategory.VIDEO;
	}

	public OnFetch(LibraryCategory libraryCategory) {
		Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
		this.libraryCategory = libraryCategory;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else {
			// Two instances are equal exactly when their categories are equal under areEqual;
			// objects of other types never match.
			return !(obj instanceof OnFetch) ? false : 
				Intrinsics.areEqual(this.libraryCategory, ((OnFetch) obj).libraryCategory);
		}
	}

	public int hashCode() {
		return this.libraryCategory.hashCode();
	}

	public String toString() {
		return "OnFetch(libraryCategory=" + this.libraryCategory + ")";
	}
}
