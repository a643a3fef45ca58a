/*
 * Shows the library panel for one category. It collects the category's UI state from the
 * EffectChannel's flow, caches two callbacks built from the stored functions, and passes the state
 * and callbacks to CommonUtils.LibraryScreen. The constructor sets caseIndex to 5, and the switch
 * has only a default branch, so every call takes the same path. The fields keep the caller's
 * functions between compositions, and invoke reads them again on each call. When the changed bits
 * report no change and the composer allows skipping, nothing is drawn again.
 */
package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import app.animation.CallbackLambda;

import app.library.ui.LibraryCategory;

import app.support.CommonUtils;

import app.catalog.ui.CatalogContent;

import kotlin.Function;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.asset.loader.EffectChannel;

import state.LibraryUiState;

import kotlin.Unit;

/*
 * Build piece of LibraryPanelLambda: case 5, the library's content (SizeFactory.LibraryContent). The
 * whole class, with cases 0 to 4 (the editor screens) and their constructor, stands in
 * unbuilt/app/editor/LibraryPanelLambda.java.
 */
public final class LibraryPanelLambda extends Lambda implements Function2 {
    /**
     * Set to 5 by the constructor. Any value leads to the single default branch, so it does not
     * affect the result.
     */
    public final int caseIndex;
    public final Object owner;
    public final Object category;
    public final Object config;
    public final Function1 onSelect;
    public final Function onAction;
    /**
     * The caller's changed bits. invoke does not use them to decide skipping; it only rearranges
     * them into the flag argument for LibraryScreen.
     */
    public final int flags;
    public final Function2 titleProvider;
    public final Function actionProvider;
    public final Function extraAction;
    public final Function2 iconProvider;
    public final Function onDismiss;

    public LibraryPanelLambda(EffectChannel effectChannel, LibraryCategory libraryCategory, Function0 function0, Function1 composableFunction1, Function0 function02, int i, Function2 function2, Function1 composableFunction12, Function0 function03, Function2 function22, Function1 composableFunction13) {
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
            default:
                Composer composer = (Composer) obj;
                // A changed value masked with 11 that equals 2 means no input changed. The body is
                // skipped only when that holds and the composer also reports it is skipping.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    EffectChannel effectChannel = (EffectChannel) this.owner;
                    // getClass is called for its null check. A null owner throws
                    // NullPointerException here, before loadCategory runs.
                    effectChannel.getClass();
                    LibraryCategory libraryCategory = (LibraryCategory) this.category;
                    Intrinsics.checkNotNullParameter(libraryCategory, "libraryCategory");
                    // collectAsState subscribes to the category's flow and returns its latest
                    // value. Each new emission recomposes this lambda with the new LibraryUiState.
                    LibraryUiState textValue = (LibraryUiState) SnapshotStateKt.collectAsState(effectChannel.loadCategory(libraryCategory).flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                    composer.startReplaceableGroup(511388516);
                    Function1 composableFunction16 = this.onSelect;
                    boolean changedSelect = composer.changed(composableFunction16);
                    Function0 function0 = (Function0) this.onAction;
                    boolean changed = changedSelect | composer.changed(function0);
                    Object rememberedValue = composer.rememberedValue();
                    Object emptySlot = Composer.Companion.getEmpty();
                    // The select callback is rebuilt only when onSelect or onAction changed since
                    // the last composition, or when nothing is stored yet. Otherwise the
                    // remembered instance is passed again, so LibraryScreen sees the same object.
                    if (changed || rememberedValue == emptySlot) {
                        rememberedValue = new CallbackLambda(composableFunction16, 15, function0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceableGroup();
                    Function1 composableFunction17 = (Function1) rememberedValue;
                    composer.startReplaceableGroup(511388516);
                    Function2 function2 = this.titleProvider;
                    boolean changed2 = composer.changed(function2) | composer.changed(function0);
                    Object rememberedValue2 = composer.rememberedValue();
                    // The title content follows the same rule, keyed on titleProvider and
                    // onAction. Both remember blocks use the same empty marker read once above.
                    if (changed2 || rememberedValue2 == emptySlot) {
                        rememberedValue2 = new CatalogContent(function2, 10, function0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceableGroup();
                    Function2 function22 = (Function2) rememberedValue2;
                    int i6 = this.flags;
                    int i7 = i6 << 6;
                    // The flag expression moves three-bit groups of flags into new positions and
                    // always sets bit 3. For example, flags 0 gives 8. Flags 65536 gives 16 from
                    // the first term and 0 from the others, so the result is 24.
                    CommonUtils.LibraryScreen(textValue, (Function0) this.config, composableFunction17, function22, (Function1) this.actionProvider, (Function0) this.onAction, (Function0) this.extraAction, this.iconProvider, (Function1) this.onDismiss, null, composer, (i6 >> 12 & 112) | 8 | (i6 >> 6 & 57344) | (458752 & i7) | (i7 & 3670016) | (29360128 & i6) | (i6 & 234881024), 0, 512);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
