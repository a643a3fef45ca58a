/*
 * Zero-argument callback that, when invoked, writes one fixed value into the MutableState it was
 * built with, and the int passed at construction chooses which value. Most choices store
 * Boolean.TRUE or Boolean.FALSE, some store a tab, panel or screen constant or a singleton
 * instance, and one flips the current Boolean. Every branch returns Unit.INSTANCE, so one class
 * serves many show, hide and reset actions that have this shape.
 */
package app.camera.ui;

import app.effects.EffectKind;

import ui.fillstroke.FillStrokeTab;

import app.ui.fonts.PanelState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * One instance pairs one state with one choice, and the state is held by reference. The write
 * therefore lands in the same state object that the caller shares with its readers.
 */
public final /* synthetic */ class StateSetLambda extends Lambda implements Function0 {
    public final /* synthetic */ int $arity;
    /**
     * This is a raw MutableState despite its name: cases 11 to 17, 21 and 24 put non-Boolean
     * values in it, so its readers must expect the type that their case writes.
     */
    public final /* synthetic */ MutableState $isVisible$delegate;

    public /* synthetic */ StateSetLambda(MutableState mutableState, int i) {
        super(0);
        this.$arity = i;
        this.$isVisible$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several numbers write the same value: 0, 2, 4 and 7 all store TRUE, and 13, 16 and 17
        // all store PanelState.Main. The choice is fixed for the life of the object.
        switch (this.$arity) {
            case 0:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            // From here the values are not Booleans: case 11 stores the EffectKind singleton and
            // case 12 resets a fill and stroke tab to Main.
            case 11:
                this.$isVisible$delegate.setValue(EffectKind.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                this.$isVisible$delegate.setValue(FillStrokeTab.Main);
                return Unit.INSTANCE;
            case 13:
                this.$isVisible$delegate.setValue(PanelState.Main);
                return Unit.INSTANCE;
            case 14:
                this.$isVisible$delegate.setValue(PanelState.SelectFont);
                return Unit.INSTANCE;
            case 15:
                this.$isVisible$delegate.setValue(PanelState.SelectFontWeight);
                return Unit.INSTANCE;
            case 16:
                this.$isVisible$delegate.setValue(PanelState.Main);
                return Unit.INSTANCE;
            case 17:
                this.$isVisible$delegate.setValue(PanelState.Main);
                return Unit.INSTANCE;
            case 18:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 19:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 20:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 21:
                this.$isVisible$delegate.setValue(ScreenMode.Main);
                return Unit.INSTANCE;
            case 22:
                this.$isVisible$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.$isVisible$delegate.setValue(ActionKind.INSTANCE);
                return Unit.INSTANCE;
            // Case 25 toggles instead of setting: it reads the current value and stores its
            // negation, so TRUE becomes FALSE and back again. The state must already hold a
            // Boolean, because the cast fails on any other type and unboxing fails on null.
            case 25:
                this.$isVisible$delegate.setValue(Boolean.valueOf(!((Boolean) this.$isVisible$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Every number outside 0 to 25, negatives included, falls here and stores FALSE rather
            // than throwing.
            default:
                this.$isVisible$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
