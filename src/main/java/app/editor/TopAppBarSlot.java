/*
 * Emits the action row of three top app bars, chosen by variant, as the RowScope content of a
 * TopAppBar. Variants 0 and 1 share one shape: two icon buttons shown only while expanded is
 * false, then a toggle button, then a final icon button. The default variant shows three buttons
 * with no condition, the last a filled tonal one. Every click handler is wrapped in a small object
 * remembered on the composer and rebuilt only when onAction changes or nothing is stored yet.
 * Enabled states come from the captured booleans, and their change bits are moved from flags into
 * each button's own slot.
 */
package app.editor;

import androidx.compose.material3.IconButtonKt;

import app.camera.ui2.ComposableSlot;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.icons.ActionIcons;

import app.library.ui2.ToolbarButtons;

import app.startup.IconActionFactory;
import app.startup.ToolbarIcons;

import app.ui.fonts.ActionLambda;
import app.ui.fonts.ValueLambda;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

public final class TopAppBarSlot extends kotlin.jvm.internal.Lambda implements Function3 {
    public final int variant;
    public final boolean expanded;
    public final Function1 onAction;
    /**
     * Change flags of the enclosing call, three bits per parameter; the shifts below read bits 7–9
     * for expanded, 10–12 for startEnabled and 13–15 for endEnabled.
     */
    public final int flags;
    public final boolean startEnabled;
    public final boolean endEnabled;

    public TopAppBarSlot(int flags, int variant, Function1 onAction, boolean expanded, boolean startEnabled, boolean endEnabled) {
        super(3);
        this.variant = variant;
        this.expanded = expanded;
        this.onAction = onAction;
        this.flags = flags;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }
    /**
     * Constructor that fixes variant to 2, which reaches the default branch.
     */
    public TopAppBarSlot(int flags, Function1 onAction, boolean expanded, boolean startEnabled, boolean endEnabled) {
        super(3);
        this.variant = 2;
        this.onAction = onAction;
        this.flags = flags;
        this.expanded = expanded;
        this.startEnabled = startEnabled;
        this.endEnabled = endEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each variant emits the action buttons of a different top app bar;
        // the remembered callbacks are recreated only when onAction changes.
        switch (variant) {
            case 0:
                RowScope TopAppBar = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                // 81 keeps bits 0, 4 and 6, and the body is skipped only when exactly 16 remains
                // and the composer allows skipping: 18 & 81 is 16, but 17 & 81 is 17.
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This group brackets only the buttons that depend on expanded and closes after
                // the if, so the remembered slots that follow sit at the same place whether or not
                // those buttons were emitted.
                composer2.startReplaceableGroup(464249233);
                Object empty = Composer.Companion.getEmpty();
                boolean expanded2 = this.expanded;
                int i2 = this.flags;
                Function1 composableFunction1 = this.onAction;
                // While expanded is true, the two leading buttons and their remembered callbacks
                // are left out entirely.
                if (!expanded2) {
                    composer2.startReplaceableGroup(1157296644);
                    // The callback is rebuilt only when onAction differs from the last composition
                    // or the slot still holds the empty marker; otherwise the stored instance is
                    // reused, so IconButton receives the same object.
                    boolean e2 = composer2.changed(composableFunction1);
                    Object A2 = composer2.rememberedValue();
                    if (e2 || A2 == empty) {
                        A2 = new ConstantEmitter(1, composableFunction1);
                        composer2.updateRememberedValue(A2);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function0 = (Function0) A2;
                    ComposableLambda composableLambda = ToolbarPreviews.navigationPreviewLambda;
                    // 896 covers bits 7–9, the slot of IconButton's third parameter, enabled.
                    // Shifting flags right by 3 moves startEnabled's bits 10–12 there, so bit 11
                    // (2048) becomes 256. 196608 is 3 << 16, the slot of the sixth parameter,
                    // content. Default mask 26 marks parameters 1, 3 and 4.
                    IconButtonKt.IconButton(function0, null, this.startEnabled, null, null, (Function2) composableLambda, composer2, ((i2 >> 3) & 896) | 196608, 26);
                    composer2.startReplaceableGroup(1157296644);
                    boolean e3 = composer2.changed(composableFunction1);
                    Object A3 = composer2.rememberedValue();
                    if (e3 || A3 == empty) {
                        A3 = new ConstantEmitter(2, composableFunction1);
                        composer2.updateRememberedValue(A3);
                    }
                    composer2.endReplaceableGroup();
                    Function0 function02 = (Function0) A3;
                    ComposableLambda composableLambda2 = ToolbarPreviews.actionPreviewLambda;
                    // Shifting by 6 moves endEnabled's bits 13–15 into the same 7–9 slot.
                    IconButtonKt.IconButton(function02, null, this.endEnabled, null, null, (Function2) composableLambda2, composer2, ((i2 >> 6) & 896) | 196608, 26);
                }
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(1157296644);
                boolean e4 = composer2.changed(composableFunction1);
                Object A4 = composer2.rememberedValue();
                if (e4 || A4 == empty) {
                    A4 = new EventMapper(0, composableFunction1);
                    composer2.updateRememberedValue(A4);
                }
                composer2.endReplaceableGroup();
                Function1 composableFunction12 = (Function1) A4;
                // The toggle content is a ComposableSlot over expanded, registered with the
                // composer under key 1994526713.
                ComposableLambda d = ComposableLambdaKt.composableLambda(composer2, 1994526713, true, new ComposableSlot(2, expanded2));
                // (flags >> 6) & 14 moves expanded's bits 7–9 down to bits 1–3, ToggleButton's
                // first slot. 3072 is 3 << 10, the fourth parameter's slot, holding d. Default
                // mask 4 marks the third argument, false, as defaulted.
                ToolbarButtons.ToggleButton(expanded2, composableFunction12, false, d, composer2, ((i2 >> 6) & 14) | 3072, 4);
                composer2.startReplaceableGroup(1157296644);
                boolean e5 = composer2.changed(composableFunction1);
                Object A5 = composer2.rememberedValue();
                if (e5 || A5 == empty) {
                    A5 = new ConstantEmitter(3, composableFunction1);
                    composer2.updateRememberedValue(A5);
                }
                composer2.endReplaceableGroup();
                Function0 function03 = (Function0) A5;
                ComposableLambda composableLambda3 = ToolbarPreviews.overflowPreviewLambda;
                // Default mask 30 differs from 26 by bit 2, the enabled position, so the false
                // passed here is replaced by IconButton's default, and no captured boolean
                // controls this button.
                IconButtonKt.IconButton(function03, null, false, null, null, (Function2) composableLambda3, composer2, 196608, 30);
                return Unit.INSTANCE;

            // Same layout as variant 0 under a different group key, with callbacks from
            // ActionLambda, IconActionFactory and ValueLambda and icon content from ToolbarIcons.
            case 1:
                RowScope TopAppBar2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TopAppBar2, "$this$TopAppBar");
                if ((intValue2 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer3.startReplaceableGroup(-152820362);
                Object empty2 = Composer.Companion.getEmpty();
                boolean expanded3 = this.expanded;
                int i3 = this.flags;
                Function1 composableFunction13 = this.onAction;
                if (!expanded3) {
                    composer3.startReplaceableGroup(1157296644);
                    boolean e6 = composer3.changed(composableFunction13);
                    Object A6 = composer3.rememberedValue();
                    if (e6 || A6 == empty2) {
                        A6 = new ActionLambda(29, composableFunction13);
                        composer3.updateRememberedValue(A6);
                    }
                    composer3.endReplaceableGroup();
                    Function0 function04 = (Function0) A6;
                    ComposableLambda composableLambda4 = ToolbarIcons.firstButtonContent;
                    IconButtonKt.IconButton(function04, null, this.startEnabled, null, null, (Function2) composableLambda4, composer3, ((i3 >> 3) & 896) | 196608, 26);
                    composer3.startReplaceableGroup(1157296644);
                    boolean e7 = composer3.changed(composableFunction13);
                    Object A7 = composer3.rememberedValue();
                    if (e7 || A7 == empty2) {
                        A7 = new IconActionFactory(0, composableFunction13);
                        composer3.updateRememberedValue(A7);
                    }
                    composer3.endReplaceableGroup();
                    Function0 function05 = (Function0) A7;
                    ComposableLambda composableLambda5 = ToolbarIcons.secondButtonContent;
                    IconButtonKt.IconButton(function05, null, this.endEnabled, null, null, (Function2) composableLambda5, composer3, ((i3 >> 6) & 896) | 196608, 26);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(1157296644);
                boolean e8 = composer3.changed(composableFunction13);
                Object A8 = composer3.rememberedValue();
                if (e8 || A8 == empty2) {
                    A8 = new ValueLambda(9, composableFunction13);
                    composer3.updateRememberedValue(A8);
                }
                composer3.endReplaceableGroup();
                Function1 composableFunction14 = (Function1) A8;
                ComposableLambda d2 = ComposableLambdaKt.composableLambda(composer3, 1435921152, true, new ComposableSlot(5, expanded3));
                ToolbarButtons.ToggleButton(expanded3, composableFunction14, false, d2, composer3, ((i3 >> 6) & 14) | 3072, 4);
                composer3.startReplaceableGroup(1157296644);
                boolean e9 = composer3.changed(composableFunction13);
                Object A9 = composer3.rememberedValue();
                if (e9 || A9 == empty2) {
                    A9 = new IconActionFactory(1, composableFunction13);
                    composer3.updateRememberedValue(A9);
                }
                composer3.endReplaceableGroup();
                Function0 function06 = (Function0) A9;
                ComposableLambda composableLambda6 = ToolbarIcons.lastButtonContent;
                IconButtonKt.IconButton(function06, null, false, null, null, (Function2) composableLambda6, composer3, 196608, 30);
                return Unit.INSTANCE;

            // No group wraps these buttons because none is conditional; the three remembered
            // callbacks share key 1157296644 and are told apart by their order.
            default:
                RowScope TopAppBar3 = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TopAppBar3, "$this$TopAppBar");
                if ((intValue3 & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer.startReplaceableGroup(1157296644);
                Function1 composableFunction15 = this.onAction;
                boolean e10 = composer.changed(composableFunction15);
                Object A10 = composer.rememberedValue();
                Object empty3 = Composer.Companion.getEmpty();
                if (e10 || A10 == empty3) {
                    A10 = new IconActionFactory(13, composableFunction15);
                    composer.updateRememberedValue(A10);
                }
                composer.endReplaceableGroup();
                Function0 function07 = (Function0) A10;
                ComposableLambda composableLambda7 = ActionIcons.firstButtonContent;
                // Here expanded drives enabled directly, and its change bits already sit in 7–9,
                // so no shift is needed.
                IconButtonKt.IconButton(function07, null, this.expanded, null, null, (Function2) composableLambda7, composer, ((this.flags) & 896) | 196608, 26);

                composer.startReplaceableGroup(1157296644);
                boolean e11 = composer.changed(composableFunction15);
                Object A11 = composer.rememberedValue();
                if (e11 || A11 == empty3) {
                    A11 = new IconActionFactory(14, composableFunction15);
                    composer.updateRememberedValue(A11);
                }
                composer.endReplaceableGroup();
                Function0 function08 = (Function0) A11;
                ComposableLambda composableLambda8 = ActionIcons.secondButtonContent;
                IconButtonKt.IconButton(function08, null, this.startEnabled, null, null, (Function2) composableLambda8, composer, ((this.flags >> 3) & 896) | 196608, 26);

                composer.startReplaceableGroup(1157296644);
                boolean e12 = composer.changed(composableFunction15);
                Object A12 = composer.rememberedValue();
                if (e12 || A12 == empty3) {
                    A12 = new IconActionFactory(15, composableFunction15);
                    composer.updateRememberedValue(A12);
                }
                composer.endReplaceableGroup();
                Function0 function09 = (Function0) A12;
                ComposableLambda composableLambda9 = ActionIcons.lastButtonContent;
                // 1572864 is 3 << 19, the slot of the seventh parameter, content. Default mask 58
                // marks parameters 1, 3, 4 and 5 as defaulted, while enabled follows endEnabled.
                IconButtonKt.FilledTonalIconButton(function09, null, this.endEnabled, null, null, null, (Function2) composableLambda9, composer, ((this.flags >> 6) & 896) | 1572864, 58);
                return Unit.INSTANCE;
        }
    }
}
