/*
 * A two-argument function that takes a composer and a changed-flags value and, according to its
 * kind, calls one of many composable rendering functions with the stored state and content
 * objects, so a piece of UI can be composed again from the same inputs. State and content are held
 * as Object and cast to the type each kind expects, so a kind paired with the wrong objects fails
 * with ClassCastException when invoked. Most kinds ignore the incoming changed value and pass on
 * the stored flags with bit 0 set. Kind 3 and the default read the changed value to decide whether
 * to skip.
 */
package app.ui.fonts;

import java.util.Arrays;

import kotlin.Unit;

import androidx.compose.material3.q0_2;

import app.editor.ComposeContent;
import app.editor.util.Constraints;
import app.editor.ui2.ComposeUiUtils;
import app.editor.ui2.EditorComponents;
import app.editor.ui2.EditorComposeUtils;
import app.editor.ui2.EditorUiKt;
import app.startup.IconActionFactory;
import app.timeline.EngineTrackEditor;
import app.ui.compose.Modifier;
import audio.volume.VolumeUiState;
import controls.ButtonState;
import controls.ButtonStateHolder;
import properties.PanelState;
import holders.StateHolder;
import editor.ui.EditorUi;
import uistate.UiStateSource;
import app.state2.StateSource;
import rendering.RenderHelpers;
import layers.LayerList;
import functions.ComposableFunction1;
import functions.ContentLambda3;
import functions.Function0;
import functions.Function2;
import textui.FlowKt;
import lambdas.Intrinsics;
import lambdas.Lambda;
import views.ViewContent;
import composables.RecomposableLambda;
import composition.Composer;
import composition.ComposerEmpty;
import composition.ComposerKt;
import composition.ProvidedValue;
import composition.State;
import panels.ListPanelState;
import text.TextValue;
import fontpicker.FontPickerState;
import catalog.CatalogItem;
import catalog.CatalogList;
import catalog.CatalogSource;
import layout.ConstraintsValue;

public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 18 have their own cases, and 19 or any other value
     * reaches the default, which builds a clickable icon from state and content.
     */
    public final int kind;
    public final Object content;
    /**
     * Changed-flags captured at construction. Most branches pass these on with bit 0 set instead
     * of using the value handed to invoke.
     */
    public final int flags;
    public final Object state;

    public ComposableLambda(Object state, Object content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes kind to 19, which has no case of its own, so these instances run the default branch.
     * That branch reads the Modifier back from state and the callback from content.
     */
    public ComposableLambda(ComposableFunction1 content, int flags, Modifier state) {
        super(2);
        this.kind = 19;
        this.content = content;
        this.flags = flags;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedValue) {
        Composer composer = (Composer) composerRaw;
        switch (kind) {
            case 0:
                ((Number) changedValue).intValue();
                // ORing 0x1 sets bit 0 before updateChangedFlags normalises the flags; for flags 6
                // the input becomes 7.
                int changed = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorUi.renderTextPanel((TextPanelState) state, (ComposableFunction1) content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                ((Number) changedValue).intValue();
                int changed2 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorUiKt.renderNonEmpty((ButtonStateHolder) state, (ButtonState) content, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                ((Number) changedValue).intValue();
                int changed3 = ComposerKt.updateChangedFlags(flags | 0x1);
                app.editor.util2.EditorUiKt.drawPropertiesPanel((PanelState) state, (ComposableFunction1) content, composer, changed3);
                return Unit.INSTANCE;
            case 3:
                // skip when nothing changed and the composer allows skipping
                if ((((Number) changedValue).intValue() & 0xb) != 2 || !composer.getSkipping()) {
                    // Reached only when the masked changed value is not 2 or the composer is not
                    // skipping. For changed 2 or 6 the mask gives 2, so with skipping on the
                    // branch jumps to the group end; changed 0 gives 0 and always runs.
                    ConstraintsValue constraints = Constraints.rememberConstraints(composer);
                    StateHolder holder = (StateHolder) state;
                    // The freshly remembered constraints are stored in the holder's state before
                    // content runs, so content reads the current value.
                    holder.state.setValue(constraints);
                    // The shift moves bits 1 to 3 of flags into bits 4 to 6, the 0x70 mask keeps
                    // only those, and 0x8 is then set. For example, flags 6 gives 48 | 8 = 56.
                    int v = flags;
                    ((ContentLambda3) content).invoke(holder, composer, (v << 3 & 0x70) | 0x8);
                } else {
                    // When skipped, the holder's stored constraints are left as they were.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ((Number) changedValue).intValue();
                int changed4 = ComposerKt.updateChangedFlags(flags | 0x1);
                adjustment.ComposeComponents.TimelineScreen((EngineTrackEditor) state, (ComposableFunction1) content, composer, changed4);
                return Unit.INSTANCE;
            case 5:
                ((Number) changedValue).intValue();
                int changed5 = ComposerKt.updateChangedFlags(flags | 0x1);
                adjustment.ComposeComponents.UiStateContent((UiStateSource) state, (ComposableFunction1) content, composer, changed5);
                return Unit.INSTANCE;
            case 6:
                ((Number) changedValue).intValue();
                // Kinds 6 and 15 pass flags | 0x1 on directly, without updateChangedFlags.
                int changed6 = flags | 0x1;
                EditorComposeUtils.dispatchTransitionSideEffects((java.util.List) state, (java.util.Collection) content, composer, changed6);
                return Unit.INSTANCE;
            case 7:
                ((Number) changedValue).intValue();
                int changed7 = ComposerKt.updateChangedFlags(flags | 0x1);
                adjustment.ComposeComponents.ContentWithTitle((VolumeUiState) state, (ComposableFunction1) content, composer, changed7);
                return Unit.INSTANCE;
            case 8:
                ((Number) changedValue).intValue();
                int changed8 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorComponents.renderStateSource((StateSource) state, (Function2) content, composer, changed8);
                return Unit.INSTANCE;
            case 9:
                ((Number) changedValue).intValue();
                int changed9 = ComposerKt.updateChangedFlags(flags | 0x1);
                RenderHelpers.renderLayers((LayerList) state, (Function2) content, composer, changed9);
                return Unit.INSTANCE;
            case 10:
                ((Number) changedValue).intValue();
                int changed10 = ComposerKt.updateChangedFlags(flags | 0x1);
                ComposeUiUtils.ObserveView((State) state, (ViewContent) content, composer, changed10);
                return Unit.INSTANCE;
            case 11:
                ((Number) changedValue).intValue();
                ProvidedValue[] values = (ProvidedValue[]) state;
                // Arrays.copyOf gives provideValues a new array of the same length, so the stored
                // state array is not the one handed on.
                ProvidedValue[] copied = Arrays.copyOf(values, values.length);
                int changed11 = ComposerKt.updateChangedFlags(flags | 0x1);
                ComposerKt.provideValues(copied, (Function2) content, composer, changed11);
                return Unit.INSTANCE;
            case 12:
                ((Number) changedValue).intValue();
                int changed12 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorUiKt.listPanel((ListPanelState) state, (ComposableFunction1) content, composer, changed12);
                return Unit.INSTANCE;
            case 13:
                ((Number) changedValue).intValue();
                int changed13 = ComposerKt.updateChangedFlags(flags | 0x1);
                FlowKt.renderText((TextValue) state, (ComposableFunction1) content, composer, changed13);
                return Unit.INSTANCE;
            case 14:
                ((Number) changedValue).intValue();
                int changed14 = ComposerKt.updateChangedFlags(flags | 0x1);
                Constraints.renderFontPicker((FontPickerState) state, (ComposableFunction1) content, composer, changed14);
                return Unit.INSTANCE;
            case 15:
                ((Number) changedValue).intValue();
                // Kind 15 checks the composer argument, named nc, before invoking the stored
                // RecomposableLambda with content as its first argument.
                Intrinsics.checkNotNullParameter(composer, "nc");
                int changed15 = flags | 0x1;
                ((RecomposableLambda) state).invoke(content, composer, changed15);
                return Unit.INSTANCE;
            case 16:
                ((Number) changedValue).intValue();
                int changed16 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorComponents.renderCatalogItem((CatalogItem) state, (Function2) content, composer, changed16);
                return Unit.INSTANCE;
            case 17:
                ((Number) changedValue).intValue();
                int changed17 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorComponents.renderCatalogList((CatalogList) state, (ComposableFunction1) content, composer, changed17);
                return Unit.INSTANCE;
            case 18:
                ((Number) changedValue).intValue();
                int changed18 = ComposerKt.updateChangedFlags(flags | 0x1);
                EditorComponents.renderCatalogSource((CatalogSource) state, (ComposableFunction1) content, composer, changed18);
                return Unit.INSTANCE;
            default:
                int v12 = ((Number) changedValue).intValue();
                // Uses the same skip test as kind 3: a masked value other than 2, or a composer
                // that is not skipping, means the icon is composed.
                if ((v12 & 0xb) != 2 || !composer.getSkipping()) {
                    // the click handler is remembered and recreated only when the callback changes
                    composer.startGroup(1157296644);
                    ComposableFunction1 callback = (ComposableFunction1) content;
                    boolean e = composer.changed(callback);
                    // On first composition the slot holds the ComposerEmpty sentinel, so the
                    // handler is built then even though the callback is not reported as changed.
                    Object memo = composer.nextSlot();
                    if (e || memo == ComposerEmpty.INSTANCE) {
                        // The handler wraps the callback with the fixed kind 12.
                        memo = new IconActionFactory(12, callback);
                        composer.updateSlot(memo);
                    }
                    // Closes the group opened by startGroup; the two calls must stay paired around
                    // the slot read and write.
                    composer.endGroup(false);
                    // The remembered handler becomes the click action, and the icon content is
                    // built from the stored flags and the Modifier in state.
                    q0_2.j((Function0) memo, null, false, null, null,
                        app.editor.util2.EditorUiKt.rememberComposableLambda(composer, 2098466778, new ComposeContent(flags, 6, (Modifier) state)),
                        composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
