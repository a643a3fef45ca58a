/*
 * Resumption frame for AssetLoader.fetchAsset. invokeSuspend saves the result, sets the top bit of
 * label and calls fetchAsset on the owner again, passing itself so the saved state carries over.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContinuationImpl for AssetLoader#fetchAsset.
 */
public final class AssetLoadContinuation extends ContinuationImpl {
  public AssetLoader savedLambda;
  public Object result;
  public int label;
  public final AssetLoader owner;

  public AssetLoadContinuation(final AssetLoader owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.fetchAsset(this);
  }


}
