package app.startup;

import app.editor.handlers.StartExportAction;
import app.editor.state.OnClearSelection;
import app.editor.state.OnCloseMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A top-bar button's click: it sends one fixed editor event to onEvent; kind picks the event. The
 * photo editor's bar (TopAppBarSlot variant 1) uses kind 0, redo, and kind 1, export; the video
 * editor's (the default layout) kinds 13 to 15: undo, redo and export. Undo and redo are the view
 * model's OnClearSelection and OnCloseMenu, as ActionLambda's and ConstantEmitter's top-bar kinds
 * send them; export is StartExportAction, which the editor's host runs. The first commit calls this
 * class but does not hold it; written from its callers, with only the kinds they use.
 */
public final class IconActionFactory extends Lambda implements Function0 {
    public final int kind;
    public final Function1 onEvent;

    public IconActionFactory(int kind, Function1 onEvent) {
        super(0);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.onEvent.invoke(OnClearSelection.INSTANCE);
                break;
            case 0:
            case 14:
                this.onEvent.invoke(OnCloseMenu.INSTANCE);
                break;
            default:
                this.onEvent.invoke(StartExportAction.instance);
                break;
        }
        return Unit.INSTANCE;
    }
}
