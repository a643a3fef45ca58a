package app.asset.loader;

import androidx.lifecycle.ViewModelKt;
import app.canvas.toolbar.EventDispatcher;
import app.library.assets.AssetConfig;
import app.library.model.WrappedAsset;
import app.library.ui.AssetType;
import app.library.ui.LibraryCategory;
import app.ui.events.OnAddAsset;
import app.ui.events.OnAddUri;
import app.ui.events.OnReplaceUri;
import app.ui.events.OnReplaceAsset;
import app.ui.events.OnFetch;
import app.ui.events.OnSearchTextChange;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ly.img.engine.Asset;

/**
 * A piece of the merged lambda class AssetEventHandler (the whole stays in unbuilt/): the library
 * view model's handlers for adding a picked or captured file (variant 2, OnAddUri), fetching a
 * category (variant 8), a search text change (variant 10), replacing a block's content with an asset
 * (variant 11) or with a picked file (variant 12, OnReplaceUri), and adding an asset to the scene
 * (variant 13), and, for any other variant, their registration on an EventDispatcher. The camera
 * recordings, credits, reset and navigation variants wait on what they call (see the README).
 */
public final class AssetEventHandler extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final EffectChannel $this_viewModel$inlined;

    public AssetEventHandler(EffectChannel assetEngine, int variant) {
        super(1);
        this.variant = variant;
        this.$this_viewModel$inlined = assetEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 2:
                {
                    OnAddUri it = (OnAddUri) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    EffectChannel assetEngine = this.$this_viewModel$inlined;
                    assetEngine.getClass();
                    // The Uri, its source and the background-track flag are copied out of the
                    // event into AddUriCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AddUriCoroutineKt.AddUriCoroutine(assetEngine, it.assetSource, it.uri, it.addToBackgroundTrack, cont));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    OnFetch it7 = (OnFetch) obj;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    EffectChannel store = this.$this_viewModel$inlined;
                    LibraryCategory category = it7.libraryCategory;
                    // The fetch runs in the view model's scope; the handler returns at once.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(store), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> store.fetch(category, cont));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    OnSearchTextChange it9 = (OnSearchTextChange) obj;
                    Intrinsics.checkNotNullParameter(it9, "it");
                    LibraryCategory libraryCategory = it9.libraryCategory;
                    boolean debounce = it9.debounce;
                    // The debounce setting comes from the event.
                    this.$this_viewModel$inlined.setSearchText(it9.value, libraryCategory, debounce);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    OnReplaceAsset it10 = (OnReplaceAsset) obj;
                    Intrinsics.checkNotNullParameter(it10, "it");
                    WrappedAsset wrappedAsset2 = it10.wrappedAsset;
                    AssetConfig config2 = wrappedAsset2.getConfig();
                    Asset asset2 = wrappedAsset2.getAsset();
                    AssetType blockKind = wrappedAsset2.getBlockKind();
                    EffectChannel assetEngine6 = this.$this_viewModel$inlined;
                    assetEngine6.getClass();
                    int designBlock = it10.designBlock;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> ApplyAssetCoroutineKt.applyAssetCoroutine(assetEngine6, config2, asset2, designBlock, blockKind, cont));
                    // The whole class follows this launch with an editor call, refresh, that exists
                    // nowhere; it is left out here.
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    OnReplaceUri it11 = (OnReplaceUri) obj;
                    Intrinsics.checkNotNullParameter(it11, "it");
                    EffectChannel assetEngine7 = this.$this_viewModel$inlined;
                    assetEngine7.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> LoadAssetCoroutineKt.loadAssetCoroutine(assetEngine7, it11.assetSource, it11.uri, it11.designBlock, cont));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    OnAddAsset it12 = (OnAddAsset) obj;
                    Intrinsics.checkNotNullParameter(it12, "it");
                    WrappedAsset wrappedAsset3 = it12.wrappedAsset;
                    AssetConfig config3 = wrappedAsset3.getConfig();
                    Asset asset3 = wrappedAsset3.getAsset();
                    EffectChannel assetEngine8 = this.$this_viewModel$inlined;
                    assetEngine8.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AssetSourceCoroutineKt.AssetSourceCoroutine(assetEngine8, config3, asset3, it12.addToBackgroundTrack, cont));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Registers one handler per event type, all for the same store. The variant
                    // number passed for each class must match the case that casts to that class,
                    // or the cast throws.
                    EventDispatcher $this$$receiver = (EventDispatcher) obj;
                    Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                    EffectChannel store = this.$this_viewModel$inlined;
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnFetch.class), new AssetEventHandler(store, 8));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnSearchTextChange.class), new AssetEventHandler(store, 10));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceAsset.class), new AssetEventHandler(store, 11));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddAsset.class), new AssetEventHandler(store, 13));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceUri.class), new AssetEventHandler(store, 12));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddUri.class), new AssetEventHandler(store, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
