/*
 * Shared no-op Function1 for AssetEntry callbacks: invoke casts its argument to AssetEntry and
 * returns Unit without using it, so where it is passed as a handler, choosing an entry has no
 * effect.
 */
package app.effects;

import app.entries.AssetEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that ignores the given asset entry.
 */
public final class EmptyEntryCallback extends Lambda implements Function1 {
    public static final EmptyEntryCallback INSTANCE = new EmptyEntryCallback(1);

    public EmptyEntryCallback(int v) {
        super(v);
    }

    @Override
    public final Object invoke(Object object0) {
        AssetEntry assetEntry0 = (AssetEntry) object0;
        return Unit.INSTANCE;
    }
}
