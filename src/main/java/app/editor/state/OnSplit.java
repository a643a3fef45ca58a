package app.editor.state;

/**
 * The option bar's Split: the selected clip split at the playhead (app.animation.SwitchLambda case
 * 27, which the view model registers for it). Not in the first commit under its own name (that
 * case casts its argument to OnEnterPagesMode, a stateless event of the same shape, which the
 * pages view's handler takes); written with the one member such an event has.
 */
public final class OnSplit implements EditorAction {
    public static final OnSplit INSTANCE = new OnSplit();

    private OnSplit() {
    }
}
