package app.ui.components;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.library.ui.AssetType;
import app.library.ui.SectionsDefaults;
import app.state.ActionLambda;
import app.ui.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/*
 * Build piece of MenuLambda: tag 1, the "more" card that ends an asset row (AssetListContent variant
 * 1, for a section with contents to drill down into). The whole class, with its other tags, stands in
 * unbuilt/app/ui/components/MenuLambda.java.
 */
/**
 * tag picks the behaviour of this three-argument body. items, selectedIndex, onSelect and
 * menuState are cast to different types in each branch, so a constructor must fill them with the
 * types its tag's branch expects, or the casts throw.
 */
public final class MenuLambda extends Lambda implements Function3 {
    public final int tag;

    public final Object items;
    public final int selectedIndex;
    public final Object onSelect;
    public final Object menuState;

    /**
     * General constructor in which the caller picks tag.
     */
    public MenuLambda(Object items, int selectedIndex, Function1 onSelect, Object menuState, int tag) {
        super(3);
        this.tag = tag;

        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.menuState = menuState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = selectedIndex;
        Object menu = menuState;

        switch (tag) {
            case 1:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer itemComposer = (Composer) composerArg;
                int itemChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((itemChanged & 81) != 16 || !itemComposer.getSkipping()) {
                    Function1 onSelectFn = (Function1) onSelect;
                    // (index >> 15) & 14 brings bits 16-18 down to bits 1-3, e.g. 458752 gives 14.
                    AppUiUtils.moreAssetsCard((AssetType) items, new ActionLambda(onSelectFn, 14, (SectionsDefaults) menu), itemComposer, (index >> 15) & 14);
                } else itemComposer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("MenuLambda " + tag + " is not in the build");
        }
    }
}
