package lazylist;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.library.ui.AssetType;
import app.ui.AppUiUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A restart lambda (a merged lambda class that exists nowhere in the first commit; written from its
 * one caller in the build, AppUiUtils.moreAssetsCard, which builds kind 14): kind 14 composes the
 * card again with the flags it was built with, bit 0 set.
 */
public final class SharedLambdas extends Lambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int flags;
    public final int kind;

    public SharedLambdas(Object first, Object second, int flags, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 14:
                AppUiUtils.moreAssetsCard((AssetType) this.first, (Function0) this.second, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("SharedLambdas " + this.kind + " is not in the build");
        }
    }
}
