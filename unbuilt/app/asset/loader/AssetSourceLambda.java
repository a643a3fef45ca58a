/*
 * Turns three kinds of picker result into library actions, chosen by the variant. A tapped
 * AssetItem becomes an OnAddAsset given to the engine's handleEvent before onAssetSelected runs. A
 * picked Uri becomes an OnAddUri passed to onAssetSelected. Any other variant hands a PanelState
 * to PanelStateKt.handlePanelState. $this_with and $onAssetSelected change type with the variant,
 * so the constructor arguments must match the branch they select.
 */
package app.asset.loader;

import android.content.Context;
import android.net.Uri;

import app.library.ui2.ToolbarButtons;
import app.ui.events.OnAddAsset;
import app.ui.events.OnAddUri;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.AssetItem;
import panel.PanelState;
import panel.PanelStateKt;
import sheet.AssetSheetState;
import sources.AssetConfig;
import sources.AssetSource2;

public final class AssetSourceLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * This is an AssetEngine in variant 0, a Context in variant 1, and an AssetSheetState
     * otherwise.
     */
    public final Object $this_with;
    public final boolean $addToBackgroundTrack;
    /**
     * This is a Function0 in variant 0 and a Function1 in every other variant.
     */
    public final Function $onAssetSelected;

    /**
     * This constructor always fixes variant 0.
     */
    public AssetSourceLambda(AssetEngine store, boolean addToBackgroundTrack, Function0 onAssetSelected) {
        super(1);
        this.variant = 0;
        this.$this_with = store;
        this.$addToBackgroundTrack = addToBackgroundTrack;
        this.$onAssetSelected = onAssetSelected;
    }

    @Override
    public final Object invoke(Object o) {
        Function onAssetSelected = this.$onAssetSelected;
        Object target = this.$this_with;
        boolean addToBackgroundTrack = this.$addToBackgroundTrack;
        switch (variant) {
            case 0:
                {
                    AssetItem wrappedAsset = (AssetItem) o;
                    Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
                    OnAddAsset event = new OnAddAsset(wrappedAsset, addToBackgroundTrack);
                    ((AssetEngine) target).handleEvent(event);
                    ((Function0) onAssetSelected).invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Uri uri = (Uri) o;
                    // A null Uri leads to no call and still returns Unit.
                    if (uri != null) {
                        String type = ((Context) target).getContentResolver().getType(uri);
                        AssetSource2 sourceType;
                        // The type from getType, or an empty string when it is null, goes to
                        // s6.n_2.Z with "video" and false; a true result selects
                        // ToolbarButtons.videoSourceType(), and a false result selects
                        // imageSourceType().
                        if (s6.n_2.Z(type == null ? "" : type, "video", false)) {
                            V5.h_2 shared = AssetConfig.shared;
                            sourceType = ToolbarButtons.videoSourceType();
                        } else {
                            V5.h_2 shared = AssetConfig.shared;
                            sourceType = ToolbarButtons.imageSourceType();
                        }
                        // The event carries the chosen source, the Uri and the captured
                        // background-track flag.
                        OnAddUri event = new OnAddUri(sourceType, uri, addToBackgroundTrack);
                        ((Function1) onAssetSelected).invoke(event);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    PanelState it = (PanelState) o;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // This branch returns whatever handlePanelState returns, not Unit.
                    return PanelStateKt.handlePanelState((AssetSheetState) target, (Function1) onAssetSelected, it, addToBackgroundTrack);
                }
        }
    }

    /**
     * This constructor takes onAssetSelected before the flag, the reverse of the first
     * constructor, and accepts any variant.
     */
    public AssetSourceLambda(Object target, Function1 onAssetSelected, boolean addToBackgroundTrack, int variant) {
        super(1);
        this.variant = variant;
        this.$this_with = target;
        this.$onAssetSelected = onAssetSelected;
        this.$addToBackgroundTrack = addToBackgroundTrack;
    }
}
