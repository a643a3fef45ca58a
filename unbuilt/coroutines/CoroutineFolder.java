/*
 * Two shared fold operations, selected by kind. JOIN_NAMES builds a comma-separated string of
 * elements. PLUS_CONTEXT adds one element to an accumulated context, dropping any earlier element
 * with the same key and keeping the CoroutineKey element outermost. Both take the accumulator
 * first and an element second, matching the operation parameter of fold.
 */
package coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoroutineFolder extends Lambda implements Function2 {
   public static final CoroutineFolder JOIN_NAMES;
   public static final CoroutineFolder PLUS_CONTEXT;
   public final int kind;

   static {
      JOIN_NAMES = new CoroutineFolder(2, 0);
      PLUS_CONTEXT = new CoroutineFolder(2, 1);
   }

   public CoroutineFolder(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0:
         String acc = (String)first;
         ContextElement element = (ContextElement)second;
         Intrinsics.checkNotNullParameter(acc, "acc");
         Intrinsics.checkNotNullParameter(element, "element");
         // An empty accumulator marks the first element, so no leading separator is added.
         // Elements A and B give "A", then "A, B".
         if (acc.length() == 0) {
            acc = element.toString();
         } else {
            acc = acc + ", " + element;
         }

         return acc;
      default:
         CoroutineContext context = (CoroutineContext)first;
         ContextElement added = (ContextElement)second;
         CoroutineContext result = added;
         Intrinsics.checkNotNullParameter(context, "acc");
         Intrinsics.checkNotNullParameter(result, "element");
         // Removing the added element's key first means a repeated key is replaced rather than
         // duplicated. If nothing remains, the element alone is the result.
         CoroutineContext removed = context.minusKey(added.getKey());
         EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
         if (removed != empty) {
            CoroutineKey interceptorKey = CoroutineKey.INSTANCE;
            // Without a CoroutineKey element, the added element is simply combined with what
            // remains.
            CoroutineElement interceptor = (CoroutineElement)removed.get(interceptorKey);
            if (interceptor == null) {
               result = new CombinedContext(added, removed);
            } else {
               // keep the interceptor outermost so it is found first
               CoroutineContext left = removed.minusKey(interceptorKey);
               // If the CoroutineKey element was all that remained, the result is that element
               // combined with the added one.
               if (left == empty) {
                  result = new CombinedContext(interceptor, result);
               } else {
                  result = new CombinedContext(interceptor, new CombinedContext(added, left));
               }
            }
         }

         return result;
      }
   }
}
