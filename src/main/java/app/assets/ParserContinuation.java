/*
 * Keeps populateAssetSource's saved loader, path, objects, loop index and pending result between
 * suspensions.
 */
package app.assets;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link AssetLoader#populateAssetSource}.
 */
public final class ParserContinuation extends ContinuationImpl {
    public AssetLoader savedLoader;
    public String path;
    public Object obj;
    public Object savedObject;
    public int savedIndex;
    public Object result;
    public int label;
    public final AssetLoader loader;

    public ParserContinuation(AssetLoader loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters
        // populateAssetSource with null arguments and this object as its state.
        label |= 0x80000000;
        return loader.populateAssetSource(null, null, null, this);
    }
}
