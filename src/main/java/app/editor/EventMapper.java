package app.editor;

import app.editor.state.OnChangeHorizontalAlignment;
import app.editor.state.OnChangeLetterCasing;
import app.editor.state.OnChangeVerticalAlignment;
import app.editor.state.OnDisableStroke;
import app.editor.state.OnToggleBold;
import app.editor.state.OnToggleItalic;
import app.editor.state.OnTogglePreviewMode;
import app.ui.fonts.Alignment;
import app.ui.fonts.FontAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ly.img.engine.TextCase;

/**
 * A callback that maps its value to an editor event and sends it to onEvent; kind picks the event.
 * Kind 0 is the top bar's preview toggle (TopAppBarSlot variant 0): the new checked state becomes
 * OnTogglePreviewMode, as ValueLambda case 9 sends it for the whole's other bar. Kinds 18 and 19 are
 * the font card's bold and italic toggles (compose/MenuLambda kind 1): OnToggleBold, OnToggleItalic,
 * whatever the new checked state (the engine toggles the text's font). Kinds 20, 23 and 24
 * are the text sheet's toggles (FontPickerCardContent): the casing becomes OnChangeLetterCasing, the
 * horizontal alignment OnChangeHorizontalAlignment, the vertical one OnChangeVerticalAlignment. Kind
 * 27 is the stroke card's toggle (MenuLambda case 4, which calls it with no value): the palette's
 * "none" turns the stroke off (OnDisableStroke; a colour turns it on). The first commit calls this
 * class but does not hold it; written from its callers, with only the kinds the build calls.
 */
public final class EventMapper extends Lambda implements Function1, Function0 {
    public final int kind;
    public final Function1 onEvent;

    public EventMapper(int kind, Function1 onEvent) {
        super(1);
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 18:
                this.onEvent.invoke(OnToggleBold.INSTANCE);
                break;
            case 19:
                this.onEvent.invoke(OnToggleItalic.INSTANCE);
                break;
            case 20:
                this.onEvent.invoke(new OnChangeLetterCasing((TextCase) value));
                break;
            case 23:
                this.onEvent.invoke(new OnChangeHorizontalAlignment((Alignment) value));
                break;
            case 24:
                this.onEvent.invoke(new OnChangeVerticalAlignment((FontAlignment) value));
                break;
            default:
                this.onEvent.invoke(new OnTogglePreviewMode(((Boolean) value).booleanValue()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(OnDisableStroke.INSTANCE);
        return Unit.INSTANCE;
    }
}
