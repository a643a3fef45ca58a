package app.asset.loader;

import app.library.model.WrappedAsset;
import app.ui.events.OnAddAsset;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of AssetSourceLambda: variant 0, the library's add of a tapped asset
 * (LibraryUiUtils.LibraryScreen). The whole class, with variant 1 (a picked Uri) and the default (a
 * PanelState), stands in unbuilt/app/asset/loader/AssetSourceLambda.java.
 */
/**
 * One Function1 that runs one of three bodies, chosen by variant. Variant 0 adds an AssetItem
 * through an AssetEngine. Variant 1 turns a picked Uri into an OnAddUri. Any other value hands a
 * PanelState to handlePanelState. $this_with and $onAssetSelected change type with the variant.
 */
public final class AssetSourceLambda extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object $this_with;
    public final boolean $addToBackgroundTrack;
    public final Function $onAssetSelected;

    /**
     * This constructor always builds variant 0. The target is an AssetEngine and the callback
     * takes no arguments.
     */
    public AssetSourceLambda(EffectChannel store, boolean addToBackgroundTrack, Function0 onAssetSelected) {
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
                    WrappedAsset wrappedAsset = (WrappedAsset) o;
                    Intrinsics.checkNotNullParameter(wrappedAsset, "wrappedAsset");
                    // handleEvent is called before onAssetSelected runs, so the event has been
                    // dispatched by the time the callback fires.
                    OnAddAsset event = new OnAddAsset(wrappedAsset, addToBackgroundTrack);
                    ((EffectChannel) target).send(event);
                    ((Function0) onAssetSelected).invoke();
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("AssetSourceLambda variant " + variant + " is not in the build piece.");
        }
    }
}
