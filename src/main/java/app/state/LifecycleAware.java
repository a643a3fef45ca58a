/*
 * Marker interface that adds no members beyond DelegatableNode.
 */
package app.state;

public interface LifecycleAware extends androidx.compose.ui.node.DelegatableNode {}
