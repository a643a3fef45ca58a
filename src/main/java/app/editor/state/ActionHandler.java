package app.editor.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Editor actions without state, chosen by kind. Not in the first commit; written from its caller
 * (EditorEventHandler case 4 closes the open sheet with DEFAULT: the view model's updateSheet
 * replaces the sheet with what it returns), with only that instance. The whole class's other
 * instances (STARTED, PAUSED, kinds 6 and 7 for Progress and Pending) come with their events.
 */
public final class ActionHandler extends Lambda implements Function1 {
    /** Replaces any open sheet with none. */
    public static final ActionHandler DEFAULT = new ActionHandler(1, 0);

    public final int kind;

    public ActionHandler(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object current) {
        if (kind != 0) {
            throw new IllegalStateException("ActionHandler kind " + kind + " is not written.");
        }
        return null;
    }
}
