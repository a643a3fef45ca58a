/*
 * Immutable event pairing a LibraryCategory with a SectionsDefaults value stored as expandContent.
 * Both must be non-null, equals and hashCode compare both, and toString prints them.
 */
package app.ui.events;

import app.library.ui.LibraryCategory;
import app.library.ui.SectionsDefaults;

import kotlin.jvm.internal.Intrinsics;

public final class OnDrillDown implements LibraryEvent {
	public final LibraryCategory libraryCategory;
	/**
	 * The field keeps the name expandContent although its type is SectionsDefaults; the
	 * constructor's null-check message uses the same name.
	 */
	public final SectionsDefaults expandContent;

	public OnDrillDown(LibraryCategory libraryCategory, SectionsDefaults sectionsDefaults) {
		Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
		Intrinsics.checkNotNullParameter(sectionsDefaults, "expandContent");
		this.libraryCategory = libraryCategory;
		this.expandContent = sectionsDefaults;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		} else if (!(obj instanceof OnDrillDown)) {
			return false;
		} else {
			OnDrillDown onDrillDown = (OnDrillDown) obj;
			if (!Intrinsics.areEqual(this.libraryCategory, onDrillDown.libraryCategory)) {
				return false;
			} else if (!Intrinsics.areEqual(this.expandContent, onDrillDown.expandContent)) {
				return false;
			}
		}

		return true;
	}

	public int hashCode() {
		// Category hash times 31 plus expandContent hash; for example, 3 and 4 give 97.
		return this.expandContent.hashCode() + (this.libraryCategory.hashCode() * 31);
	}

	public String toString() {
		return "OnDrillDown(libraryCategory=" + this.libraryCategory + ", expandContent=" + this.expandContent + ")";
	}
}
