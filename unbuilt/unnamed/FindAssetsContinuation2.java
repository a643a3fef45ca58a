/*
 * Resumption frame for the static AnimationMode.findAssets. The owner and query are carried in
 * fields. invokeSuspend stores the result, sets the top bit of label and calls findAssets with the
 * owner and this continuation.
 */
package unnamed;

import ly.img.engine.FindAssetsQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContinuationImpl for AnimationMode.findAssets.
 */
public final class FindAssetsContinuation2 extends ContinuationImpl {
  public AnimationMode savedSource;
  public FindAssetsQuery query;
  public Object result;
  public int label;
  public final AnimationMode owner;

  public FindAssetsContinuation2(final AnimationMode owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return AnimationMode.findAssets(this.owner, this, null);
  }

}
