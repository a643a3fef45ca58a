/*
 * Node interface with one callback that receives an ActiveState.
 */
package app.state;

public interface ChangeListener extends androidx.compose.ui.node.DelegatableNode {
    void onStateChanged(ActiveState state);
}
