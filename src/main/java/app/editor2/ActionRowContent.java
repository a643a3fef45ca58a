package app.editor2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The centre of the postcard's top bar (PanelLambda kind 0 runs it inside the content colour it
 * provides): undo, enabled by selected, and redo, by expanded, left out while readOnly (the preview
 * mode) is on; then the preview toggle. They send the events of the other editors' bars
 * (TopAppBarSlot variant 0) to onAction. The first commit calls this class but does not hold it;
 * written from its caller (PostcardBarBridges.ActionRow is its body).
 */
public final class ActionRowContent extends Lambda implements Function2 {
    public final int flags;
    public final Function1 onAction;
    public final boolean readOnly;
    public final boolean selected;
    public final boolean expanded;

    public ActionRowContent(int flags, Function1 onAction, boolean readOnly, boolean selected, boolean expanded) {
        super(2);
        this.flags = flags;
        this.onAction = onAction;
        this.readOnly = readOnly;
        this.selected = selected;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PostcardBarBridges.ActionRow(this.onAction, this.readOnly, this.selected, this.expanded, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
