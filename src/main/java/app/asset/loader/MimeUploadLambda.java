/*
 * Adapts a three-argument upload callback to a two-argument call on a MIME type and an
 * AssetSource2, passing null as the third argument; variant 0 and every other value run the same
 * body.
 */
package app.asset.loader;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.source.AssetSource2;

public final class MimeUploadLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * AssetSheetContent builds this class with variant 1 around its picker callback.
     */
    public final Function3 $uploadCallback;

    public MimeUploadLambda(Function3 uploadCallback, int variant) {
        super(2);
        this.variant = variant;
        this.$uploadCallback = uploadCallback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    String mimeType = (String) o;
                    AssetSource2 uploadAssetSourceType = (AssetSource2) o1;
                    // Both arguments are checked before the call, so a null MIME type or source
                    // throws and the callback never runs.
                    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                    Intrinsics.checkNotNullParameter(uploadAssetSourceType, "uploadAssetSourceType");
                    this.$uploadCallback.invoke(mimeType, uploadAssetSourceType, null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String mimeType = (String) o;
                    AssetSource2 uploadAssetSourceType = (AssetSource2) o1;
                    Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                    Intrinsics.checkNotNullParameter(uploadAssetSourceType, "uploadAssetSourceType");
                    this.$uploadCallback.invoke(mimeType, uploadAssetSourceType, null);
                    return Unit.INSTANCE;
                }
        }
    }
}
