/*
 * An exit outcome holding an optional throwable, with value semantics: two instances are equal
 * when their throwables are equal, and null is allowed.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class ExitWithThrowable implements ExitState {
    public final Throwable throwable;

    public ExitWithThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExitWithThrowable)) {
            return false;
        }
        final ExitWithThrowable exitWithThrowable = (ExitWithThrowable) o;
        // Intrinsics.areEqual accepts null on either side, so two exits with null throwables are
        // equal.
        return Intrinsics.areEqual(this.throwable, exitWithThrowable.throwable);
    }

    @Override
    public final int hashCode() {
        final Throwable throwable = this.throwable;
        // Null maps to 0, which keeps the hash consistent with equals for null throwables.
        return (throwable == null) ? 0 : throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "Exit(throwable=" + throwable + ')';
    }
}
