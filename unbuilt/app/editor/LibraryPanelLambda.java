/*
 * Chooses by caseIndex between five editor screens and the library content. The twelve-argument
 * constructor stores a Parcelable, an EditorScope, a StateSource and screen content functions for
 * cases 0 to 4. The eleven-argument constructor stores an EffectChannel, a category and callbacks,
 * and sets case 5, which reaches the default branch. The same fields hold different types
 * depending on the constructor, and invoke casts them back. A field read by a branch it was not
 * built for therefore throws ClassCastException.
 */
package app.editor;

import adjustment.EditorComposables;

import android.os.Parcelable;

import base.Function;

import app.animation.CallbackLambda;

import app.library.ui.LibraryCategory;

import app.support.CommonUtils;

import app.catalog.ui.CatalogContent;

import editorui.EditorUiKt;

import functions.ComposableFunction1;
import functions.ComposableFunction4;
import functions.ContentLambda3;
import functions.Function0;
import functions.Function2;

import jvm.Intrinsics;
import jvm.Lambda;

import app.asset.loader.EffectChannel;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerKt;
import runtime.EmptyComposerSlot;

import scope.EditorScope;

import app.state2.StateSource;

import text.TextValue;

import app.editor.util.StoreUtils;

import kotlin.Unit;

public final class LibraryPanelLambda extends Lambda implements Function2 {
    public final int caseIndex;
    public final Object owner;
    public final Object category;
    public final Object config;
    /**
     * Holds a ComposableFunction1 from either constructor. In the library branch it seeds the
     * remembered select callback.
     */
    public final ComposableFunction1 onSelect;
    /**
     * A Function0 action in the library branch. A ComposableFunction4 in the editor branches.
     */
    public final Function onAction;
    /**
     * The caller's changed bits. The editor branches send them through updateChangedFlags, and the
     * library branch rearranges them.
     */
    public final int flags;
    public final Function2 titleProvider;
    public final Function actionProvider;
    public final Function extraAction;
    public final Function2 iconProvider;
    public final Function onDismiss;

    public LibraryPanelLambda(EffectChannel effectChannel, LibraryCategory libraryCategory, Function0 function0, ComposableFunction1 composableFunction1, Function0 function02, int i, Function2 function2, ComposableFunction1 composableFunction12, Function0 function03, Function2 function22, ComposableFunction1 composableFunction13) {
        super(2);
        this.caseIndex = 5;
        this.owner = effectChannel;
        this.category = libraryCategory;
        this.config = function0;
        this.onSelect = composableFunction1;
        this.onAction = function02;
        this.flags = i;
        this.titleProvider = function2;
        this.actionProvider = composableFunction12;
        this.extraAction = function03;
        this.iconProvider = function22;
        this.onDismiss = composableFunction13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                ((Number) obj2).intValue();
                // Each editor branch ORs 1 into the stored flags and passes the result through
                // updateChangedFlags. It uses the stored flags, not the incoming changed value.
                int i = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentLambda3 contentLambda3 = (ContentLambda3) this.onDismiss;
                ComposableFunction1 composableFunction1 = this.onSelect;
                // Arguments go out in the order the twelve-argument constructor took them, so each
                // screen gets the caller's values unchanged. Cases 1 to 4 repeat this pattern,
                // each with a different screen function.
                CommonUtils.EditorScreen((Parcelable) this.owner, (EditorScope) this.category, (StateSource) this.config, this.titleProvider, this.iconProvider, (ComposableFunction4) this.onAction, (ContentLambda3) this.actionProvider, (ContentLambda3) this.extraAction, contentLambda3, composableFunction1, (Composer) obj, i);
                return Unit.INSTANCE;
            case 1:
                ((Number) obj2).intValue();
                int i2 = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentLambda3 contentLambda32 = (ContentLambda3) this.onDismiss;
                ComposableFunction1 composableFunction12 = this.onSelect;
                EditorUiKt.editorHost((Parcelable) this.owner, (EditorScope) this.category, (StateSource) this.config, this.titleProvider, this.iconProvider, (ComposableFunction4) this.onAction, (ContentLambda3) this.actionProvider, (ContentLambda3) this.extraAction, contentLambda32, composableFunction12, (Composer) obj, i2);
                return Unit.INSTANCE;
            case 2:
                ((Number) obj2).intValue();
                int i3 = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentLambda3 contentLambda33 = (ContentLambda3) this.onDismiss;
                ComposableFunction1 composableFunction13 = this.onSelect;
                StoreUtils.editorSheet((Parcelable) this.owner, (EditorScope) this.category, (StateSource) this.config, this.titleProvider, this.iconProvider, (ComposableFunction4) this.onAction, (ContentLambda3) this.actionProvider, (ContentLambda3) this.extraAction, contentLambda33, composableFunction13, (Composer) obj, i3);
                return Unit.INSTANCE;
            case 3:
                ((Number) obj2).intValue();
                int i4 = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentLambda3 contentLambda34 = (ContentLambda3) this.onDismiss;
                ComposableFunction1 composableFunction14 = this.onSelect;
                EditorComposables.adjustmentScreen((Parcelable) this.owner, (EditorScope) this.category, (StateSource) this.config, this.titleProvider, this.iconProvider, (ComposableFunction4) this.onAction, (ContentLambda3) this.actionProvider, (ContentLambda3) this.extraAction, contentLambda34, composableFunction14, (Composer) obj, i4);
                return Unit.INSTANCE;
            case 4:
                ((Number) obj2).intValue();
                int i5 = ComposerKt.updateChangedFlags(this.flags | 1);
                ContentLambda3 contentLambda35 = (ContentLambda3) this.onDismiss;
                ComposableFunction1 composableFunction15 = this.onSelect;
                uikit.EditorUiKt.panelScreen((Parcelable) this.owner, (EditorScope) this.category, (StateSource) this.config, this.titleProvider, this.iconProvider, (ComposableFunction4) this.onAction, (ContentLambda3) this.actionProvider, (ContentLambda3) this.extraAction, contentLambda35, composableFunction15, (Composer) obj, i5);
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                // Skipped only when the masked changed bits equal 2 and the composer reports
                // skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.isSkipping()) {
                    EffectChannel effectChannel = (EffectChannel) this.owner;
                    // A null EffectChannel throws NullPointerException from getClass before
                    // loadCategory runs.
                    effectChannel.getClass();
                    LibraryCategory libraryCategory = (LibraryCategory) this.category;
                    Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
                    // collectAsState reads the category flow's latest value as a TextValue, and
                    // later emissions recompose this branch.
                    TextValue textValue = (TextValue) ComposerKt.collectAsState(effectChannel.loadCategory(libraryCategory).flow, composer).getValue();
                    composer.startReplaceableGroup(511388516);
                    ComposableFunction1 composableFunction16 = this.onSelect;
                    boolean changedSelect = composer.changed(composableFunction16);
                    Function0 function0 = (Function0) this.onAction;
                    boolean changed = changedSelect | composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    EmptyComposerSlot emptySlot = ComposerEmpty.empty;
                    // The select callback is rebuilt only when onSelect or onAction changed or the
                    // slot is still empty. Otherwise LibraryScreen receives the same instance as
                    // before.
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new CallbackLambda(composableFunction16, 15, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the replaceable group opened above. The start and end must stay
                    // paired on both the rebuild path and the reuse path.
                    composer.endGroup(false);
                    ComposableFunction1 composableFunction17 = (ComposableFunction1) rememberedValue;
                    composer.startReplaceableGroup(511388516);
                    Function2 function2 = this.titleProvider;
                    boolean changed2 = composer.changed(function2) | composer.changed(function0);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == emptySlot) {
                        // The title content is rebuilt under the same rule, keyed on titleProvider
                        // and onAction.
                        rememberedValue2 = new CatalogContent(function2, 10, function0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endGroup(false);
                    Function2 function22 = (Function2) rememberedValue2;
                    int i6 = this.flags;
                    int i7 = i6 << 6;
                    // The flag expression moves three-bit groups of flags and always adds 8. Flags
                    // 0 gives 8. Flags 1024 gives i7 = 65536, which the 458752 mask keeps, so the
                    // result is 65544.
                    CommonUtils.LibraryScreen(textValue, (Function0) this.config, composableFunction17, function22, (ComposableFunction1) this.actionProvider, (Function0) this.onAction, (Function0) this.extraAction, this.iconProvider, (ComposableFunction1) this.onDismiss, null, composer, (i6 >> 12 & 112) | 8 | (i6 >> 6 & 57344) | (458752 & i7) | (i7 & 3670016) | (29360128 & i6) | (i6 & 234881024), 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * caseIndex comes from i2 and flags from i. The fields are assigned in a different order from
     * the parameters, so titleProvider is the fourth argument and onSelect the tenth.
     */
    public LibraryPanelLambda(Parcelable parcelable, EditorScope editorScope, StateSource stateSource, Function2 function2, Function2 function22, ComposableFunction4 composableFunction4, ContentLambda3 contentLambda3, ContentLambda3 contentLambda32, ContentLambda3 contentLambda33, ComposableFunction1 composableFunction1, int i, int i2) {
        super(2);
        this.caseIndex = i2;
        this.owner = parcelable;
        this.category = editorScope;
        this.config = stateSource;
        this.titleProvider = function2;
        this.iconProvider = function22;
        this.onAction = composableFunction4;
        this.actionProvider = contentLambda3;
        this.extraAction = contentLambda32;
        this.onDismiss = contentLambda33;
        this.onSelect = composableFunction1;
        this.flags = i;
    }
}
