/*
 * An immutable snapshot of the editor screen: a loading flag, a close-dialog flag, an optional
 * error, the export status and a scene-loaded flag. New states come from copy$default, which
 * copies selected fields from an existing state, and equals and hashCode cover all five fields. A
 * parcel round trip goes through writeToParcel and EditorUiStateCreator, which must read in the
 * order writeToParcel writes.
 */
package app.editor.handlers;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class EditorUiState implements Parcelable {
	public static final EditorUiStateCreator CREATOR = new EditorUiStateCreator();
	public final boolean showLoading;
	public final boolean showCloseConfirmationDialog;
	public final Throwable error;
	public final ParcelableResult videoExportStatus;
	public final boolean sceneIsLoaded;

	public EditorUiState(
			boolean showLoading,
			boolean showCloseConfirmationDialog,
			Throwable error,
			ParcelableResult videoExportStatus,
			boolean sceneIsLoaded
	) {
		// videoExportStatus must be non-null and throws otherwise; error may be null.
		Intrinsics.checkNotNullParameter(videoExportStatus, "videoExportStatus");
		this.showLoading = showLoading;
		this.showCloseConfirmationDialog = showCloseConfirmationDialog;
		this.error = error;
		this.videoExportStatus = videoExportStatus;
		this.sceneIsLoaded = sceneIsLoaded;
	}

	/**
	 * The initial state shows loading, with no dialog, no error, IdleState.instance as the export
	 * status and no scene loaded; the creator restores the same loading and scene values after a
	 * parcel round trip.
	 */
	public EditorUiState() {
		this(true, false, null, IdleState.instance, false);
	}

	// Only the close-dialog flag and the export status are written; the creator restores the rest.
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// The flag is written as byte 1 or 0. EditorUiStateCreator reads this byte first and the
		// parcelable second, so the two orders must stay in step.
		parcel.writeByte((byte) (showCloseConfirmationDialog ? 1 : 0));
		parcel.writeParcelable(videoExportStatus, flags);
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Each mask bit keeps the source's value instead of the argument: 1 showLoading, 2
	 * showCloseConfirmationDialog, 4 error, 8 videoExportStatus, 16 sceneIsLoaded. For example,
	 * mask 27 (1+2+8+16) takes only error from the arguments, so passing a new Throwable gives a
	 * copy that differs in error alone.
	 */
	public static EditorUiState copy$default(EditorUiState editorUiState, boolean showLoading, boolean showCloseConfirmationDialog, Throwable error, ParcelableResult videoExportStatus, boolean sceneIsLoaded, int mask) {
		if ((mask & 1) != 0) {
			showLoading = editorUiState.showLoading;
		}
		if ((mask & 2) != 0) {
			showCloseConfirmationDialog = editorUiState.showCloseConfirmationDialog;
		}
		if ((mask & 4) != 0) {
			error = editorUiState.error;
		}
		if ((mask & 8) != 0) {
			videoExportStatus = editorUiState.videoExportStatus;
		}
		if ((mask & 16) != 0) {
			sceneIsLoaded = editorUiState.sceneIsLoaded;
		}
		// The check runs again after masking, so a null argument throws when bit 8 is clear.
		Intrinsics.checkNotNullParameter(videoExportStatus, "videoExportStatus");
		return new EditorUiState(showLoading, showCloseConfirmationDialog, error, videoExportStatus, sceneIsLoaded);
	}

	/**
	 * Folds the five fields in declaration order with multiplier 31, and a null error counts as 0.
	 * For example, showLoading true, no dialog, no error, status hash h and no scene loaded give
	 * ((961 * 31) + h) * 31 = (29791 + h) * 31.
	 */
	@Override
	public final int hashCode() {
		int errorHash;
		int sceneLoadedBit;
		int showLoadingBit = this.showLoading ? 1 : 0;
		int showCloseBit = this.showCloseConfirmationDialog ? 1 : 0;
		int normalizedShowLoading = showLoadingBit != 0 ? 1 : showLoadingBit;
		int partial = ((normalizedShowLoading * 31) + showCloseBit) * 31;
		Throwable currentError = this.error;
		if (currentError == null) {
			errorHash = 0;
		} else {
			errorHash = currentError.hashCode();
		}
		int hashCode = (((partial + errorHash) * 31) + this.videoExportStatus.hashCode()) * 31;
		boolean loaded = this.sceneIsLoaded;
		if (loaded) {
			sceneLoadedBit = 1;
		} else {
			sceneLoadedBit = loaded ? 1 : 0;
		}
		return hashCode + sceneLoadedBit;
	}

	@Override
	public final String toString() {
		return "EditorUiState(showLoading=" + this.showLoading + ", showCloseConfirmationDialog=" + this.showCloseConfirmationDialog + ", error=" + this.error + ", videoExportStatus=" + this.videoExportStatus + ", sceneIsLoaded=" + this.sceneIsLoaded + ')';
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof EditorUiState)) {
			return false;
		}
		EditorUiState editorUiState = (EditorUiState) obj;
		// All five fields must match. error and videoExportStatus go through Intrinsics.areEqual,
		// which treats two nulls as equal and otherwise calls equals.
		if (this.showLoading != editorUiState.showLoading || this.showCloseConfirmationDialog != editorUiState.showCloseConfirmationDialog || !Intrinsics.areEqual(this.error, editorUiState.error) || !Intrinsics.areEqual(this.videoExportStatus, editorUiState.videoExportStatus) || this.sceneIsLoaded != editorUiState.sceneIsLoaded) {
			return false;
		}
		return true;
	}
}
