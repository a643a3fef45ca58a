package app.catalog.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument lambda shared by several call sites, kind selecting the body (a merged lambda class
 * under no name in the first commit; written from its caller in the build, LibraryPanelLambda, which
 * builds kind 10): kind 10 hands both arguments (an upload source and a picked file's uri) to the
 * receiver, then runs the captured action (the library's close), as CallbackLambda case 15 does for
 * an asset.
 */
public final class CatalogContent extends Lambda implements Function2 {
    public final Object receiver;
    public final int kind;
    public final Object captured;

    public CatalogContent(Object receiver, int kind, Object captured) {
        super(2);
        this.receiver = receiver;
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 10:
                ((Function2) this.receiver).invoke(first, second);
                ((Function0) this.captured).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CatalogContent kind " + this.kind + " is not in the build.");
        }
    }
}
