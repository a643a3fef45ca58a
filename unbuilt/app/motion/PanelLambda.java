/*
 * Keeps every argument of one PanelHost.render call and replays that call when invoked with a
 * composer and an int. The first argument is cast to Composer and the second is read as a Number.
 * All fields are final and set once in the constructor, so each replay passes the same captured
 * values and only the composer can differ. The call always returns Unit.
 */
package app.motion;

import kotlin.Unit;

import internals.Lambda;
import functions.Function2;
import functions.ContentLambda3;
import functions.ComposableFunction1;
import runtime.Composer;
import runtime.ComposerKt;
import app.compose.DrawEvent;
import ui.Modifier;

/**
 * Restart lambda that calls PanelHost.render again with every captured argument. It has no skip
 * check, so each invocation re-renders.
 */
public final class PanelLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Function2 header;
    public final ContentLambda3 body;
    public final Function2 footer;
    public final Function2 actions;
    public final Function2 trailing;
    public final Function2 leading;
    public final Function2 overlay;
    public final boolean expanded;
    /**
     * Passed on as it stands; nothing here checks its range.
     */
    public final float fraction;
    public final ComposableFunction1 onValueChange;
    public final Function2 label;
    public final Function2 supporting;
    public final DrawEvent colors;
    public final int flags;
    public final int changed;

    public PanelLambda(
        Modifier modifier, Function2 header, ContentLambda3 body, Function2 footer,
        Function2 actions, Function2 trailing, Function2 leading, Function2 overlay,
        boolean expanded, float fraction, ComposableFunction1 onValueChange, Function2 label, Function2 supporting, DrawEvent colors, int flags, int changed
    ) {
        // Arity 2 matches the composer and int that invoke takes.
        super(2);
        this.modifier = modifier;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.trailing = trailing;
        this.leading = leading;
        this.overlay = overlay;
        this.expanded = expanded;
        this.fraction = fraction;
        this.onValueChange = onValueChange;
        this.label = label;
        this.supporting = supporting;
        this.colors = colors;
        // Stored without bit 0 forced; invoke sets it on each call, so flags 6 goes out as 7
        // before updateChangedFlags.
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before anything
        // renders.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. flags gets its low bit set before updateChangedFlags;
        // changed goes through updateChangedFlags without it.
        PanelHost.render(modifier, header, body, footer, actions, trailing, leading, overlay, expanded, fraction, onValueChange, label, supporting, colors, composer, ComposerKt.updateChangedFlags(flags | 1), ComposerKt.updateChangedFlags(changed));
        // Unit is returned after render finishes, whatever it composed.
        return Unit.INSTANCE;
    }
}
