package app.state;

/**
 * Adds no members of its own.
 */
public interface LifecycleAware extends S0.l_2 {}
