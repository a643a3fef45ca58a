/*
 * Declares native entry points for asset sources: registering and removing sources, adding assets,
 * querying assets, groups, credits and licenses, and applying assets. Every method takes an int
 * context first and returns void. Most report their outcome through a NativeCallback whose
 * onSuccess receives the typed result and returns Unit. The on*Success, on*Error and release*
 * methods instead take an int handle and pass an outcome from Java into native code.
 */
package ly.img.engine.internal.api.asset;

import java.util.List;

import kotlin.Unit;

import ly.img.engine.Asset;
import ly.img.engine.AssetCredits;
import ly.img.engine.AssetDefinition;
import ly.img.engine.AssetLicense;
import ly.img.engine.AssetSource;
import ly.img.engine.FindAssetsQuery;
import ly.img.engine.FindAssetsResult;
import ly.img.engine.internal.api.NativeCallback;

public final class AssetNativeApi {
    /**
     * Shared singleton through which callers reach the native methods; the class holds no state of
     * its own.
     */
    public static final AssetNativeApi INSTANCE = new AssetNativeApi();

    public final native void addAsset(int context, String sourceId, AssetDefinition assetDefinition, NativeCallback<Unit, Unit> callback);

    /**
     * The two hooks arrive as untyped Object values, so nothing here checks their types before
     * they reach native code.
     */
    public final native void addLocalSource(int context, AssetSource assetSource, Object onAddAsset, Object formatDuration, NativeCallback<Unit, Unit> callback);

    public final native void addSource(int context, AssetSource assetSource, NativeCallback<Unit, Unit> callback);

    /**
     * Delivers an Integer on success. The ToBlock variant below takes an existing blockId and
     * delivers only Unit, and defaultApplyAsset splits the same way.
     */
    public final native void applyAssetSourceAsset(int context, String s, Asset asset, NativeCallback<Integer, Unit> callback);

    public final native void applyAssetSourceAssetToBlock(int context, String sourceId, Asset asset, int blockId, NativeCallback<Unit, Unit> callback);

    public final native void defaultApplyAsset(int context, Asset asset, NativeCallback<Integer, Unit> callback);

    public final native void defaultApplyAssetToBlock(int context, Asset asset, int blockId, NativeCallback<Unit, Unit> callback);

    public final native void findAllSources(int context, NativeCallback<List<String>, Unit> callback);

    public final native void findAssets(int context, String sourceId, FindAssetsQuery query, NativeCallback<FindAssetsResult, Unit> callback);

    public final native void getCredits(int context, String sourceId, NativeCallback<AssetCredits, Unit> callback);

    public final native void getGroups(int context, String sourceId, NativeCallback<List<String>, Unit> callback);

    public final native void getLicense(int context, String sourceId, NativeCallback<AssetLicense, Unit> callback);

    /**
     * Four groups share one shape: apply asset, apply to block, find assets and get groups. Each
     * group has an error method, a success method and a release method, all keyed by the same int
     * handle.
     */
    public final native void onApplyAssetError(int context, int handle, String message);

    public final native void onApplyAssetSuccess(int context, int handle, Integer assetHandle);

    public final native void onApplyAssetToBlockError(int context, int handle, String message);

    public final native void onApplyAssetToBlockSuccess(int context, int handle);

    public final native void onFindAssetsResultError(int context, int handle, String message);

    public final native void onFindAssetsResultSuccess(int context, int handle, FindAssetsResult findAssetsResult);

    public final native void onGetGroupsError(int context, int handle, String message);

    public final native void onGetGroupsSuccess(int context, int handle, List<String> groups);

    public final native void releaseApplyAssetCallback(int context, int handle);

    public final native void releaseApplyAssetToBlockCallback(int context, int handle);

    public final native void releaseFindAssetsCallback(int context, int handle);

    public final native void releaseGetGroupsCallback(int context, int handle);

    public final native void removeSource(int context, String sourceId, NativeCallback<Unit, Unit> callback);
}
