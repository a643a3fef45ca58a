/*
 * Base for parcelable results: all subclasses share one ValueTypeCreator and report no special
 * contents.
 */
package app.editor.handlers;

import android.os.Parcelable;

public abstract class ParcelableResult implements Parcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ValueTypeCreator();

    @Override
    public final int describeContents() {
        return 0;
    }
}
