package app.startup;

import app.editor.handlers.StartExportAction;
import app.editor.state.OnCloseClick;
import app.editor.state.OnClearSelection;
import app.editor.state.OnCloseMenu;
import app.editor2.SourceHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A top-bar button's click: it sends one fixed editor event to onEvent; kind picks the event. The
 * photo editor's bar (TopAppBarSlot variant 1) uses kind 0, redo, and kind 1, export; the video
 * editor's (the default layout) kinds 13 to 15: undo, redo and export. Undo and redo are the view
 * model's OnClearSelection and OnCloseMenu, as ActionLambda's and ConstantEmitter's top-bar kinds
 * send them; export is StartExportAction, which the editor's host runs. The postcard's bar
 * (app/editor2/PanelLambda kind 0) uses kind 2, its close button (OnCloseClick, as the other bars'
 * navigation icon), kinds 3 and 7, its steps back to Design and on to Write (the mode they go to,
 * SourceHolder, which the editor's host keeps), and kind 6, export. The first commit calls this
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
            case 2:
                this.onEvent.invoke(OnCloseClick.INSTANCE);
                break;
            case 3:
                this.onEvent.invoke(SourceHolder.Design);
                break;
            case 7:
                this.onEvent.invoke(SourceHolder.Write);
                break;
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
