/*
 * Routes the asset library's UI events to one shared EffectChannel through a single Function1
 * class whose variant picks the handler body. The default branch is the entry point: given an
 * EventDispatcher, it registers a fresh instance per event class, each carrying the same channel
 * and the variant whose branch casts to that class, so later dispatches re-enter invoke on the
 * right case. Navigation handlers hand a history-editing function to navigate, and search handlers
 * call the channel's setters directly. Content handlers start coroutines in the channel's view
 * model scope and return before those coroutines finish. Only the long-click handler waits,
 * blocking on two engine lookups through await, and variant 0 instead returns a
 * StoreDisposeCallback for a DisposableEffect.
 */
package app.asset.loader;

import androidx.lifecycle.ViewModelKt;
import app.canvas.toolbar.EventDispatcher;
import app.library.assets.AssetConfig;
import app.library.model.WrappedAsset;
import app.library.ui.AssetType;
import app.library.ui.LibraryCategory;
import androidx.compose.runtime.DisposableEffectScope;
import app.library.ui.Sections;
import app.asset.calls.AssetService;
import app.ui.events.OnAddAsset;
import app.ui.events.OnAssetLongClick;
import app.ui.events.OnDrillDown;
import app.ui.events.OnPopStack;
import app.ui.events.OnReset;
import app.ui.events.OnEnterSearchMode;
import app.ui.events.OnAddUri;
import app.ui.events.OnAddCameraRecordings;
import app.ui.events.OnReplaceUri;
import app.ui.events.OnReplaceAsset;
import app.ui.events.OnFetch;
import app.ui.events.OnSearchTextChange;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import java.util.HashMap;
import java.util.Stack;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ly.img.engine.Asset;
import ly.img.engine.AssetCredits;
import ly.img.engine.AssetLicense;

/**
 * A piece of the merged lambda class AssetEventHandler (the whole stays in unbuilt/): the library
 * view model's handlers for adding a picked or captured file (variant 2, OnAddUri), entering or
 * leaving a category's search mode (variant 7), fetching a category (variant 8), a search text
 * change (variant 10), replacing a block's content with an asset (variant 11) or with a picked file (variant 12, OnReplaceUri), adding an asset to the scene
 * (variant 13), the library screens' navigation (5 reset, 6 drill down, 9 pop), an asset's credits
 * (variant 4, OnAssetLongClick), the in-app camera's recordings (variant 3, OnAddCameraRecordings),
 * the dispose callback of the library's sheet (variant 0), and, for any other variant, their
 * registration on an EventDispatcher.
 */
public final class AssetEventHandler extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The channel every branch reads, handed unchanged to each handler the default branch
     * registers, so all registered handlers act on one store and one view model scope.
     */
    public final EffectChannel $this_viewModel$inlined;

    /**
     * The variant is not checked: any value other than 0 and 2 to 13 runs the default branch,
     * which casts its argument to EventDispatcher, so the argument a caller passes must match the
     * branch the variant selects or invoke throws ClassCastException.
     */
    public AssetEventHandler(EffectChannel assetEngine, int variant) {
        super(1);
        this.variant = variant;
        this.$this_viewModel$inlined = assetEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases are matched by value, so their order in the source does not matter, and each one
        // returns, so none falls through into the next.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The returned callback sends OnReset to this same channel when disposed, and
                // OnReset is the event class the default branch binds to variant 5.
                return new StoreDisposeCallback(this.$this_viewModel$inlined, 0);
            case 5:
                {
                    Intrinsics.checkNotNullParameter((OnReset) obj, "it");
                    EffectChannel assetEngine4 = this.$this_viewModel$inlined;
                    // Only categories that already have a key in the categoryStacks map are reset,
                    // in the HashMap's unspecified key order; a category without a stack entry
                    // keeps its search text.
                    Iterable objKeySet = ((HashMap) assetEngine4.getCategoryStacks().getValue()).keySet();
                    for (LibraryCategory libraryCategory : (Iterable<LibraryCategory>) objKeySet) {
                        // The fourth argument is true here, unlike the three-argument
                        // setSearchText call in variant 10.
                        assetEngine4.setSearchText("", libraryCategory, false, true);
                        // Keeps only the first entry of each stack (the whole clears the stack's
                        // sublist in place; the screen shown follows it here).
                        assetEngine4.navigate(libraryCategory, history -> {
                            // The history needs at least one entry: [root, a, b] has subList(1, 3)
                            // cleared and becomes [root]; [root] gives an empty subList(1, 1) and
                            // stays as it is; an empty history makes subList(1, 0) throw.
                            history.subList(1, history.size()).clear();
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    OnDrillDown it5 = (OnDrillDown) obj;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    // The whole pushes through a DispatchLambda (kind 21) that is not in the build:
                    // the screen of the section's contents goes on top of the category's stack.
                    this.$this_viewModel$inlined.navigate(it5.libraryCategory, history -> {
                        // peek copies the current top screen, so the history must not be empty;
                        // [root] becomes [root, copy of root with the event's expandContent], and
                        // expandContent of any type other than Sections fails the cast.
                        history.push(LibraryCategory.copyWithContent(history.peek(), (Sections) it5.expandContent));
                        return Unit.INSTANCE;
                    });
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    OnPopStack it8 = (OnPopStack) obj;
                    Intrinsics.checkNotNullParameter(it8, "it");
                    StackFunction clearStack = StackFunction.CLEAR_STACK;
                    // CLEAR_STACK is one shared constant rather than a new lambda per event, so
                    // every pop hands the same StackFunction to navigate for the named category.
                    this.$this_viewModel$inlined.navigate(it8.libraryCategory, clearStack);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    OnAddUri it = (OnAddUri) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // The coroutine starts in this channel's view model scope with
                    // EmptyCoroutineContext and CoroutineStart.DEFAULT, so it is scheduled at once
                    // and is cancelled along with that scope; the handler returns Unit without
                    // waiting for AddUriCoroutine.
                    EffectChannel assetEngine = this.$this_viewModel$inlined;
                    // getClass() serves only as a null check: a null captured channel throws
                    // NullPointerException here, before any coroutine starts.
                    assetEngine.getClass();
                    // The Uri, its source and the background-track flag are copied out of the
                    // event into AddUriCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AddUriCoroutineKt.AddUriCoroutine(assetEngine, it.assetSource, it.uri, it.addToBackgroundTrack, cont));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OnAddCameraRecordings it2 = (OnAddCameraRecordings) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    EffectChannel assetEngine2 = this.$this_viewModel$inlined;
                    assetEngine2.getClass();
                    // AddCameraRecordingsCoroutine takes the recordings before the asset source,
                    // the reverse of the source-then-Uri order AddUriCoroutine uses in variant 2.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AddCameraRecordingsCoroutineKt.AddCameraRecordingsCoroutine(assetEngine2, it2.recordings, it2.assetSource, cont));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    OnAssetLongClick it3 = (OnAssetLongClick) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    EffectChannel assetEngine3 = this.$this_viewModel$inlined;
                    assetEngine3.getClass();
                    WrappedAsset wrappedAsset = it3.wrappedAsset;
                    AssetConfig config = wrappedAsset.getConfig();
                    Asset asset = wrappedAsset.getAsset();
                    // The sourceId from the asset's config keys both engine lookups below; the
                    // asset's own license comes from the Asset itself, with no engine call.
                    String sourceId = config.sourceId;
                    AssetLicense assetLicense = asset.getLicense();
                    // One AssetService, fetched once from getEngine(), is captured by both await
                    // blocks.
                    AssetService assetService = assetEngine3.getEngine().getAsset();
                    // await blocks the thread that dispatched the long click until getLicense
                    // finishes, so unlike the other handlers this one does not return until the
                    // engine answers, and the credits lookup adds a second wait.
                    AssetLicense sourceLicense = (AssetLicense) await((scope, cont) -> assetService.getLicense(sourceId, cont));
                    // Only look up credits when either the asset or its source carries a license.
                    if (assetLicense != null || sourceLicense != null) {
                        // Example: with no asset license but a source license, both credit values
                        // are still read; when both licenses are null, the handler returns with no
                        // credits lookup and no coroutine.
                        AssetCredits assetCredits = asset.getCredits();
                        AssetCredits sourceCredits = (AssetCredits) await((scope, cont) -> assetService.getCredits(sourceId, cont));
                        // ApplyCreditsCoroutine receives the two credit values and the two license
                        // values exactly as read, so either license may be null when it runs; the
                        // launch does not wait for it.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, cont) -> ApplyCreditsCoroutineKt.ApplyCreditsCoroutine(assetEngine3, asset, assetCredits, assetLicense, sourceCredits, sourceLicense, cont));
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    OnEnterSearchMode it6 = (OnEnterSearchMode) obj;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    LibraryCategory libraryCategory = it6.libraryCategory;
                    // setCategoryActive takes the event's flag before the category.
                    this.$this_viewModel$inlined.setCategoryActive(it6.enter, libraryCategory);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    OnFetch it7 = (OnFetch) obj;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    EffectChannel store = this.$this_viewModel$inlined;
                    // The category is read into a local before the launch, and the coroutine
                    // fetches that category even though it runs later.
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
                    // This three-argument setSearchText differs from the four-argument call
                    // variant 5 makes, which passes true as its last argument.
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
                    // The block kind comes from the WrappedAsset, not from the event.
                    AssetType blockKind = wrappedAsset2.getBlockKind();
                    EffectChannel assetEngine6 = this.$this_viewModel$inlined;
                    assetEngine6.getClass();
                    // designBlock is copied into an int local, so the coroutine receives the value
                    // read at dispatch time, together with the asset's config, the Asset and the
                    // block kind.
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
                    // LoadAssetCoroutine gets the event's asset source, its Uri and the target
                    // designBlock, so it is the Uri counterpart of the asset replace in variant
                    // 11.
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
                    // AssetSourceCoroutine gets the asset's config, the Asset and the event's
                    // addToBackgroundTrack flag, and the handler returns before it completes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assetEngine8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, cont) -> AssetSourceCoroutineKt.AssetSourceCoroutine(assetEngine8, config3, asset3, it12.addToBackgroundTrack, cont));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Each register call below pairs an event class with a new handler whose
                    // branch casts its argument to that same class.
                    EventDispatcher $this$$receiver = (EventDispatcher) obj;
                    Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                    EffectChannel store = this.$this_viewModel$inlined;
                    // Twelve classes are bound and variants 0 and 1 get no registration; if a
                    // variant number here stops matching the case that casts to its class,
                    // dispatching that event throws ClassCastException.
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReset.class), new AssetEventHandler(store, 5));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnDrillDown.class), new AssetEventHandler(store, 6));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnEnterSearchMode.class), new AssetEventHandler(store, 7));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnFetch.class), new AssetEventHandler(store, 8));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnPopStack.class), new AssetEventHandler(store, 9));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnSearchTextChange.class), new AssetEventHandler(store, 10));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceAsset.class), new AssetEventHandler(store, 11));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddAsset.class), new AssetEventHandler(store, 13));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceUri.class), new AssetEventHandler(store, 12));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddUri.class), new AssetEventHandler(store, 2));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddCameraRecordings.class), new AssetEventHandler(store, 3));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAssetLongClick.class), new AssetEventHandler(store, 4));
                    return Unit.INSTANCE;
                }
        }
    }

    // The engine's answers of variant 4 are waited for here.
    private static Object await(Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?> block) {
        try {
            // runBlocking with EmptyCoroutineContext runs the block on an event loop on the
            // current thread and returns its result, which the callers cast to AssetLicense or
            // AssetCredits.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked with the original exception as its cause, so the
            // handler fails instead of going on without a license or credits value.
            throw new IllegalStateException("Interrupted while waiting for the engine.", e);
        }
    }
}
