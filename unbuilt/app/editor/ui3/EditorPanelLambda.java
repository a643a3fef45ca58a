/*
 * Renders the editor's bottom dock inside the receiver's scope, using one of three variants chosen
 * at construction. Each variant checks the composer's skip flags and then reads the current value
 * of stateHolder. When the dock is visible and the presenter holds content, it emits a layout node
 * at the bottom-start of the receiver, invokes that content with callback and renders the returned
 * EditorComponent inside the node. Variants 0 and 1 read the state as EditorUiViewState, and 1
 * also hides the dock in preview mode; any other variant reads it as EditorStateHolder and uses
 * its viewState.
 */
package app.editor.ui3;

import app.editor.flow.EditorComponent;

import measure.MeasurePolicy;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import app.compose.BoxLayoutKt;
import app.compose.DrawEvent;
import app.compose.DrawScopeBase;

import app.editor.viewmodel.EditorPresenter;

import app.state2.StateSource;

import app.ui.SizeSpec;

import unit.Density;
import unit.LayoutDirection;

import jvmruntime.Intrinsics;
import jvmruntime.Lambda;

import functions.Function3;
import functions.Function4;

import kotlin.Unit;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerSupport;
import runtime.MutableState;
import runtime.State;

import layoututil.LayoutHelpers;

import app.editor.state.EditorUiViewState;

import app.editor.viewstate.EditorStateHolder;

import modifier.Alignment;
import modifier.Modifier;
import modifier.ModifierCompanion;

import node.ComposeNodeFactory;
import node.ComposeNodeScope;
import node.ComposeNodeSetters;

import composable.ComposableLambda;

import format.ChangeStringFormatter;

public final class EditorPanelLambda extends Lambda implements Function4 {
    /**
     * Change-flag bits: (depth >> 6) & 14 takes bits 7 to 9 and passes them to the content as bits
     * 1 to 3.
     */
    public final int depth;
    /**
     * 0, 1 or any other value; selects which visibility test invoke applies.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument whenever the presenter's content is invoked.
     */
    public final StateSource callback;
    public final EditorPresenter presenter;
    /**
     * Stored as a read-only State even though a MutableState is given. Its value must be the type
     * the variant casts it to, or invoke throws ClassCastException.
     */
    public final State stateHolder;

    /**
     * super(4) matches the four arguments of invoke; i is stored as depth and i2 as variant.
     */
    public EditorPanelLambda(EditorPresenter editorPresenter, MutableState mutableState, StateSource stateSource, int i, int i2) {
        super(4);
        this.variant = i2;
        this.presenter = editorPresenter;
        this.stateHolder = mutableState;
        this.callback = stateSource;
        this.depth = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function3 contentLambda;
        switch (this.variant) {
            case 0:
                DrawScopeBase drawScopeBase = (DrawScopeBase) obj;
                DrawEvent drawEvent = (DrawEvent) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // A null receiver or a null second argument throws before anything is composed.
                Intrinsics.checkNotNullParameter(drawScopeBase, "$this$EditorUi");
                Intrinsics.checkNotNullParameter(drawEvent, "it");
                // Skipped only when the receiver is unchanged and the composer may skip.
                if ((((intValue & 14) != 0 ? intValue : intValue | (composer.changed(drawScopeBase) ? 4 : 2)) & 651) != 130 || !composer.getSkipping()) {
                    EditorPresenter editorPresenter = this.presenter;
                    // The content field is read only when the dock is visible, and a null content
                    // emits no node at all.
                    if (((EditorUiViewState) this.stateHolder.getValue()).isDockVisible && (contentLambda = editorPresenter.content) != null) {
                        // The node is placed at the bottom-start corner of the receiver.
                        Modifier align = drawScopeBase.align(ModifierCompanion.Default, Alignment.BottomStart);
                        composer.startReplaceableGroup(733328855);
                        // Children inside the node are centred.
                        MeasurePolicy rememberBoxMeasurePolicy = BoxLayoutKt.rememberBoxMeasurePolicy(Alignment.Center, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view configuration come from composition
                        // locals and are written onto the node below.
                        Density density = (Density) composer.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocalsKt.LocalViewConfiguration);
                        ComposeNodeScope.Companion.getClass();
                        ComposeNodeFactory companion = ComposeNodeSetters.constructor;
                        // Wraps the aligned modifier so that composeNode can apply it to the node.
                        ComposableLambda withModifierContent = LayoutHelpers.materializerOf(align);
                        // Without an Applier the branch ends with an exception and nothing is
                        // emitted.
                        if (composer.applier instanceof Applier) {
                            composer.validateNodeExpected();
                            // A new node is created on first insertion, and the existing one is
                            // reused on recomposition.
                            if (composer.inserting) {
                                composer.createNode(companion);
                            } else {
                                composer.useNode();
                            }
                            // Clears the composer's reusing flag before the node's properties are
                            // written.
                            composer.reusing = false;
                            // The measure policy, density and layout direction are set before
                            // composeNode applies the view configuration and the aligned modifier.
                            ComposerSupport.setValue(ComposeNodeSetters.setMeasurePolicy, rememberBoxMeasurePolicy, composer);
                            ComposerSupport.setValue(ComposeNodeSetters.setDensity, density, composer);
                            ComposerSupport.setValue(ComposeNodeSetters.setLayoutDirection, layoutDirection, composer);
                            ChangeStringFormatter.composeNode(0, withModifierContent, ChangeStringFormatter.updater(composer, viewConfiguration, ComposeNodeSetters.setViewConfiguration, composer), composer, 2058660585);
                            // The content receives callback, this composer and the shifted depth
                            // bits. Its result is cast to EditorComponent, so any other result
                            // type throws; the component is then rendered as the node's child.
                            SizeSpec.render((EditorComponent) contentLambda.invoke(this.callback, composer, Integer.valueOf((this.depth >> 6) & 14)), composer, 0);
                            // Four ends close the groups and the node opened above, innermost
                            // first, and end(true) marks the node. Their count and order must
                            // match the starts, or the composer's group stack goes out of step.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                            composer.end(false);
                        } else {
                            ComposerSupport.invalidApplier();
                            throw null;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                DrawScopeBase drawScopeBase2 = (DrawScopeBase) obj;
                DrawEvent drawEvent2 = (DrawEvent) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(drawScopeBase2, "$this$EditorUi");
                Intrinsics.checkNotNullParameter(drawEvent2, "it");
                // Worked case for the flag test: with incoming flags 128, no receiver bits are
                // set, and an unchanged receiver adds 2. That gives 130 & 651 = 130, so a composer
                // that may skip skips. With flags 0 the result is 2, which differs from 130, so
                // the body runs.
                if ((((intValue2 & 14) != 0 ? intValue2 : intValue2 | (composer2.changed(drawScopeBase2) ? 4 : 2)) & 651) != 130 || !composer2.getSkipping()) {
                    EditorPresenter editorPresenter2 = this.presenter;
                    // Unlike variant 0, the dock is also hidden while isInPreviewMode is set; the
                    // state value is read once for each flag.
                    if (((EditorUiViewState) this.stateHolder.getValue()).isDockVisible && !((EditorUiViewState) this.stateHolder.getValue()).isInPreviewMode && (contentLambda = editorPresenter2.content) != null) {
                        Modifier align2 = drawScopeBase2.align(ModifierCompanion.Default, Alignment.BottomStart);
                        composer2.startReplaceableGroup(733328855);
                        MeasurePolicy rememberBoxMeasurePolicy2 = BoxLayoutKt.rememberBoxMeasurePolicy(Alignment.Center, false, composer2);
                        composer2.startReplaceableGroup(-1323940314);
                        Density density2 = (Density) composer2.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection2 = (LayoutDirection) composer2.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration2 = (ViewConfiguration) composer2.consume(CompositionLocalsKt.LocalViewConfiguration);
                        ComposeNodeScope.Companion.getClass();
                        ComposeNodeFactory companion2 = ComposeNodeSetters.constructor;
                        ComposableLambda withModifierContent2 = LayoutHelpers.materializerOf(align2);
                        if (composer2.applier instanceof Applier) {
                            composer2.validateNodeExpected();
                            if (composer2.inserting) {
                                composer2.createNode(companion2);
                            } else {
                                composer2.useNode();
                            }
                            composer2.reusing = false;
                            ComposerSupport.setValue(ComposeNodeSetters.setMeasurePolicy, rememberBoxMeasurePolicy2, composer2);
                            ComposerSupport.setValue(ComposeNodeSetters.setDensity, density2, composer2);
                            ComposerSupport.setValue(ComposeNodeSetters.setLayoutDirection, layoutDirection2, composer2);
                            ChangeStringFormatter.composeNode(0, withModifierContent2, ChangeStringFormatter.updater(composer2, viewConfiguration2, ComposeNodeSetters.setViewConfiguration, composer2), composer2, 2058660585);
                            // Same content call and rendering as in variant 0; only the visibility
                            // test above differs.
                            SizeSpec.render((EditorComponent) contentLambda.invoke(this.callback, composer2, Integer.valueOf((this.depth >> 6) & 14)), composer2, 0);
                            composer2.end(false);
                            composer2.end(true);
                            composer2.end(false);
                            composer2.end(false);
                        } else {
                            ComposerSupport.invalidApplier();
                            throw null;
                        }
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                DrawScopeBase drawScopeBase3 = (DrawScopeBase) obj;
                DrawEvent drawEvent3 = (DrawEvent) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(drawScopeBase3, "$this$EditorUi");
                Intrinsics.checkNotNullParameter(drawEvent3, "it");
                if ((((intValue3 & 14) != 0 ? intValue3 : intValue3 | (composer3.changed(drawScopeBase3) ? 4 : 2)) & 651) != 130 || !composer3.getSkipping()) {
                    EditorPresenter editorPresenter3 = this.presenter;
                    // Here the state value is an EditorStateHolder, and visibility comes from its
                    // nested viewState; preview mode is not checked.
                    if (((EditorStateHolder) this.stateHolder.getValue()).viewState.isDockVisible && (contentLambda = editorPresenter3.content) != null) {
                        Modifier align3 = drawScopeBase3.align(ModifierCompanion.Default, Alignment.BottomStart);
                        composer3.startReplaceableGroup(733328855);
                        MeasurePolicy rememberBoxMeasurePolicy3 = BoxLayoutKt.rememberBoxMeasurePolicy(Alignment.Center, false, composer3);
                        composer3.startReplaceableGroup(-1323940314);
                        Density density3 = (Density) composer3.consume(CompositionLocalsKt.LocalDensity);
                        LayoutDirection layoutDirection3 = (LayoutDirection) composer3.consume(CompositionLocalsKt.LocalLayoutDirection);
                        ViewConfiguration viewConfiguration3 = (ViewConfiguration) composer3.consume(CompositionLocalsKt.LocalViewConfiguration);
                        ComposeNodeScope.Companion.getClass();
                        ComposeNodeFactory companion3 = ComposeNodeSetters.constructor;
                        ComposableLambda withModifierContent3 = LayoutHelpers.materializerOf(align3);
                        if (composer3.applier instanceof Applier) {
                            composer3.validateNodeExpected();
                            if (composer3.inserting) {
                                composer3.createNode(companion3);
                            } else {
                                composer3.useNode();
                            }
                            composer3.reusing = false;
                            ComposerSupport.setValue(ComposeNodeSetters.setMeasurePolicy, rememberBoxMeasurePolicy3, composer3);
                            ComposerSupport.setValue(ComposeNodeSetters.setDensity, density3, composer3);
                            ComposerSupport.setValue(ComposeNodeSetters.setLayoutDirection, layoutDirection3, composer3);
                            ChangeStringFormatter.composeNode(0, withModifierContent3, ChangeStringFormatter.updater(composer3, viewConfiguration3, ComposeNodeSetters.setViewConfiguration, composer3), composer3, 2058660585);
                            // The content call and the closing ends match the other two variants.
                            SizeSpec.render((EditorComponent) contentLambda.invoke(this.callback, composer3, Integer.valueOf((this.depth >> 6) & 14)), composer3, 0);
                            composer3.end(false);
                            composer3.end(true);
                            composer3.end(false);
                            composer3.end(false);
                        } else {
                            ComposerSupport.invalidApplier();
                            throw null;
                        }
                    }
                } else {
                    // Skipping leaves whatever this variant emitted last time in place.
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
