package app.editor.flow;

import app.state2.StateSource;

/**
 * Every member is abstract; subclasses must supply all five.
 */
public abstract class EditorComponent {
    public abstract void animate(StateSource stateSource, W.i_2 animatedVisibilityScope, n0.r_2 composer);
    public abstract j6.f content();
    public abstract j6.f enterContent();
    public abstract j6.f exitContent();
    public abstract StateSource transitionState();
}
