package app.asset.loader;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.library.ui.LibraryCategory;
import app.ui.compose3.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambda of the library's replace screen, UiHelpers.LibraryCategoryScreen (under no name
 * in the first commit; written from its caller): it composes the screen again with the arguments it
 * was built with, the changed flags' bit 0 set.
 */
public final class MiddleObject extends Lambda implements Function2 {
    public final LibraryCategory libraryCategory;
    public final int anchorSelectedIndex;
    public final Function0 onClose;
    public final Function0 onCloseAssetDetails;
    public final Function0 onSearchFocus;
    public final Function1 showAnyComposable;
    public final Function3 launchGetContent;
    public final Function2 launchCamera;
    public final int changed;

    public MiddleObject(LibraryCategory libraryCategory, int anchorSelectedIndex, Function0 onClose, Function0 onCloseAssetDetails, Function0 onSearchFocus, Function1 showAnyComposable, Function3 launchGetContent, Function2 launchCamera, int changed) {
        super(2);
        this.libraryCategory = libraryCategory;
        this.anchorSelectedIndex = anchorSelectedIndex;
        this.onClose = onClose;
        this.onCloseAssetDetails = onCloseAssetDetails;
        this.onSearchFocus = onSearchFocus;
        this.showAnyComposable = showAnyComposable;
        this.launchGetContent = launchGetContent;
        this.launchCamera = launchCamera;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiHelpers.LibraryCategoryScreen(this.libraryCategory, this.anchorSelectedIndex, this.onClose, this.onCloseAssetDetails, this.onSearchFocus, this.showAnyComposable, this.launchGetContent, this.launchCamera, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
