/*
 * Rebuilds an EditorUiState from a parcel by reading the close-dialog byte and then the export
 * status, in the order writeToParcel wrote them. The fields that weren't written come back as
 * loading shown, no error and no scene loaded.
 */
package app.editor.handlers;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;
import app.ui.util2.ComposeHelpers;

public final class EditorUiStateCreator implements Parcelable.Creator<EditorUiState> {
	@Override
	public final EditorUiState createFromParcel(Parcel in) {
		Intrinsics.checkNotNullParameter(in, "parcel");
		boolean showCloseConfirmationDialog = in.readByte() != 0;
		Object videoExportStatus = ComposeHelpers.readParcelableCompat(
				in,
				ParcelableResult.class.getClassLoader(),
				ParcelableResult.class
		);
		Intrinsics.checkNotNull(videoExportStatus);
		return new EditorUiState(
				true,
				showCloseConfirmationDialog,
				null,
				(ParcelableResult) videoExportStatus,
				false
		);
	}

	@Override
	public final EditorUiState[] newArray(int size) {
		return new EditorUiState[size];
	}
}
