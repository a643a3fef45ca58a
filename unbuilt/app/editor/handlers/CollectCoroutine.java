/*
 * A continuation that stores the resumed value in result, sets the top bit of suspendFlags and
 * calls owner.collectFlow again with itself and two nulls, returning whatever that call returns.
 */
package app.editor.handlers;

import coroutines.Continuation;
import coroutines.jvm.ContinuationImpl;

// Coroutine for ComposableOwner.collectFlow();
public final class CollectCoroutine extends ContinuationImpl {
	public Object result;
	public int suspendFlags;

	public final ComposableOwner owner;

	public CollectCoroutine(ComposableOwner owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}


	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		suspendFlags |= Integer.MIN_VALUE;
		return owner.collectFlow(this, null, null);
	}
}
