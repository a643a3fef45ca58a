/*
 * Wraps a continuation so that a result can be delivered once, whether it arrives before or after
 * the caller checks for it. The result field moves from UNDECIDED to either the value (resumed
 * first) or COROUTINE_SUSPENDED (getOrThrow first). A later resume then moves COROUTINE_SUSPENDED
 * to RESUMED and forwards the value to the delegate. Each step is a compare-and-set through
 * RESULT_UPDATER, so concurrent calls agree on one outcome.
 */
package coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, b6.d_2 {
   /**
    * Updates the volatile result field atomically; the field name string must match the
    * declaration.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
   public final Continuation delegate;
   private volatile Object result;

   static {
      RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   }

   public SafeContinuation(Continuation delegate, CoroutineSingletons initialResult) {
      this.delegate = delegate;
      this.result = initialResult;
   }

   @Override
   public final b6.d_2 c() {
      Continuation current = this.delegate;
      b6.d_2 frame;
      if (current instanceof b6.d_2) {
         frame = (b6.d_2)current;
      } else {
         frame = null;
      }

      return frame;
   }

   public final Object getOrThrow() {
      Object current = this.result;
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      if (current == undecided) {
         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

         do {
            // Winning this swap means no result has arrived yet, so the caller is told to suspend
            // and a later resumeWith forwards the value to the delegate.
            if (updater.compareAndSet(this, undecided, suspended)) {
               return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
         } while(updater.get(this) == undecided);

         // Reached when the swap failed because a result landed meanwhile; that stored result is
         // read instead.
         current = this.result;
      }

      // RESUMED means the value already went to the delegate, so the caller still reports
      // suspension rather than the value.
      if (current == CoroutineSingletons.RESUMED) {
         current = CoroutineSingletons.COROUTINE_SUSPENDED;
      } else if (current instanceof V5.f) {
         // A stored V5.f has its X field rethrown without being declared.
         throw sneakyThrow(((V5.f)current).X);
      }

      return current;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object value) {
      while(true) {
         Object current = this.result;
         CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
         if (current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               // Storing the value while UNDECIDED hands it to a later getOrThrow directly,
               // without calling the delegate.
               if (updater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while(updater.get(this) == undecided);
         } else {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any other state means a value was already stored or forwarded, so a second resume
            // fails.
            if (current != suspended) {
               throw new IllegalStateException("Already resumed");
            }

            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;

            do {
               // Only the call that flips COROUTINE_SUSPENDED to RESUMED forwards the value, so
               // the delegate is resumed at most once by this wrapper.
               if (updater.compareAndSet(this, suspended, resumed)) {
                  this.delegate.resumeWith(value);
                  return;
               }
            } while(updater.get(this) == suspended);
         }
      }
   }

   @Override
   public final String toString() {
      return "SafeContinuation for " + this.delegate;
   }

   /**
    * Starts UNDECIDED; the other constructor takes the initial marker from the caller.
    */
   public SafeContinuation(Continuation delegate) {
      CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
      this.delegate = delegate;
      this.result = undecided;
   }

   // rethrows a stored throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
