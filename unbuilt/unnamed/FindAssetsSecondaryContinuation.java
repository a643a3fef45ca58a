/*
 * Resumption frame for the static AnimationMode.findAssetsSecondary. The source and query are
 * carried in fields. invokeSuspend records the result, sets the top bit of label and calls
 * findAssetsSecondary with the owner and this continuation.
 */
package unnamed;

import ly.img.engine.FindAssetsQuery;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContinuationImpl for AnimationMode.findAssetsSecondary.
 */
public final class FindAssetsSecondaryContinuation extends ContinuationImpl {
  public AnimationMode savedSource;
  public FindAssetsQuery query;
  public Object result;
  public int label;
  public final AnimationMode owner;

  public FindAssetsSecondaryContinuation(final AnimationMode owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return AnimationMode.findAssetsSecondary(this.owner, this, null);
  }

}
