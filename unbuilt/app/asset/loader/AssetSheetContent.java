/*
 * Holds two composable bodies in one Function2. Variant 0, from the first constructor, reads the
 * current AssetStateValue, wraps the store in click and search helpers, and builds a
 * MimeUploadLambda and a BooleanCallbackLambda under the conditions below before calling
 * CommonUtils.LibrarySheet. Variant 1, from the second constructor, passes its captured values to
 * CameraComponentsKt.LibraryCategoryList. Both variants share the fields, and a field holds a
 * different type depending on the variant.
 */
package app.asset.loader;

import app.animation.CallbackLambda;
import app.camera.ui3.CameraComponentsKt;
import app.catalog.ui.CatalogContent;
import app.library.ui.LibraryCategory;
import app.support.CommonUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import model.AssetItem;
import model.AssetStateValue;
import n0.u0_2;

public final class AssetSheetContent extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * This is the close callback in variant 0 and the y0.m_2 modifier in variant 1.
     */
    public final Object $onCloseCallback;
    public final Function1 $onSelect;
    public final Object $sheetToolbarContent;
    public final Object $uiStateProvider;
    public final Object $pickerCallback;
    public final int $$changed;
    public final Function $searchCallback;
    public final Object $uiState;
    /**
     * This is the AssetEngine in variant 0 and the third action in variant 1.
     */
    public final Object $store;

    public AssetSheetContent(Function0 onCloseCallback, Function1 onSelect, Function0 sheetToolbarContent, Function0 uiStateProvider, Function3 pickerCallback, int changed, Function2 searchCallback, n0.O_2 uiState, AssetEngine store) {
        super(2);
        this.variant = 0;
        this.$onCloseCallback = onCloseCallback;
        this.$onSelect = onSelect;
        this.$sheetToolbarContent = sheetToolbarContent;
        this.$uiStateProvider = uiStateProvider;
        this.$pickerCallback = pickerCallback;
        this.$$changed = changed;
        this.$searchCallback = searchCallback;
        this.$uiState = uiState;
        this.$store = store;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.variant) {
            case 0:
                {
                    n0.r_2 composer = (n0.r_2) o;
                    // Skip when the group is unchanged and the composer allows skipping.
                    if ((((Number) o1).intValue() & 0xb) == 2 && composer.x()) {
                        composer.P();
                    } else {
                        // The state value is read through getValue on every composition that does
                        // not skip.
                        AssetStateValue uiState = (AssetStateValue) ((u0_2) this.$uiState).getValue();
                        AssetEngine store = (AssetEngine) this.$store;
                        Function0 sheetToolbarContent = (Function0) this.$sheetToolbarContent;
                        // CallbackLambda and CatalogContent both wrap the store and
                        // sheetToolbarContent, with the numbers 14 and 9, and both are built anew
                        // on every composition that reaches this point.
                        CallbackLambda boundaryCallback = new CallbackLambda(store, 14, sheetToolbarContent);
                        CatalogContent searchExecutor = new CatalogContent(store, 9, sheetToolbarContent);
                        // Each of the two adapters goes through the same steps: V with 1157296644,
                        // e on its key, A for the stored value, a new adapter passed to h0 when e
                        // returned true or the stored value is n0.h_2.a, and then q(false).
                        composer.V(1157296644);
                        Function3 pickerCallback = (Function3) this.$pickerCallback;
                        boolean $dirty = composer.e(pickerCallback);
                        Object objRememberedValue = composer.A();
                        n0.L_2 empty = n0.h_2.a;
                        if ($dirty || objRememberedValue == empty) {
                            // MimeUploadLambda variant 1 forwards the MIME type and upload source
                            // to the picker callback with null as the third argument.
                            objRememberedValue = new MimeUploadLambda(pickerCallback, 1);
                            composer.h0(objRememberedValue);
                        }
                        composer.q(false);
                        Function2 mimeCallback = (Function2) objRememberedValue;
                        composer.V(1157296644);
                        Function2 searchCallback = (Function2) this.$searchCallback;
                        boolean $dirty2 = composer.e(searchCallback);
                        Object objRememberedValue2 = composer.A();
                        if ($dirty2 || objRememberedValue2 == empty) {
                            // BooleanCallbackLambda variant 1 calls the search callback with the
                            // Boolean and null.
                            objRememberedValue2 = new BooleanCallbackLambda(searchCallback, 1);
                            composer.h0(objRememberedValue2);
                        }
                        composer.q(false);
                        Function1 booleanCallback = (Function1) objRememberedValue2;
                        int i = this.$$changed;
                        // $$changed shifted left by 12 supplies two of the flag groups below.
                        int $changedShifted1 = i << 12;
                        Function1 onSelect = this.$onSelect;
                        // Example for $$changed 0x40: 0x40 >> 6 & 0x70 is 0, and 0xe000 & 0x40 is
                        // 0; 0x40 << 12 is 0x40000, which passes the 0x70000 mask but not
                        // 0x380000, so with the constant 8 the flags are 0x40008; 512 is passed
                        // unchanged.
                        CommonUtils.LibrarySheet(uiState, (Function0) this.$onCloseCallback, boundaryCallback, searchExecutor, onSelect, sheetToolbarContent, (Function0) this.$uiStateProvider, mimeCallback, booleanCallback, null, composer,
                                i >> 6 & 0x70 | 8 | 0xe000 & i | 0x70000 & $changedShifted1 | $changedShifted1 & 0x380000, 512);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    n0.r_2 composer = (n0.r_2) o;
                    ((Number) o1).intValue();
                    // The captured flags get their low bit set before n0.s_2.P, and the int that
                    // invoke receives is only unboxed.
                    int $default = n0.s_2.P(this.$$changed | 1);
                    Function1 uiState = (Function1) this.$uiState;
                    Function1 store = (Function1) this.$store;
                    // The casts follow the second constructor's storage: the modifier from
                    // $onCloseCallback, the asset item from $sheetToolbarContent, the category
                    // from $uiStateProvider, the list state from $pickerCallback, and the three
                    // actions from $searchCallback, $uiState and $store.
                    CameraComponentsKt.LibraryCategoryList((y0.m_2) this.$onCloseCallback, (AssetItem) this.$sheetToolbarContent, (LibraryCategory) this.$uiStateProvider, (c0.C_2) this.$pickerCallback, this.$onSelect, (Function1) this.$searchCallback, uiState, store,
                            composer, $default);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * This constructor fixes variant 1, and the default branch's casts rely on the argument types
     * it declares.
     */
    public AssetSheetContent(y0.m_2 modifier, AssetItem assetItem, LibraryCategory libraryCategory, c0.C_2 listState, Function1 onSelect, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, int changed) {
        super(2);
        this.variant = 1;
        this.$onCloseCallback = modifier;
        this.$sheetToolbarContent = assetItem;
        this.$uiStateProvider = libraryCategory;
        this.$pickerCallback = listState;
        this.$onSelect = onSelect;
        this.$searchCallback = onFirstAction;
        this.$uiState = onSecondAction;
        this.$store = onThirdAction;
        this.$$changed = changed;
    }
}
