/*
 * Suspending handler that takes a holder, a two-argument function and a continuation.
 */
package app.ui.transition;

import Z5.Continuation;
import j6.Function2;

public interface GestureHandler {
    Object handleGesture(Y.w0_2 dispatcherHolder, Function2 function2, Continuation continuation);
}
