/*
 * Context element interface that adds only a DEFAULT_FLAGS constant of 0.
 */
package coroutines;

public interface CoroutineElement extends ContextElement {
   int DEFAULT_FLAGS = 0;
}
