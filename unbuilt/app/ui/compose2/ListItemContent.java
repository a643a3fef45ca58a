/*
 * Composable item body whose behaviour is fixed by the constructor's kind. Kind 0 draws one
 * selectable colour swatch of a grid, and kind 1 is an AnimatedContent body showing an editable
 * text field while its Boolean is true and a read-only row otherwise. Kind 2 draws one labelled,
 * selectable entry from a list of Pairs. The items and selection fields change type with kind, so
 * each branch's casts need the matching constructor.
 */
package app.ui.compose2;

import app.motion.ListRow;

import app.editor.flow.ScenePickerLambda;

import app.editor.util.EditorHelpersKt;

import app.compose.ModifierFactory;

import app.core.EditableText;

import app.ui.buttons.ClearFocusCoroutine;
import app.ui.buttons.EventHandler;
import app.ui.buttons.FieldSlot;
import app.ui.buttons.LabelText;
import app.ui.buttons.PointerCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import n0.Composer;
import n0.ComposerEmpty;
import n0.ComposerKt;
import n0.EmptyComposerSlot;
import n0.MutableState;
import n0.State;

public final class ListItemContent extends k6.Lambda implements j6.ComposableFunction4 {
    public final int kind;
    public final j6.ComposableFunction1 onSelect;
    /**
     * A list of D0.ColorValue for kind 0, the onFocus Function0 for kind 1, a list of Pairs for
     * kind 2.
     */
    public final Object items;
    /**
     * A MutableState holding a D0.ColorValue for kind 0, the d8.EditableItem for kind 1, a
     * d7.SelectionState for kind 2.
     */
    public final Object selection;

    /**
     * Kind 1 constructor: onFocus is stored in items and the edited item in selection.
     */
    public ListItemContent(final j6.Function0 onFocus, final int variant, final d8.EditableItem item, final j6.ComposableFunction1 onSelect) {
        super(4);
        this.kind = 1;
        this.items = onFocus;
        this.selection = item;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(final Object $this$items, final Object it, final Object $composer2, final Object $changed) {
        switch (this.kind) {
            case 0 -> {
                d0.ListItemScope $this$items2 = (d0.ListItemScope) $this$items;
                int index = ((Number) it).intValue();
                Composer composer = (Composer) $composer2;
                int changed = ((Number) $changed).intValue();
                k6.Intrinsics.f($this$items2, "$this$items");
                int $dirty;
                // Bits 14 of changed cover the scope and bits 112 the index; a zero field is
                // filled from the composer's e or c answer as 4 or 2, or 32 or 16. With changed at
                // 128 and both answers false, $dirty is 146 and meets the skip test.
                if ((changed & 14) == 0) {
                    $dirty = changed | (composer.e($this$items2) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                if ((changed & 112) == 0) {
                    $dirty |= composer.c(index) ? 32 : 16;
                }
                // Skip when nothing relevant changed and the composer allows skipping.
                if (($dirty & 731) == 146 && composer.x()) {
                    composer.P();
                } else {
                    long color = ((D0.ColorValue) ((List) this.items).get(index)).a;
                    D0.ColorValue itemColor = new D0.ColorValue(color);
                    boolean selected = D0.ColorValue.c(((D0.ColorValue) ((MutableState) this.selection).getValue()).a, color);
                    D0.ColorValue keyColor = new D0.ColorValue(color);
                    composer.V(511388516);
                    j6.ComposableFunction1 callbackTarget = this.onSelect;
                    boolean callbackChanged = composer.e(callbackTarget) | composer.e(keyColor);
                    Object callback = composer.A();
                    // A new ClickLambda is built and handed to h0 when callbackChanged is true or
                    // A() returned the ComposerEmpty.a value; otherwise the object from A() is
                    // reused, so an unchanged swatch keeps the same callback.
                    if (callbackChanged || callback == ComposerEmpty.a) {
                        callback = new ClickLambda(callbackTarget, color, 0);
                        composer.h0(callback);
                    }
                    composer.q(false);
                    app.camera.ui3.CameraComponentsKt.ProgressIndicator(null, itemColor, selected, false, (j6.Function0) callback, 0.0F, 0.0F, composer, 0, 105);
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                w7.AnimatedScope scope = (w7.AnimatedScope) $this$items;
                // The Boolean from AnimatedContent picks the branch: true shows the text field,
                // false the read-only row.
                boolean editing = (Boolean) it;
                Composer composer = (Composer) $composer2;
                ((Number) $changed).intValue();
                k6.Intrinsics.f(scope, "$this$AnimatedContent");
                j6.ComposableFunction1 callbackTarget = this.onSelect;
                d8.EditableItem item = (d8.EditableItem) this.selection;
                if (editing) {
                    // The FocusHandle is created only when nothing was stored yet and is then
                    // reused, so the modifier and the clearing step below act on one handle.
                    Object remembered = E3.ChangeStringFormatter.e(-349507542, -492369756, composer);
                    EmptyComposerSlot empty = ComposerEmpty.a;
                    if (remembered == empty) {
                        remembered = new B0.FocusHandle();
                        composer.h0(remembered);
                    }
                    composer.q(false);
                    B0.FocusHandle focusHandle = (B0.FocusHandle) remembered;
                    composer.V(-492369756);
                    Object textState = composer.A();
                    // The text state is seeded once from item.c with both range ends at the text
                    // length, so for "Lamp" the range is (4,4); later passes read the stored state
                    // and ignore changes to item.c.
                    if (textState == empty) {
                        String text = item.c;
                        int length = text.length();
                        EditableText initialText = new EditableText(4, EditorHelpersKt.toTextRange(length, length), text);
                        textState = ComposerKt.F(initialText, EmptyComposerSlot.j0);
                        composer.h0(textState);
                    }
                    composer.q(false);
                    State fieldState = (MutableState) textState;
                    y0.ModifierCompanion modifierBase = y0.ModifierCompanion.X;
                    composer.V(1157296644);
                    j6.Function0 onFocus = (j6.Function0) this.items;
                    boolean focusChanged = composer.e(onFocus);
                    Object focusCallback = composer.A();
                    // The PointerCallback wrapping onFocus is rebuilt only when onFocus changes or
                    // nothing was stored, then attached to the base modifier with the focus
                    // handle, 8 of padding and ModifierFactory.g.
                    if (focusChanged || focusCallback == empty) {
                        focusCallback = new PointerCallback(onFocus, 0);
                        composer.h0(focusCallback);
                    }
                    composer.q(false);
                    y0.Modifier modifier = ModifierFactory.g(Y7.PaddingModifiers.applyUniformPadding(androidx.compose.ui.focus.a_2.b(androidx.compose.ui.focus.a_2.c(modifierBase, (j6.ComposableFunction1) focusCallback), focusHandle), 8));
                    // SwitchLambda and PanelLambda also receive fieldState, so they share the text
                    // state the field displays; the three remembered lambdas each use their own
                    // fixed key.
                    U8.LibraryUiUtils.AssetTextField((EditableText) fieldState.getValue(), new A7.SwitchLambda(callbackTarget, item, fieldState, 9), new EventHandler(item, callbackTarget), modifier, Y5.ComposableLambdas.rememberComposableLambda(composer, 728251721, new LabelText(item, 0)), Y5.ComposableLambdas.rememberComposableLambda(composer, -1477390646, new FieldSlot(1, item, callbackTarget)), Y5.ComposableLambdas.rememberComposableLambda(composer, 611934283, new P6.PanelLambda(item, callbackTarget, fieldState, 2)), null, false, 0, null, null, null, composer, 1794048, 0, 8064);
                    Unit unit = Unit.INSTANCE;
                    composer.V(1157296644);
                    boolean handleChanged = composer.e(focusHandle);
                    Object clearFocus = composer.A();
                    // ClearFocusCoroutine is rebuilt only when the focus handle changes, and is
                    // passed to ComposerKt.d with Unit as its key.
                    if (handleChanged || clearFocus == empty) {
                        clearFocus = new ClearFocusCoroutine(focusHandle, null);
                        composer.h0(clearFocus);
                    }
                    composer.q(false);
                    ComposerKt.d((j6.Function2) clearFocus, unit, composer);
                    // The V and q calls in each branch come in matching pairs; this final q(false)
                    // answers the first key given to E3.ChangeStringFormatter.e, as the else
                    // branch's q(false) answers V(-349505009).
                    composer.q(false);
                } else {
                    composer.V(-349505009);
                    ListRow.b(Y5.ComposableLambdas.rememberComposableLambda(composer, 1241409210, new LabelText(item, 1)), null, Y5.ComposableLambdas.rememberComposableLambda(composer, -1784960068, new FieldSlot(item, callbackTarget)), Y5.ComposableLambdas.rememberComposableLambda(composer, 110669285, new ScenePickerLambda(item, 4, callbackTarget)), null, null, composer, 3462, 114);
                    composer.q(false);
                }
                return Unit.INSTANCE;
            }
            default -> {
                c0.GridItemScope $this$items3 = (c0.GridItemScope) $this$items;
                int index = ((Number) it).intValue();
                Composer composer = (Composer) $composer2;
                int changed = ((Number) $changed).intValue();
                k6.Intrinsics.f($this$items3, "$this$items");
                int $dirty;
                if ((changed & 14) == 0) {
                    $dirty = changed | (composer.e($this$items3) ? 4 : 2);
                } else {
                    $dirty = changed;
                }
                if ((changed & 112) == 0) {
                    $dirty |= composer.c(index) ? 32 : 16;
                }
                if (($dirty & 731) == 146 && composer.x()) {
                    composer.P();
                } else {
                    Pair entry = (Pair) ((List) this.items).get(index);
                    Integer selectedId = ((d7.SelectionState) this.selection).b;
                    int entryId = ((Number) entry.getSecond()).intValue();
                    // An entry is selected only when the selection's b is non-null and equals the
                    // Pair's second value: with b at 7 the entry (x, 7) is selected, and with b
                    // null none is.
                    boolean isSelected = selectedId != null && selectedId == entryId;
                    String label = app.ui.common.StringResources.G(((Number) entry.getSecond()).intValue(), composer);
                    composer.V(511388516);
                    j6.ComposableFunction1 callbackTarget = this.onSelect;
                    boolean callbackChanged = composer.e(callbackTarget) | composer.e(entry);
                    Object callback = composer.A();
                    // The DispatchLambda carrying onSelect, 25 and the whole entry is rebuilt only
                    // when onSelect or the entry changes, or nothing was stored yet.
                    if (callbackChanged || callback == ComposerEmpty.a) {
                        callback = new B0.DispatchLambda(callbackTarget, 25, entry);
                        composer.h0(callback);
                    }
                    composer.q(false);
                    a5.SizeFactory.d(isSelected, label, null, null, (j6.Function0) callback, composer, 0, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 0 constructor: the swatch colours go to items and the selected-colour state to
     * selection.
     */
    public ListItemContent(final ArrayList colors, final j6.ComposableFunction1 onSelect, final MutableState selectedColor) {
        super(4);
        this.kind = 0;
        this.items = colors;
        this.onSelect = onSelect;
        this.selection = selectedColor;
    }

    /**
     * Kind 2 constructor: the Pair entries go to items and the SelectionState to selection.
     */
    public ListItemContent(final List entries, final d7.SelectionState selectionState, final j6.ComposableFunction1 onSelect, final int variant) {
        super(4);
        this.kind = 2;
        this.items = entries;
        this.selection = selectionState;
        this.onSelect = onSelect;
    }
}
