/*
 * Binds the asset library's UI events to an AssetEngine through one Function1 class whose variant
 * picks the body. Its default branch registers a new instance per event class on an
 * EventDispatcher; each instance shares the engine and carries the variant whose branch casts to
 * that class. Variants 0 and 1 instead return a StoreDisposeCallback for a DisposableEffect,
 * passing on their own variant number. Content events build objects such as AddUriCoroutine from
 * the event's fields and pass them to app.pipeline.D_2.u. The long-click branch also gets license
 * and credits through D_2.y and calls scheduleRender after each lookup.
 */
package app.asset.loader;

import androidx.compose.runtime.DisposableEffectScope;
import app.animation.DispatchLambda;
import app.asset.Engine;
import app.asset.calls.AssetService;
import app.asset.calls.GetCreditsCall;
import app.asset.calls.GetLicenseCall;
import app.canvas.toolbar.EventDispatcher;
import app.library.ui.BlockKind;
import app.library.ui.LibraryCategory;
import app.ui.events.OnAddAsset;
import app.ui.events.OnAddCameraRecordings;
import app.ui.events.OnAddUri;
import app.ui.events.OnAssetLongClick;
import app.ui.events.OnDrillDown;
import app.ui.events.OnEnterSearchMode;
import app.ui.events.OnFetch;
import app.ui.events.OnPopStack;
import app.ui.events.OnReplaceAsset;
import app.ui.events.OnReplaceUri;
import app.ui.events.OnReset;
import app.ui.events.OnSearchTextChange;
import java.util.HashMap;
import java.util.Stack;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import ly.img.engine.Asset;
import ly.img.engine.AssetCredits;
import ly.img.engine.AssetLicense;
import model.AssetItem;
import sources.AssetConfig;

public final class AssetEventHandler extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * The engine read by every branch; it is passed unchanged to each registered handler and to
     * each StoreDisposeCallback.
     */
    public final AssetEngine $this_viewModel$inlined;

    /**
     * Any variant outside 0 to 13 runs the default branch, which casts its argument to
     * EventDispatcher.
     */
    public AssetEventHandler(AssetEngine assetEngine, int variant) {
        super(1);
        this.variant = variant;
        this.$this_viewModel$inlined = assetEngine;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new StoreDisposeCallback(this.$this_viewModel$inlined, 0);
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // This differs from variant 0 only in the variant number passed on;
                // StoreDisposeCallback sends OnReset in both.
                return new StoreDisposeCallback(this.$this_viewModel$inlined, 1);
            case 2:
                {
                    OnAddUri it = (OnAddUri) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    AssetEngine assetEngine = this.$this_viewModel$inlined;
                    // getClass() only throws NullPointerException when the captured engine is
                    // null; its result is not used.
                    assetEngine.getClass();
                    // The event's source, Uri and background-track flag go into a new
                    // AddUriCoroutine, which is passed to D_2.u together with S_2.j of the engine,
                    // null, 0 and 3.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine), null, 0, new AddUriCoroutine(assetEngine, it.assetSource, it.uri, it.addToBackgroundTrack, null), 3);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    OnAddCameraRecordings it2 = (OnAddCameraRecordings) obj;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    AssetEngine assetEngine2 = this.$this_viewModel$inlined;
                    assetEngine2.getClass();
                    // AddCameraRecordingsCoroutine takes the recordings before the asset source,
                    // the reverse of the source-then-Uri order in variant 2.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine2), null, 0, new AddCameraRecordingsCoroutine(assetEngine2, it2.recordings, it2.assetSource, null), 3);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    OnAssetLongClick it3 = (OnAssetLongClick) obj;
                    Intrinsics.checkNotNullParameter(it3, "it");
                    AssetEngine assetEngine3 = this.$this_viewModel$inlined;
                    assetEngine3.getClass();
                    AssetItem wrappedAsset = it3.wrappedAsset;
                    AssetConfig config = wrappedAsset.getConfig();
                    Asset asset = wrappedAsset.getAsset();
                    // The sourceId of the asset's config keys both lookups, and a null sourceId is
                    // rejected by the check below before either call object is built.
                    String sourceId = config.sourceId;
                    AssetLicense assetLicense = asset.getLicense();
                    Engine engine = assetEngine3.engine;
                    // The engine's resourceModule is the AssetService used for both lookups.
                    AssetService assetService = engine.resourceModule;
                    assetService.getClass();
                    Intrinsics.checkNotNullParameter(sourceId, "sourceId");
                    // The service is passed twice, with null between; D_2.y returns the result for
                    // context Z5.j_2.X, and it is cast to AssetLicense only after scheduleRender.
                    GetLicenseCall getLicenseCall = new GetLicenseCall(assetService, null, assetService, sourceId);
                    Z5.j_2 context = Z5.j_2.X;
                    Object objAwait = app.pipeline.D_2.y(context, getLicenseCall);
                    // scheduleRender runs on the engine the service holds, once per lookup, right
                    // after D_2.y returns.
                    Engine.scheduleRender((Engine) assetService.engine);
                    AssetLicense sourceLicense = (AssetLicense) objAwait;
                    // Only look up credits when either the asset or its source carries a license.
                    if (assetLicense != null || sourceLicense != null) {
                        // When only the source is licensed, the asset's own credits are still
                        // read; with both licenses null, there is no credits lookup and no
                        // ApplyCreditsCoroutine.
                        AssetCredits assetCredits = asset.getCredits();
                        AssetService assetService2 = engine.resourceModule;
                        assetService2.getClass();
                        // This follows the same steps as the license lookup, with a GetCreditsCall
                        // and the same context, and then another scheduleRender.
                        Object objAwait2 = app.pipeline.D_2.y(context, new GetCreditsCall(assetService2, null, assetService2, sourceId));
                        Engine.scheduleRender((Engine) assetService2.engine);
                        AssetCredits sourceCredits = (AssetCredits) objAwait2;
                        // ApplyCreditsCoroutine gets the asset, both credit values and both
                        // licenses, and either license may be null here.
                        app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine3), null, 0,
                                new ApplyCreditsCoroutine(assetEngine3, asset, assetCredits, assetLicense, sourceCredits, sourceLicense, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter((OnReset) obj, "it");
                    AssetEngine assetEngine4 = this.$this_viewModel$inlined;
                    // Only categories with a key in categoryStacks are reset, in the HashMap's
                    // unspecified key order.
                    Iterable objKeySet = ((HashMap) assetEngine4.categoryStacks.getValue()).keySet();
                    Intrinsics.checkNotNullExpressionValue(objKeySet, "<get-keys>(...)");
                    for (LibraryCategory libraryCategory : (Iterable<LibraryCategory>) objKeySet) {
                        // A HashMap can hold a null key, and such a key throws here before any
                        // state of that category changes.
                        Intrinsics.checkNotNull(libraryCategory);
                        // The fourth argument is true here, while variant 10 passes false.
                        assetEngine4.setSearchText("", libraryCategory, false, true);
                        // This is the same setCategoryActive call variant 7 makes, with the flag
                        // fixed to false, and it runs before the history is trimmed.
                        assetEngine4.setCategoryActive(false, libraryCategory);
                        // The Stack from stackFor is edited in place, not through navigate.
                        Stack history = assetEngine4.stackFor(libraryCategory).stack;
                        // At least one entry is needed: [root, a, b] becomes [root], and [root]
                        // stays as it is; an empty Stack makes subList(1, 0) throw.
                        history.subList(1, history.size()).clear();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    OnDrillDown it5 = (OnDrillDown) obj;
                    Intrinsics.checkNotNullParameter(it5, "it");
                    AssetEngine assetEngine5 = this.$this_viewModel$inlined;
                    assetEngine5.getClass();
                    // A DispatchLambda built from 21 and the event's expandContent is handed to
                    // navigate together with the event's category.
                    DispatchLambda dispatchLambda = new DispatchLambda(21, it5.expandContent);
                    assetEngine5.navigate(it5.libraryCategory, dispatchLambda);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    OnEnterSearchMode it6 = (OnEnterSearchMode) obj;
                    Intrinsics.checkNotNullParameter(it6, "it");
                    LibraryCategory libraryCategory = it6.libraryCategory;
                    this.$this_viewModel$inlined.setCategoryActive(it6.enter, libraryCategory);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    OnFetch it7 = (OnFetch) obj;
                    Intrinsics.checkNotNullParameter(it7, "it");
                    // fetch is called directly from within this handler.
                    this.$this_viewModel$inlined.fetch(it7.libraryCategory);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    OnPopStack it8 = (OnPopStack) obj;
                    Intrinsics.checkNotNullParameter(it8, "it");
                    StackFunction clearStack = StackFunction.CLEAR_STACK;
                    // Every pop hands the same shared CLEAR_STACK constant to navigate.
                    this.$this_viewModel$inlined.navigate(it8.libraryCategory, clearStack);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    OnSearchTextChange it9 = (OnSearchTextChange) obj;
                    Intrinsics.checkNotNullParameter(it9, "it");
                    LibraryCategory libraryCategory = it9.libraryCategory;
                    boolean debounce = it9.debounce;
                    // The last argument is false, where the reset branch passes true.
                    this.$this_viewModel$inlined.setSearchText(it9.value, libraryCategory, debounce, false);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    OnReplaceAsset it10 = (OnReplaceAsset) obj;
                    Intrinsics.checkNotNullParameter(it10, "it");
                    AssetItem wrappedAsset2 = it10.wrappedAsset;
                    AssetConfig config2 = wrappedAsset2.getConfig();
                    Asset asset2 = wrappedAsset2.getAsset();
                    BlockKind blockKind = wrappedAsset2.getBlockKind();
                    AssetEngine assetEngine6 = this.$this_viewModel$inlined;
                    assetEngine6.getClass();
                    // ApplyAssetCoroutine gets the config, the asset, the event's designBlock and
                    // the WrappedAsset's block kind.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine6), null, 0, new ApplyAssetCoroutine(assetEngine6, config2, asset2, it10.designBlock, blockKind, null), 3);
                    // refresh on the engine's editorModule is called in the handler itself, right
                    // after D_2.u returns.
                    assetEngine6.engine.editorModule.refresh();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    OnReplaceUri it11 = (OnReplaceUri) obj;
                    Intrinsics.checkNotNullParameter(it11, "it");
                    AssetEngine assetEngine7 = this.$this_viewModel$inlined;
                    assetEngine7.getClass();
                    // LoadAssetCoroutine gets the event's asset source, Uri and designBlock.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine7), null, 0, new LoadAssetCoroutine(assetEngine7, it11.assetSource, it11.uri, it11.designBlock, null), 3);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    OnAddAsset it12 = (OnAddAsset) obj;
                    Intrinsics.checkNotNullParameter(it12, "it");
                    AssetItem wrappedAsset3 = it12.wrappedAsset;
                    AssetConfig config3 = wrappedAsset3.getConfig();
                    Asset asset3 = wrappedAsset3.getAsset();
                    AssetEngine assetEngine8 = this.$this_viewModel$inlined;
                    assetEngine8.getClass();
                    // AssetSourceCoroutine gets the config, the asset and the event's
                    // addToBackgroundTrack flag.
                    app.pipeline.D_2.u(androidx.lifecycle.S_2.j(assetEngine8), null, 0, new AssetSourceCoroutine(assetEngine8, config3, asset3, it12.addToBackgroundTrack, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    EventDispatcher $this$$receiver = (EventDispatcher) obj;
                    // Twelve event classes are bound below; each variant number must match the
                    // case that casts to its class, or dispatching that event throws
                    // ClassCastException.
                    Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
                    AssetEngine store = this.$this_viewModel$inlined;
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReset.class), new AssetEventHandler(store, 5));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnDrillDown.class), new AssetEventHandler(store, 6));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnEnterSearchMode.class), new AssetEventHandler(store, 7));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnFetch.class), new AssetEventHandler(store, 8));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnPopStack.class), new AssetEventHandler(store, 9));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnSearchTextChange.class), new AssetEventHandler(store, 10));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceAsset.class), new AssetEventHandler(store, 11));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnReplaceUri.class), new AssetEventHandler(store, 12));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddAsset.class), new AssetEventHandler(store, 13));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddUri.class), new AssetEventHandler(store, 2));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAddCameraRecordings.class), new AssetEventHandler(store, 3));
                    $this$$receiver.register(Reflection.getOrCreateKotlinClass(OnAssetLongClick.class), new AssetEventHandler(store, 4));
                    return Unit.INSTANCE;
                }
        }
    }
}
