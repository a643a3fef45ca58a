/*
 * Builds the item lists of two lazy rows and one lazy column. Each instance is the LazyListScope
 * builder block for one of three layouts, chosen by the constructor that created it. The first
 * layout reads a State holding a LibraryUiState and emits one leading item, then, for each
 * section, a separator followed by one AssetListItem per asset. The second emits one
 * ItemListContent per list entry and, when section defaults are given, a trailing MenuLambda item.
 * The third emits one FontListItems per font. The captured values are read only when the lazy list
 * invokes the block.
 */
package app.asset.loader;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.library.model.WrappedAsset;
import state.LibraryUiState;
import app.editor.ui2.ContentState;
import app.editor.ui2.ScreenState;
import app.media.player.ItemListContent;
import app.layout.measure.ItemProvider;
import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.ui.components.ComposeScreenLambda;
import app.ui.components.MenuLambda;
import app.ui.buttons2.FontListItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ly.img.engine.FontStyle;
import ly.img.engine.FontWeight;

/**
 * The eight fields are shared by all three layouts and hold different kinds of value in each. The
 * casts in invoke must match the constructor that filled them, or a ClassCastException is thrown.
 */
public final class AssetListContent extends Lambda implements Function1 {
    /**
     * Each constructor sets this to 0, 1 or 2. Any value other than 0 or 1 falls through to the
     * font column.
     */
    public final int variant;
    public final Object state;
    public final Object label;
    public final Object type;
    public final Function1 onClick;
    public final Object onEdit;
    public final int columns;
    public final Object fontStyle;

    /**
     * Section row. The selected asset goes into label, and the three trailing callbacks go into
     * onEdit, fontStyle and type, in that order.
     */
    public AssetListContent(State state, WrappedAsset assetItem, Function1 function1, int i, Function1 function12, Function1 function13, Function1 function14) {
        super(1);
        this.variant = 0;
        this.state = state;
        this.label = assetItem;
        this.onClick = function1;
        this.columns = i;
        this.onEdit = function12;
        this.fontStyle = function13;
        this.type = function14;
    }

    /**
     * Flat row over one list. label holds the optional SectionsDefaults, type holds the AssetType
     * and fontStyle holds the third callback.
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

    /**
     * Font column. state holds the font list, label holds the String, onEdit holds the FontWeight
     * and type holds the Function3 content slot.
     */
    public AssetListContent(int i, Function1 function1, Function3 function3, String string, List list, FontStyle fontStyle, FontWeight fontWeight) {
        super(1);
        this.variant = 2;
        this.state = list;
        this.label = string;
        this.onEdit = fontWeight;
        this.fontStyle = fontStyle;
        this.type = function3;
        this.columns = i;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                LazyListScope scope = (LazyListScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                WrappedAsset selected = (WrappedAsset) this.label;
                Function1 k0 = this.onClick;
                int n = this.columns;
                // The leading item shows the selected asset with columns and onClick, and comes
                // before every section. The State below is read each time this block runs, so each
                // run reflects the sections current at that moment.
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(755715622, true, new ComposeScreenLambda(selected, n, k0, 2)));
                // Each section is preceded by a separator item.
                for (ScreenState screenState : (List<ScreenState>) ((LibraryUiState) ((State) this.state).getValue()).items) {
                    // The same static separator composable is reused for every section.
                    scope.item(null, null, AssetListSingletons.separator);
                    // A section that is not a ContentState contributes only its separator and no
                    // asset items.
                    if (!(screenState instanceof ContentState)) continue;
                    ContentState contentState = (ContentState) screenState;
                    AssetType blockKind = contentState.assetType;
                    List assets = contentState.wrappedAssets;
                    int n2 = assets.size();
                    // No key is given and ItemProvider sits in the content-type argument of items,
                    // so items are keyed by position. Reordering assets changes which slot each
                    // composition reuses.
                    ItemProvider itemProvider = new ItemProvider(2, assets);
                    Function1 onEdit = (Function1) this.onEdit;
                    Function1 fontStyle = (Function1) this.fontStyle;
                    WrappedAsset assetItem = (WrappedAsset) this.label;
                    Function1 onClick = this.onClick;
                    Function1 type = (Function1) this.type;
                    // Each asset item gets the whole section list plus its index and looks up its
                    // own entry. The selected asset and the four callbacks are the same for every
                    // section.
                    scope.items(n2, null, itemProvider, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new AssetListItem(assets, assetItem, onEdit, blockKind, fontStyle, onClick, type)));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListScope scope = (LazyListScope) object;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                List items = (List) this.state;
                int size = items.size();
                ItemProvider itemProvider = new ItemProvider(5, items);
                AssetType blockKind = (AssetType) this.type;
                Function1 onClick = this.onClick;
                Function1 onEdit = (Function1) this.onEdit;
                int n = this.columns;
                // Every list entry becomes one ItemListContent, given the list, its index, the
                // asset type, both callbacks and columns.
                scope.items(size, null, itemProvider, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ItemListContent(items, blockKind, onClick, onEdit, n)));
                SectionsDefaults sectionsDefaults = (SectionsDefaults) this.label;
                // Without SectionsDefaults the row ends after the list entries. With them, one
                // trailing menu item is appended, built from the same type, columns and third
                // callback.
                if (sectionsDefaults != null) {
                    AssetType kind = (AssetType) this.type;
                    int columns = this.columns;
                    Function1 fontStyle = (Function1) this.fontStyle;
                    scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1171231545, true, new MenuLambda(kind, columns, fontStyle, sectionsDefaults, 1)));
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope scope = (LazyListScope) object;
                // This layout fills a lazy column rather than a row, hence the different receiver
                // label in the null check.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List fonts = (List) this.state;
                int n = fonts.size();
                ItemProvider itemProvider = new ItemProvider(9, fonts);
                FontStyle style = (FontStyle) this.fontStyle;
                Function3 content = (Function3) this.type;
                String string = (String) this.label;
                FontWeight weight = (FontWeight) this.onEdit;
                int n3 = this.columns;
                Function1 k02 = this.onClick;
                // Every font entry becomes one FontListItems, given the whole font list, the
                // style, weight, label string, content slot, columns and onClick.
                scope.items(n, null, itemProvider, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FontListItems(n3, k02, content, string, fonts, style, weight)));
                return Unit.INSTANCE;
            }
        }
    }
}
