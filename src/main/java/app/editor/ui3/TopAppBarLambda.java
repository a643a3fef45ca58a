/*
 * Fills the row of a top app bar with three icon buttons and the TopAppBar from ToolbarButtons,
 * and every action is driven by the single onNavigate function. For each button it first remembers
 * a small action object that wraps onNavigate, rebuilt only when the composer reports that the
 * function changed, and then passes that object as the handler. The buttons draw their icons from
 * EditorContentCache, and the bar's content is a BookIconLambda built from actionCount and the
 * scrollable flag.
 */
package app.editor.ui3;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;

import app.compose.ModifierFactory;
import androidx.compose.foundation.layout.RowScope;

import app.library.ui2.ToolbarButtons;

import app.editor.util2.EditorUiKt;

import app.ui.fonts.ActionLambda;
import app.ui.fonts.ValueLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.theme.ThemeValues;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TopAppBarLambda extends Lambda implements Function3 {
    public final Function1 onNavigate;
    public final boolean scrollable;
    public final boolean showActions;
    public final boolean showBack;
    public final int titleIndex;
    public final int actionCount;

    /**
     * Note the argument order: i becomes titleIndex and i2 becomes actionCount, while the three
     * booleans map in order to showBack, showActions and scrollable.
     */
    public TopAppBarLambda(int i, int i2, Function1 function1, boolean z, boolean z2, boolean z3) {
        super(3);
        this.onNavigate = function1;
        this.titleIndex = i;
        this.showBack = z;
        this.showActions = z2;
        this.scrollable = z3;
        this.actionCount = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the RowScope receiver is null.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // The body runs unless the flags masked with 81 equal 16 and the composer may skip. For
        // example, flags 16 give 16 & 81 = 16 and skip, while flags 17 give 17 and recompose.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(this.onNavigate);
            Object nextSlot = composer.rememberedValue();
            // The empty sentinel marks a slot that has never been filled, so the first composition
            // always creates the action.
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            Function1 function1 = this.onNavigate;
            // Each callback is remembered until the navigation handler changes.
            if (changed || nextSlot == emptyComposerSlot) {
                // The first ActionLambda argument differs for each button (25, 26, 27), so each
                // button gets its own action over the same onNavigate.
                nextSlot = new ActionLambda(25, function1);
                composer.updateRememberedValue(nextSlot);
            }
            composer.endReplaceableGroup();
            // showBack is passed as the enabled flag. The change flags move bits 13 to 15 of
            // titleIndex to bits 7 to 9, through (titleIndex >> 6) & 896.
            IconButtonKt.IconButton((Function0) nextSlot, null, this.showBack, null, null, (Function2) EditorContentCache.navigationContent, composer, ((this.titleIndex >> 6) & 896) | 196608, 26);
            composer.startReplaceableGroup(1157296644);
            boolean changed2 = composer.changed(function1);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == emptyComposerSlot) {
                nextSlot2 = new ActionLambda(26, function1);
                composer.updateRememberedValue(nextSlot2);
            }
            composer.endReplaceableGroup();
            // Same pattern, with showActions as the enabled flag; here bits 16 to 18 of titleIndex
            // are taken, through (>> 9) & 896.
            IconButtonKt.IconButton((Function0) nextSlot2, null, this.showActions, null, null, (Function2) EditorContentCache.actionContent, composer, ((this.titleIndex >> 9) & 896) | 196608, 26);
            Modifier applySymmetricPaddingDefault = app.editor.spacing.EditorUiKt.applySymmetricPaddingDefault(ModifierFactory.sizeOf(Modifier.Companion, 40), 8, 0.0f, 2);
            // Primary colour of the current colour scheme, handed to the bar below.
            long j = ThemeValues.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            composer.startReplaceableGroup(1157296644);
            boolean changed3 = composer.changed(function1);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == emptyComposerSlot) {
                nextSlot3 = new ValueLambda(8, function1);
                composer.updateRememberedValue(nextSlot3);
            }
            composer.endReplaceableGroup();
            // scrollable goes both to the bar and to BookIconLambda as its dimmed flag, so one
            // value drives both. The flags take bits 10 to 12 of titleIndex through (>> 6) & 112.
            ToolbarButtons.TopAppBar(applySymmetricPaddingDefault, this.scrollable, (Function1) nextSlot3, false, j, EditorUiKt.rememberComposableLambda(composer, -1624924611, new BookIconLambda(this.actionCount, this.scrollable)), composer, ((this.titleIndex >> 6) & 112) | 196614, 8);
            composer.startReplaceableGroup(1157296644);
            boolean changed4 = composer.changed(function1);
            Object nextSlot4 = composer.rememberedValue();
            if (changed4 || nextSlot4 == emptyComposerSlot) {
                nextSlot4 = new ActionLambda(27, function1);
                composer.updateRememberedValue(nextSlot4);
            }
            composer.endReplaceableGroup();
            // The default mask 30 differs from the 26 used above in bit 2, the position of
            // enabled. So here the false argument is not applied and IconButton's own default for
            // enabled is used.
            IconButtonKt.IconButton((Function0) nextSlot4, null, false, null, null, (Function2) EditorContentCache.closeContent, composer, 196608, 30);
        } else {
            // Skipping keeps the previously emitted buttons and bar as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
