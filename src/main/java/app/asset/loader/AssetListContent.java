package app.asset.loader;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.layout.measure.ItemProvider;
import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.media.player.ItemListContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Build piece: variant 1 of AssetListContent (an asset row's items, each ItemListContent), without the
// trailing "more" card its defaults add (MenuLambda case 1, not in the build: the row is given no
// defaults); the whole class, with variants 0 and 2, is still in unbuilt/.
/**
 * Three builders of lazy-list content, chosen by the constructor used. Fields hold different types
 * per variant, so every cast in invoke must match the constructor that set variant.
 */
public final class AssetListContent extends Lambda implements Function1 {
    public final int variant;
    public final Object state;
    public final Object label;
    public final Object type;
    public final Function1 onClick;
    public final Object onEdit;
    public final int columns;
    public final Object fontStyle;

    /**
     * Variant 1: state holds the item list, and label holds defaults that may be null.
     */
    public AssetListContent(int i, AssetType bl, SectionsDefaults sectionsDefaults, Function1 function1, Function1 function12, Function1 function13, List list) {
        super(1);
        this.variant = 1;
        this.state = list;
        this.label = sectionsDefaults;
        this.type = bl;
        this.onClick = function1;
        this.onEdit = function12;
        this.columns = i;
        this.fontStyle = function13;
    }

    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        List items = (List) this.state;
        int size = items.size();
        ItemProvider itemProvider = new ItemProvider(5, items);
        AssetType blockKind = (AssetType) this.type;
        Function1 onClick = this.onClick;
        Function1 onEdit = (Function1) this.onEdit;
        int n = this.columns;
        scope.items(size, null, itemProvider, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemListContent(items, blockKind, onClick, onEdit, n)));
        return Unit.INSTANCE;
    }
}
