package app.catalog.ui;

import android.net.Uri;

import app.source.AssetSource2;
import app.state2.StateSource;
import app.ui.events.LibraryEvent;
import app.ui.events.OnAddUri;
import app.ui.events.OnReplaceUri;
import app.upload.result.Toggle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A piece of the merged lambda class ContentLambda (the whole stays in unbuilt/): its case 5, the
 * default branch, the continuation of the library's upload (EditorEventHandler2 case 24): the picked
 * file goes to the library view model for the upload source, replacing the block at the index or
 * added. Its other cases (volume, colour and text pieces) call what exists nowhere (see the README).
 */
public final class ContentLambda extends Lambda implements Function2 {
    public final int caseId;
    public final boolean flag;
    public final Object source;
    public final Object target;

    /**
     * This constructor always builds case 5, the default branch. There target is the optional
     * index to replace and source is the asset source.
     */
    public ContentLambda(Integer num, AssetSource2 assetSource2, boolean z) {
        super(2);
        this.caseId = 5;
        this.target = num;
        this.source = assetSource2;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Object obj3 = this.source;
        Object obj4 = this.target;
        switch (this.caseId) {
            default:
                StateSource stateSource = (StateSource) obj;
                Uri uri2 = (Uri) obj2;
                Intrinsics.checkNotNullParameter(stateSource, "$this$$receiver");
                // A null uri does nothing: no event is submitted and no Toggle is dispatched.
                if (uri2 != null) {
                    Integer num = (Integer) obj4;
                    AssetSource2 assetSource22 = (AssetSource2) obj3;
                    // A non-null index replaces the item at that position. Without an index the
                    // uri is added, carrying flag.
                    LibraryEvent libraryEvent = num != null ? new OnReplaceUri(assetSource22, uri2, num.intValue()) : new OnAddUri(assetSource22, uri2, z);
                    // The event is submitted before Toggle(true) is dispatched.
                    stateSource.getState().getViewModel().libraryViewModel.send(libraryEvent);
                    stateSource.getState().getViewModel().send(new Toggle(true));
                }
                return Unit.INSTANCE;
        }
    }
}
