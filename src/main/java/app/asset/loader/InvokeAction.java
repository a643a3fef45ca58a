/*
 * Zero-argument action that calls the captured callback with the captured asset and returns Unit.
 */
package app.asset.loader;

import app.library.model.WrappedAsset;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final WrappedAsset asset;

    public InvokeAction(Function1 function1, WrappedAsset assetItem, int i) {
        super(0);
        this.variant = i;
        this.callback = function1;
        this.asset = assetItem;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so the variant value does not change behaviour. A null
        // callback throws when the action is invoked.
        switch (this.variant) {
            case 0:
                this.callback.invoke((Object) this.asset);
                return Unit.INSTANCE;

            case 1:
                this.callback.invoke((Object) this.asset);
                return Unit.INSTANCE;

            case 2:
                this.callback.invoke((Object) this.asset);
                return Unit.INSTANCE;

            case 3:
                this.callback.invoke((Object) this.asset);
                return Unit.INSTANCE;

            default:
                this.callback.invoke((Object) this.asset);
                return Unit.INSTANCE;
        }
    }
}
