/*
 * Holds two composable bodies in one Function2. Variant 0, from the first constructor, passes the
 * MediaItem and callbacks to AppUiUtils.LibraryNavigationBar, with the low bit of its changed
 * flags set. Variant 1, from the second constructor, builds a modifier chain, content padding and
 * arrangement, and passes them with the list state and an AssetListContent to Y7.h_2.g unless the
 * skip test holds. The fields keep names that fit variant 0, so in variant 1 they hold other
 * types.
 */
package app.asset.loader;

import app.media.util.MediaItem;
import app.ui.AppUiUtils;
import app.compose.d0_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import model.AssetItem;
import n0.u0_2;

public final class AssetToolbarContent extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * This is a MediaItem in variant 0 and the c0.C_2 list state in variant 1.
     */
    public final Object $state;
    /**
     * This is a Function0 in variant 0 and the u0_2 ui state in variant 1.
     */
    public final Object $onCancel;
    /**
     * This is a Function0 in variant 0 and the AssetItem in variant 1.
     */
    public final Object $onSourceClick;
    public final Function $onDismiss;
    public final Function1 $onStateChanged;
    /**
     * This is a Function3 in variant 0 and the first Function1 action in variant 1; $sheetCallback
     * likewise holds a Function2 in variant 0 and the second action in variant 1.
     */
    public final Function $toolbarContent;
    public final Function $sheetCallback;
    public final int $$changed;

    public AssetToolbarContent(MediaItem mediaItem, Function0 onCancel, Function0 onSourceClick, Function0 onDismiss, Function1 onStateChanged, Function3 toolbarContent, Function2 sheetCallback, int changed) {
        super(2);
        this.variant = 0;
        this.$state = mediaItem;
        this.$onCancel = onCancel;
        this.$onSourceClick = onSourceClick;
        this.$onDismiss = onDismiss;
        this.$onStateChanged = onStateChanged;
        this.$toolbarContent = toolbarContent;
        this.$sheetCallback = sheetCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Object state = this.$state;
        Function onDismiss = this.$onDismiss;
        Object onSourceClick = this.$onSourceClick;
        Object onCancel = this.$onCancel;
        Function sheetCallback = this.$sheetCallback;
        Function toolbarContent = this.$toolbarContent;
        switch (this.variant) {
            case 0:
                {
                    n0.r_2 composer = (n0.r_2) o;
                    ((Number) o1).intValue();
                    // Example: captured flags 6 become 7 before n0.s_2.P, and the int that invoke
                    // receives is only unboxed.
                    int $default = n0.s_2.P(this.$$changed | 1);
                    Function3 toolbarContentCallback = (Function3) toolbarContent;
                    Function2 sheetCallbackFunction = (Function2) sheetCallback;
                    AppUiUtils.LibraryNavigationBar((MediaItem) state, (Function0) onCancel, (Function0) onSourceClick, (Function0) onDismiss, this.$onStateChanged, toolbarContentCallback, sheetCallbackFunction, composer, $default);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Example of the skip test: a flags argument of 2 or 6 masks with 0xb to 2 and
                    // can take the skip path, while 3 stays 3 and always builds the row.
                    n0.r_2 composer = (n0.r_2) o;
                    // Skip when the group is unchanged and the composer allows skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // The chain starts from y0.j_2.X with d0_2.h and 130, gets 8 as the second
                        // and fourth of the four floats passed to Y7.h_2.J, and then goes through
                        // d0_2.g.
                        y0.m_2 modifierHeightIn = d0_2.h(y0.j_2.X, 130);
                        float paddingTop;
                        float paddingBottom = paddingTop = 8;
                        y0.m_2 modifierFillLayouts = d0_2.g(Y7.h_2.J(modifierHeightIn, 0.0F, paddingTop, 0.0F, paddingBottom, 5));
                        // The content padding comes from Y7.h_2.j with 16, 0.0F and 2.
                        app.compose.W_2 contentPadding = Y7.h_2.j(16, 0.0F, 2);
                        b0.f defaultArrangement = b0.k_2.a;
                        // A b0.h_2 built with 0 is the arrangement that is passed on.
                        b0.h_2 arrangement = new b0.h_2(0);
                        Function1 firstAction = (Function1) toolbarContent;
                        Function1 secondAction = (Function1) sheetCallback;
                        u0_2 uiState = (u0_2) onCancel;
                        AssetItem assetItem = (AssetItem) onSourceClick;
                        Function1 onStateChanged = this.$onStateChanged;
                        int i = this.$$changed;
                        Function1 dismissAction = (Function1) onDismiss;
                        // AssetListContent receives the same $$changed value that feeds the flags
                        // below.
                        AssetListContent listContent = new AssetListContent(uiState, assetItem, onStateChanged, i, dismissAction, firstAction, secondAction);
                        // Example for $$changed 0x1C00: shifting right by 6 gives 0x70, the mask
                        // keeps 0x70, and | 0x6186 gives 0x61F6; 232 goes as the last argument.
                        Y7.h_2.g(modifierFillLayouts, (c0.C_2) state, contentPadding, false, arrangement, null, null, false, listContent, composer, i >> 6 & 0x70 | 0x6186,
                                232);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor fixes variant 1 and stores the list state in $state and the ui state in
     * $onCancel.
     */
    public AssetToolbarContent(c0.C_2 listState, int changed, n0.O_2 uiState, AssetItem assetItem, Function1 onStateChanged, Function1 onDismiss, Function1 onFirstAction, Function1 onSecondAction) {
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
