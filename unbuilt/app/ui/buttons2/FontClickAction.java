/*
 * Zero-argument action that reads tile.text when it runs, not when it is built, and passes it to
 * owner.onEvent. Both kinds take the same steps, so kind does not change the result.
 */
package app.ui.buttons2;

import holder.SourceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import assets.AssetSource2;

public final class FontClickAction extends Lambda implements Function0 {

    public final int kind;
    public final SourceHolder owner;
    public final AssetSource2 tile;

    public FontClickAction(SourceHolder sourceHolder, AssetSource2 assetSource, int i) {
        super(0);
        this.kind = i;
        this.owner = sourceHolder;
        this.tile = assetSource;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The text is read at call time, so a change to tile.text after construction is
                // what gets sent.
                String str = tile.text;
                owner.onEvent(str);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = tile.text;
                owner.onEvent(str2);
                return Unit.INSTANCE;
            }
        }
    }
}
