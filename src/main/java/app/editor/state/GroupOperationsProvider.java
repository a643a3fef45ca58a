/*
 * Zero-argument function object shared through INSTANCE; each invoke call builds and returns a set
 * of the six GroupOperation values listed in invoke.
 */
package app.editor.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import operations.GroupOperation;

public final class GroupOperationsProvider extends Lambda implements Function0 {
  public static final GroupOperationsProvider INSTANCE = new GroupOperationsProvider(0);

  /**
   * Passes i to Lambda as the arity; INSTANCE uses 0, which matches Function0.
   */
  public GroupOperationsProvider(int i) {
    super(i);
  }

  @Override
  public final Object invoke() {
    return kotlin.collections.SetsKt.setOf(new GroupOperation[]{GroupOperation.EnterGroup, GroupOperation.Split, GroupOperation.Reorder, GroupOperation.Delete, GroupOperation.AttachBackground, GroupOperation.DetachBackground});
  }
}
