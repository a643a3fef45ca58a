/*
 * Abstract ComposeElement base that declares no members of its own.
 */
package compose;

public abstract class ComposeBase implements ComposeElement {}
