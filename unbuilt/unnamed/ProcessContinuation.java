/*
 * Resumption frame for the static AssetLoader.resolveDuration. Fields keep a BlockPropertyApi, a
 * flag and an index across a suspension. invokeSuspend records the result, sets the top bit of
 * label and calls resolveDuration again with the owner and this object.
 */
package unnamed;

import app.engine.nativecalls.BlockPropertyApi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContinuationImpl for [AssetLoader.resolveDuration].
 */
public final class ProcessContinuation extends ContinuationImpl {
  public BlockPropertyApi savedSource;
  public int savedFlag;
  public int savedIndex;
  public Object result;
  public int label;
  public final AssetLoader owner;

  public ProcessContinuation(final AssetLoader owner, final Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return AssetLoader.resolveDuration(this.owner, null, 0, null, this);
  }


}
