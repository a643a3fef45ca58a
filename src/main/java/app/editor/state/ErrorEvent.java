/*
 * EditorEvent wrapping a non-null Throwable; equality and hash defer to the throwable's own equals
 * and hashCode.
 */
package app.editor.state;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEvent implements EditorEvent {

    public final Throwable throwable;


    public ErrorEvent(Throwable throwable) {
        super();
        // Fails at construction on null, so hashCode and toString can dereference throwable
        // without their own checks.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        this.throwable = throwable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ErrorEvent)) {
            return false;
        } else {
            ErrorEvent errorevent = (ErrorEvent) o;
            // Unless the throwable's class overrides equals, two events match only when they hold
            // the very same throwable instance.
            if (!Intrinsics.areEqual(this.throwable, errorevent.throwable)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public String toString() {
        // The text uses the label OnError and the throwable's own toString.
        return "OnError(throwable=" + this.throwable + ")";
    }
}
