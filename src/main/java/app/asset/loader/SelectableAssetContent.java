/*
 * Content drawn inside SelectableAssetWrapper for one asset: an 80-sized thumbnail whose image URI
 * is looked up under thumbUri metadata, with the asset's URI as the default. A tap goes to
 * AnimationSetupLambda with the item, the selected asset and the select and edit callbacks, and
 * the delete action passes the item to onDelete. The corner radius, content scale and shape flag
 * all follow the asset type.
 */
package app.asset.loader;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.animation2.AnimationSetupLambda;
import app.asset.thumbnail.AssetThumbnails;
import app.compose.ModifierFactory;
import app.library.model.WrappedAsset;
import app.library.ui.AssetType;
import app.ui.SizeSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ly.img.engine.Asset;

public final class SelectableAssetContent extends Lambda implements Function3 {
    public final WrappedAsset asset;
    public final AssetType assetType;
    public final WrappedAsset selectedAsset;
    public final Function1 onSelect;
    public final Function1 onEdit;
    public final Function1 onDelete;

    public SelectableAssetContent(WrappedAsset assetItem, AssetType bl, WrappedAsset assetItem2, Function1 function1, Function1 function12, Function1 function13) {
        super(3);
        this.asset = assetItem;
        this.assetType = bl;
        this.selectedAsset = assetItem2;
        this.onSelect = function1;
        this.onEdit = function12;
        this.onDelete = function13;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        BoxScope scope = (BoxScope) object;
        Composer composer = (Composer) object2;
        int n = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SelectableAssetWrapper");
        // Skips when Compose reports unchanged inputs and the composer may skip. The BoxScope
        // receiver is only null-checked and is not otherwise used.
        if ((n & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            WrappedAsset item = this.asset;
            Asset engineAsset = item.getAsset();
            Modifier o = ModifierFactory.size(Modifier.Companion, 80);
            Intrinsics.checkNotNullParameter(engineAsset, "<this>");
            // getUri is evaluated even when thumbUri metadata exists, because it is passed as the
            // default argument.
            String thumbUri = SizeSpec.getMetaOrDefault(engineAsset, "thumbUri", SizeSpec.getUri(engineAsset));
            AnimationSetupLambda toggleSelected = new AnimationSetupLambda(item, this.selectedAsset, this.onSelect, this.onEdit, 1);
            InvokeAction deleteFunction = new InvokeAction(this.onDelete, item, 0);
            AssetType blockKind = this.assetType;
            Intrinsics.checkNotNullParameter(blockKind, "assetType");
            // The radius depends on enum declaration order, so reordering AssetType changes which
            // types get 4. For example, ordinal 9 gives 0 and ordinal 5 gives 4.
            int ordinal = blockKind.ordinal();
            // Corner radius of the thumbnail: none for the listed asset types, 4 otherwise.
            float f;
            if (ordinal != 0 && ordinal != 2 && ordinal != 3) {
                switch (ordinal) {
                    case 8: 
                    case 9: 
                    case 10: {
                        f = 0.0f;
                        break;
                    }
                    default: {
                        f = 4.0f;
                    }
                }
            } else {
                f = 0.0f;
            }
            // The shape flag is true only for AssetType.Shape, and contentScaleFor picks the
            // content scale for each type.
            AssetThumbnails.thumbnail(o, thumbUri, toggleSelected, deleteFunction, f, app.editor.ui2.ComposeUiUtils.contentScaleFor(blockKind), blockKind == AssetType.Shape, 0.0f, composer, 6, 128);
        }
        return Unit.INSTANCE;
    }
}
