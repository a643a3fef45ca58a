/*
 * Immutable event carrying search text, a LibraryCategory and a debounce flag. A one-argument
 * constructor supplies an empty string and no debounce, and loading the class first reads
 * LibraryCategory.VIDEO.
 */
package app.ui.events;

import app.library.ui.LibraryCategory;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class OnSearchTextChange implements LibraryEvent {
    public final String value;
	public final LibraryCategory libraryCategory;
	public final boolean debounce;

	// Forces LibraryCategory's static initialization
	static {
		Lazy video = LibraryCategory.VIDEO;
	}

	/**
	 * Delegates to the full constructor, so the same null checks apply to the category.
	 */
	public OnSearchTextChange(LibraryCategory libraryCategory) {
		this("", libraryCategory, false);
	}

	public OnSearchTextChange(String str, LibraryCategory libraryCategory, boolean z) {
		Intrinsics.checkNotNullParameter(str, "value");
		Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
		this.value = str;
		this.libraryCategory = libraryCategory;
		this.debounce = z;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnSearchTextChange)) {
			return false;
		} else {
			OnSearchTextChange onSearchTextChange = (OnSearchTextChange) obj;
			// Text is compared with String equality, so two events with the same characters match
			// even when they hold different String instances.
			if (!Intrinsics.areEqual(this.value, onSearchTextChange.value)) {
				return false;
			} else if (!Intrinsics.areEqual(this.libraryCategory, onSearchTextChange.libraryCategory)) {
				return false;
			} else if (this.debounce != onSearchTextChange.debounce) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Text hash times 31 plus category hash, times 31, plus 1 for debounce or 0 without it;
		// for example, 2, 3 and true give (62+3)*31+1 = 2016.
		int k = (this.libraryCategory.hashCode() + (this.value.hashCode() * 31)) * 31;
		boolean z = this.debounce;
		int i = z ? 1 : 0;
		if (z) {
			i = 1;
		}

		return k + i;
	}

	public String toString() {
		return 
			new StringBuilder("OnSearchTextChange(value=").append(this.value).append(", libraryCategory=").append(this.libraryCategory).append(", debounce=")
				.append(this.debounce).append(')').toString();
	}
}
