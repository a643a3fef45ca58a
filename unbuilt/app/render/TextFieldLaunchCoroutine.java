/*
 * Suspend lambda run with a CoroutineScope argument. invoke builds a fresh instance through j,
 * which stores that scope in the scope field, and then runs invokeSuspend once with Unit.
 * invokeSuspend passes a PageStore and then a StartObject to app.pipeline.D_2.u, each built from
 * the same inputState and callbacks. It returns whatever the second call returns.
 */
package app.render;

import kotlin.Unit;
import a6.CoroutineSingletons;
import b6.SuspendLambda;
import j6.Function2;
import app.pipeline.CoroutineScope;
import Z5.Continuation;

public final class TextFieldLaunchCoroutine extends SuspendLambda implements Function2 {
   public Object scope;
   public final N0.z_2 inputState;
   public final TextFieldCallbacks callbacks;

   public TextFieldLaunchCoroutine(N0.z_2 inputState, TextFieldCallbacks callbacks, Continuation continuation) {
      super(2, continuation);
      this.inputState = inputState;
      this.callbacks = callbacks;
   }

   @Override
   public final Continuation j(Continuation completion, Object value) {
      TextFieldLaunchCoroutine coroutine = new TextFieldLaunchCoroutine(this.inputState, this.callbacks, completion);
      // Must be set on the copy before invokeSuspend runs, because that method casts scope to
      // CoroutineScope.
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      m6.b_2.H(result);
      CoroutineScope launchScope = (CoroutineScope)this.scope;
      // Starts both child coroutines in the same scope
      app.pipeline.D_2.u(launchScope, null, 0, new PageStore(this.inputState, this.callbacks, null), 3);
      // The first call's result is dropped; only the StartObject call's result becomes the
      // coroutine's return value.
      return app.pipeline.D_2.u(launchScope, null, 0, new StartObject(this.inputState, this.callbacks, null), 3);
   }

   @Override
   public final Object invoke(Object scopeArgument, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope)scopeArgument;
      return ((TextFieldLaunchCoroutine)j((Continuation)completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }
}
