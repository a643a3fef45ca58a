/*
 * One-argument lambda that calls one of four AssetNativeApi release methods, chosen by
 * callbackType, with the stored api id and pointer.
 */
package app.asset;

import kotlin.Unit;

import ly.img.engine.internal.api.asset.AssetNativeApi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReleaseAssetCallback extends Lambda implements Function1 {
    public final int $apiId;
    public final int $pointer;
    public final int callbackType;

    /**
     * The argument is ignored and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1 and 2 release the apply-asset, apply-asset-to-block and find-assets
        // callbacks; any other code, negative ones included, releases the get-groups callback.
        switch (this.callbackType) {
            case 0:
                AssetNativeApi.INSTANCE.releaseApplyAssetCallback(this.$apiId, this.$pointer);
                return Unit.INSTANCE;
            case 1:
                AssetNativeApi.INSTANCE.releaseApplyAssetToBlockCallback(this.$apiId, this.$pointer);
                return Unit.INSTANCE;
            case 2:
                AssetNativeApi.INSTANCE.releaseFindAssetsCallback(this.$apiId, this.$pointer);
                return Unit.INSTANCE;
            default:
                AssetNativeApi.INSTANCE.releaseGetGroupsCallback(this.$apiId, this.$pointer);
                return Unit.INSTANCE;
        }
    }

    public ReleaseAssetCallback(int apiId, int pointer, int callbackType) {
        super(1);
        this.callbackType = callbackType;
        this.$apiId = apiId;
        this.$pointer = pointer;
    }
}
