package app.catalog.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.asset.loader.ComposableHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A restart lambda (a merged lambda class under no name in the first commit; written from its one
 * caller in the project, ComposableHost, which builds kind 4): it composes its host again with the
 * flags it was built with, bit 0 set.
 */
public final class RestartLambda extends Lambda implements Function2 {
    public final Object host;
    public final int flags;
    public final int kind;

    public RestartLambda(Object host, int flags, int kind) {
        super(2);
        this.host = host;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((ComposableHost) this.host).render(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
