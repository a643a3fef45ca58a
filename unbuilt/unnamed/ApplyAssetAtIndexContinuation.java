/*
 * Keeps the suspended state of the three-argument AssetSourceImpl.applyAsset so it can resume. The
 * source, asset and index are held in fields between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ly.img.engine.Asset;

/**
 * ContinuationImpl for the three-argument AssetSourceImpl.applyAsset.
 */
public final class ApplyAssetAtIndexContinuation extends ContinuationImpl {
  public AssetSourceImpl savedSource;
  public Asset asset;
  public int savedIndex;
  public Object result;
  public int label;
  public final AssetSourceImpl owner;

  public ApplyAssetAtIndexContinuation(final AssetSourceImpl owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // Setting the top bit of label marks this call as a resumption, so applyAsset can reuse this
    // frame instead of starting anew.
    this.label |= 0x80000000;
    return this.owner.applyAsset(null, 0, this);
  }

}
