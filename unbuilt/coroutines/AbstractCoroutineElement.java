/*
 * Base for a context element tied to one key. getKey returns that key, and fold applies the
 * operation once to the initial value and this element. get, minusKey and plus defer to Y7.g_2.
 */
package coroutines;

import kotlin.jvm.functions.Function2;

public abstract class AbstractCoroutineElement implements ContextElement {
   public final ContextKey key;

   public AbstractCoroutineElement(ContextKey key) {
      this.key = key;
   }

   @Override
   public ContextElement get(ContextKey key) {
      return Y7.g_2.w(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public CoroutineContext minusKey(ContextKey key) {
      return Y7.g_2.z(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return Y7.g_2.D(this, context);
   }
}
