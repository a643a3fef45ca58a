/*
 * Draws one entry of a lazy asset list. Given the item scope, index, composer and change flags, it
 * reads the asset at that index from $items and hands it to LibraryUiUtils.AssetThumbnail along
 * with the stored renderer and click callbacks. It does this unless the change flags let the
 * composer skip the group.
 */
package app.media.player;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.library.ui.AssetType;
import app.library.ui2.LibraryUiUtils;
import app.library.model.WrappedAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListContent extends Lambda implements Function4 {
    public final List<WrappedAsset> $items;
    public final AssetType $itemRenderer;
    public final Function1 $onItemClick;
    public final Function1 $onItemLongClick;
    public final int $$changed;

    public ItemListContent(List<WrappedAsset> list, AssetType blockKind, Function1 function1, Function1 function12, int i) {
        super(4);
        this.$items = list;
        this.$itemRenderer = blockKind;
        this.$onItemClick = function1;
        this.$onItemLongClick = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(items, "$this$items");
        int i3;
        // If the caller left the bits under mask 14 unset, composer.changed decides: 4 for a
        // changed scope, 2 for an unchanged one. The bits under mask 112 likewise get 32 or 16 for
        // the index.
        if ((i2 & 14) == 0) {
            i3 = (composer.changed(items) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 112) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Example: 2 + 16, plus 128 from the caller, gives 146 under mask 731. Only that case,
        // with skipping allowed, skips drawing.
        if ((i3 & 731) != 146 || !composer.getSkipping()) {
            WrappedAsset mediaItem = this.$items.get(i);
            int i4 = this.$$changed;
            // Bits 16–18 of $$changed shift down into the 112 slot, while the 896 and 7168 slots
            // pass through as they are.
            LibraryUiUtils.AssetThumbnail(mediaItem, this.$itemRenderer, this.$onItemClick, this.$onItemLongClick, composer, ((i4 >> 12) & 112) | (i4 & 896) | (i4 & 7168));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
