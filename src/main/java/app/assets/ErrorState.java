/*
 * Keeps an error message and optional cause and turns them into one text.
 */
package app.assets;

import kotlin.jvm.internal.Intrinsics;

import ly.img.engine.internal.android.JniError;

public final class ErrorState {
	public String message = null;
	public Exception cause = null;

	public static JniError.EngineError fail(
			final ErrorState errorState, final ErrorState errorReason, final String message) {
		Intrinsics.checkNotNullParameter(message, "message");
		// Writes into errorReason, clearing any earlier cause, and returns a new EngineError with
		// the same message.
		errorReason.message = message;
		errorReason.cause = null;
		return new JniError.EngineError(message, null);
	}

	/**
	 * With a cause, gives "message: cause text", using cause.toString() when the cause has no
	 * message, such as "load: java.io.IOException"; without one, the bare message, which may be
	 * null.
	 */
	public final String describe() {
		final Throwable cause = this.cause;
		String string;
		if (cause == null) {
			string = null;
		}
		else {
			final StringBuilder sb = new StringBuilder();
			sb.append((Object) message);
			sb.append(": ");
			String s;
			if ((s = cause.getMessage()) == null) {
				s = cause.toString();
			}
			sb.append(s);
			string = sb.toString();
		}
		if (string == null) {
			string = this.message;
		}
		return string;
	}
}
