/*
 * Composes a horizontal LazyRow of asset items whose row content is an AssetListContent built from
 * the captured state. Every call runs the default branch, because the only constructor fixes
 * variant 1 and the switch has no other case.
 */
package app.asset.loader;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.compose.ModifierFactory;
import app.editor.ui2.EditorUiKt;
import app.library.model.WrappedAsset;
import app.ui.RowValues;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Build piece: variant 1 (the selectable row: a LazyRow of AssetListContent variant 0, which
// CameraComponentsKt.LibraryCategoryList shows); the whole class, with variant 0 (the restart of
// AppUiUtils.LibraryNavigationBar), is still in unbuilt/.
public final class AssetToolbarContent extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object $state;
    /**
     * The field names do not match what they hold: the constructor stores the LazyListState in
     * $state, the ui State in $onCancel, the WrappedAsset in $onSourceClick, and the first and
     * second actions in $toolbarContent and $sheetCallback.
     */
    public final Object $onCancel;
    public final Object $onSourceClick;
    public final Function $onDismiss;
    public final Function1 $onStateChanged;
    public final Function $toolbarContent;
    public final Function $sheetCallback;
    /**
     * These are the caller's changed flags; they go both to AssetListContent and, shifted, into
     * the LazyRow flags below.
     */
    public final int $$changed;

    @Override
    public final Object invoke(Object o, Object o1) {
        Object state = this.$state;
        Function onDismiss = this.$onDismiss;
        Object onSourceClick = this.$onSourceClick;
        Object onCancel = this.$onCancel;
        Function sheetCallback = this.$sheetCallback;
        Function toolbarContent = this.$toolbarContent;
        switch (this.variant) {
            default:
                {
                    // Example of the skip test: a flags argument of 2 or 6 masks with 0xb to 2 and
                    // may skip, while 3 masks to 3 and always composes the row.
                    Composer composer = (Composer) o;
                    // Skip when the group is unchanged and the composer allows skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The modifier gets height 130 first, then 8 as its top and bottom padding
                        // through applyPaddingDefault with 0.0F in the other two slots, and last
                        // full width with fraction 1.0.
                        Modifier modifierHeightIn = ModifierFactory.sizeOf(Modifier.Companion, 130);
                        float paddingTop;
                        float paddingBottom = paddingTop = 8;
                        Modifier modifierFillLayouts = SizeKt.fillMaxWidth(EditorUiKt.applyPaddingDefault(modifierHeightIn, 0.0F, paddingTop, 0.0F, paddingBottom, 5), 1.0F);
                        PaddingValues contentPadding = EditorUiKt.symmetricPaddingValues(16, 0.0F, 2);
                        Arrangement.Horizontal defaultArrangement = Arrangement.INSTANCE.getStart();
                        Arrangement.Horizontal arrangement = RowValues.spacedBy(0);
                        Function1 firstAction = (Function1) toolbarContent;
                        Function1 secondAction = (Function1) sheetCallback;
                        // These casts run on every composition, so an argument of the wrong
                        // runtime type fails here rather than at construction; the constructor's
                        // parameter types keep them consistent.
                        State uiState = (State) onCancel;
                        WrappedAsset assetItem = (WrappedAsset) onSourceClick;
                        Function1 onStateChanged = this.$onStateChanged;
                        int i = this.$$changed;
                        Function1 dismissAction = (Function1) onDismiss;
                        // AssetListContent receives the same $$changed value that also feeds the
                        // LazyRow flags.
                        AssetListContent listContent = new AssetListContent(uiState, assetItem, onStateChanged, i, dismissAction, firstAction, secondAction);
                        // Example for $$changed 0x1C00: 0x1C00 >> 6 is 0x70, the 0x70 mask keeps
                        // it, and 0x6186 | 0x70 gives 0x61F6; 232 goes as the final argument
                        // unchanged.
                        LazyDslKt.LazyRow(modifierFillLayouts, (LazyListState) state, contentPadding, false, arrangement, null, null, false, listContent, composer, i >> 6 & 0x70 | 0x6186,
                                232);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The variant is always 1, and changed is stored right after the list state, ahead of the
     * remaining arguments.
     */
    public AssetToolbarContent(LazyListState listState, int changed, State uiState, WrappedAsset assetItem, Function1 onStateChanged, Function1 onDismiss, Function1 onFirstAction, Function1 onSecondAction) {
        super(2);
        this.variant = 1;
        this.$state = listState;
        this.$$changed = changed;
        this.$onCancel = uiState;
        this.$onSourceClick = assetItem;
        this.$onStateChanged = onStateChanged;
        this.$onDismiss = onDismiss;
        this.$toolbarContent = onFirstAction;
        this.$sheetCallback = onSecondAction;
    }
}
