/*
 * Immutable event holding an enter flag and a non-null LibraryCategory. Loading this class also
 * reads LibraryCategory.VIDEO, and equality checks the flag before the category.
 */
package app.ui.events;

import app.library.ui.LibraryCategory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OnEnterSearchMode implements LibraryEvent {
	public final boolean enter;
	public final LibraryCategory libraryCategory;

	// Forces LibraryCategory's static initialization
	static {
		Lazy video = LibraryCategory.VIDEO;
	}

	/**
	 * Construction throws before any assignment when the category is null, so a built instance
	 * never holds a null category.
	 */
	public OnEnterSearchMode(boolean z, LibraryCategory libraryCategory) {
		Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
		this.enter = z;
		this.libraryCategory = libraryCategory;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnEnterSearchMode)) {
			return false;
		} else {
			OnEnterSearchMode onEnterSearchMode = (OnEnterSearchMode) obj;
			if (this.enter != onEnterSearchMode.enter) {
				return false;
			} else if (!Intrinsics.areEqual(this.libraryCategory, onEnterSearchMode.libraryCategory)) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// The flag becomes 1 or 0 and is weighted by 31 before the category hash is added; for
		// example, true with hash 8 gives 39.
		int i = this.enter ? 1 : 0;
		if (i != 0) {
			i = 1;
		}

		return this.libraryCategory.hashCode() + (i * 31);
	}

	public String toString() {
		return "OnEnterSearchMode(enter=" + this.enter + ", libraryCategory=" + this.libraryCategory + ")";
	}
}
