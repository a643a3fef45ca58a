/*
 * Abstract contract for an editor piece that exposes content, enter and exit lambdas and a
 * transition StateSource, and renders itself through animate inside an AnimatedVisibilityScope.
 */
package app.editor.flow;

import app.state2.StateSource;

public abstract class EditorComponent {
    public abstract void animate(StateSource stateSource, androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope, androidx.compose.runtime.Composer composer);
    public abstract kotlin.jvm.functions.Function3 content();
    public abstract kotlin.jvm.functions.Function3 enterContent();
    public abstract kotlin.jvm.functions.Function3 exitContent();
    public abstract StateSource transitionState();
}
