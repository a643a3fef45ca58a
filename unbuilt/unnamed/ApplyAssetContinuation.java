/*
 * Keeps the suspended state of the two-argument AssetSourceImpl.applyAsset. Fields hold the
 * source, asset and index across a suspension. invokeSuspend stores the result, sets the top bit
 * of label and calls applyAsset again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ly.img.engine.Asset;

/**
 * ContinuationImpl for [AssetSourceImpl.applyAsset].
 */
public final class ApplyAssetContinuation extends ContinuationImpl {
  public AssetSourceImpl savedSource;
  public Asset asset;
  public int savedIndex;
  public Object result;
  public int label;
  public final AssetSourceImpl owner;

  public ApplyAssetContinuation(final AssetSourceImpl owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return this.owner.applyAsset(null, this);
  }
}
