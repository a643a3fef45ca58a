/*
 * Keyed collection of context elements supporting lookup, folding, key removal and combination.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {
   ContextElement get(ContextKey key);

   Object fold(Object initial, Function2 operation);

   CoroutineContext minusKey(ContextKey key);

   CoroutineContext plus(CoroutineContext context);
}
