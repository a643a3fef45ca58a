/*
 * Restarts the library screen: invoke calls LibraryUiUtils.LibraryScreen with every value captured
 * at construction, unchanged and in the same order, plus the composer it receives, and returns
 * Unit.
 */
package app.asset.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.library.ui.LibraryCategory;
import app.library.ui2.LibraryUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AssetPanelContent extends Lambda implements Function2 {
    public final LibraryCategory $source;
    public final boolean $showCameraAction;
    public final Function0 $onFirstAction;
    public final Function0 $onSecondAction;
    public final Function0 $onThirdAction;
    public final Function1 $onDismiss;
    public final Function3 $pickerCallback;
    public final Function2 $sheetCallback;
    /**
     * These are the flags from the first composition, reused on every restart in place of the int
     * that invoke receives.
     */
    public final int $$changed;

    /**
     * The parameters arrive in the order LibraryScreen takes them, so invoke passes them through
     * positionally.
     */
    public AssetPanelContent(LibraryCategory source, boolean showCameraAction, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function1 onDismiss, Function3 pickerCallback, Function2 sheetCallback, int changed) {
        super(2);
        this.$source = source;
        this.$showCameraAction = showCameraAction;
        this.$onFirstAction = onFirstAction;
        this.$onSecondAction = onSecondAction;
        this.$onThirdAction = onThirdAction;
        this.$onDismiss = onDismiss;
        this.$pickerCallback = pickerCallback;
        this.$sheetCallback = sheetCallback;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The low bit is set before updateChangedFlags: captured flags 6 become 7, and 7 stays 7;
        // the second invoke argument is only unboxed and is otherwise ignored.
        int $default = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function3 pickerCallback = this.$pickerCallback;
        Function2 sheetCallback = this.$sheetCallback;
        LibraryUiUtils.LibraryScreen(this.$source, this.$showCameraAction, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onDismiss, pickerCallback, sheetCallback, composer, $default);
        return Unit.INSTANCE;
    }
}
