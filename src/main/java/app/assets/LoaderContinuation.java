/*
 * Holds the saved locals, the suspension result and the resume point of validateLicense while it
 * is suspended.
 */
package app.assets;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of {@link LicenseValidator#validateLicense}.
 */
public final class LoaderContinuation extends ContinuationImpl {
	public Object loader;
	public Object id;
	public Object licence;
	public Object callback;
	public Object messenger;
	public Object result;
	public int label;
	public final LicenseValidator owner;

	public LoaderContinuation(LicenseValidator owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		// Re-enters validateLicense with null arguments and this object, which carries the stored
		// fields and result.
		return this.owner.validateLicense(null, null, null, null, this);
	}
}
