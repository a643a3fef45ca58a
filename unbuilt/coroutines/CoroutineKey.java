/*
 * Singleton key that CoroutineFolder uses to find the element it keeps outermost.
 */
package coroutines;

public final class CoroutineKey implements ContextKey {
   public static final CoroutineKey INSTANCE = new CoroutineKey();
}
