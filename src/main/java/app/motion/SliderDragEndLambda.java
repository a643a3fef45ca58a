/*
 * Coroutine body run when a slider drag ends. Each invoke builds a fresh instance bound to the
 * given continuation and runs it at once. That run reads the current callback out of a Compose
 * State and calls it, returning Unit without suspending.
 */
package app.motion;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import app.ui.compose3.UiHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SliderDragEndLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int variant;
   public final State onValueChangeFinishedState;

   public SliderDragEndLambda(State onValueChangeFinishedState, Continuation continuation, int variant) {
      super(3, continuation);
      this.variant = variant;
      this.onValueChangeFinishedState = onValueChangeFinishedState;
   }

   /**
    * Both branches build a new instance that shares the same State and differ only in the variant
    * they store. The scope is cast but not used, and the float argument is unboxed and dropped.
    */
   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      CoroutineScope scope = (CoroutineScope) o;
      ((Number) o1).floatValue();
      Continuation continuation = (Continuation) o2;
      switch (this.variant) {
         case 0:
            return (new SliderDragEndLambda(this.onValueChangeFinishedState, continuation, 0)).invokeSuspend(Unit.INSTANCE);
         default:
            return (new SliderDragEndLambda(this.onValueChangeFinishedState, continuation, 1)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwIfFailure(result);
      ((Function0) this.onValueChangeFinishedState.getValue()).invoke();
      return Unit.INSTANCE;
   }
}
